// Stand-in for the platform module com.e1c.g5rt.appengine.core.bsl.runtime.
package com.e1c.g5rt.appengine.core.bsl.runtime.api;

import com.e1c.g5rt.core.debug.IProcessUnderDebug.ExitReason;
import com.e1c.g5rt.core.debug.IRemoteCallerInfo;

/**
 * Opens BSL sessions.
 */
public class BslSessionManager {
    public Session open(IRemoteCallerInfo callerInfo) {
        return new Session(callerInfo);
    }

    /**
     * A session opened for a caller; no debugger runs here, so it ends normally.
     */
    public record Session(IRemoteCallerInfo callerInfo) implements AutoCloseable {
        public ExitReason getExitReason() {
            return ExitReason.NORMAL;
        }

        @Override
        public void close() {
        }
    }
}
