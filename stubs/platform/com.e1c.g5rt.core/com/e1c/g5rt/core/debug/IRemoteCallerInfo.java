// Stand-in for the platform module com.e1c.g5rt.core.
package com.e1c.g5rt.core.debug;

/**
 * Tells a debugger who made a remote call; nothing of it is called here.
 */
public interface IRemoteCallerInfo {
}
