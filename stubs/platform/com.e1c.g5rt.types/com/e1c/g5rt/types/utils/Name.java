// Stand-in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.utils;

/**
 * A name without a namespace.
 */
public class Name {
    private final String name;

    public Name(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
