// Stand-in for the platform module com.e1c.g5rt.core.
package com.e1c.g5rt.core.debug;

/**
 * A process a debugger may attach to.
 */
public interface IProcessUnderDebug {
    /**
     * How the process ended; with no debugger attached it ends normally.
     */
    enum ExitReason {
        NORMAL
    }
}
