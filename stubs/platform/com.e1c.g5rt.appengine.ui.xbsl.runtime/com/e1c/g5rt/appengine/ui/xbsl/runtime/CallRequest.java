// Stand-in for the platform module com.e1c.g5rt.appengine.ui.xbsl.runtime.
package com.e1c.g5rt.appengine.ui.xbsl.runtime;

import com.e1c.g5rt.core.debug.IRemoteCallerInfo;

/**
 * A call of an entity method from the client, read from JSON.
 */
public final class CallRequest {
    private String entityName;
    private String methodName;
    private Object[] arguments;
    private IRemoteCallerInfo callerInfo;

    public String getEntityName() {
        return entityName;
    }

    public String getMethodName() {
        return methodName;
    }

    public Object[] getArguments() {
        return arguments;
    }

    public IRemoteCallerInfo getCallerInfo() {
        return callerInfo;
    }
}
