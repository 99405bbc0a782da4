// Stand-in for the platform module com.e1c.g5rt.appengine.core.ui.model.common.
package com.e1c.g5rt.appengine.core.ui.model.common.spi;

import java.util.List;

/**
 * A module as the client gets it: its full name and its source lines with their numbers.
 */
public record ModuleImage(String name, List<Line> lines) {
    /**
     * One source line and its number, counted from 1.
     */
    public record Line(int number, String text) {
    }
}
