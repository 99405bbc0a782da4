// Stand-in for the platform module com.e1c.g5rt.appengine.core.runtime.espi.
package com.e1c.g5rt.appengine.core.runtime.espi;

/**
 * Tells about the container the runtime runs in; nothing of it is called here.
 */
public interface IContainerInfoProvider {
}
