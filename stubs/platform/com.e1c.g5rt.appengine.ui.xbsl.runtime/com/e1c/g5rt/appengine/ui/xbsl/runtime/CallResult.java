// Stand-in for the platform module com.e1c.g5rt.appengine.ui.xbsl.runtime.
package com.e1c.g5rt.appengine.ui.xbsl.runtime;

import com.e1c.g5rt.core.debug.IProcessUnderDebug;

/**
 * What a call returned and how its session ended, written as JSON.
 */
public record CallResult(Object result, IProcessUnderDebug.ExitReason exitReason) {
}
