// Stand-in for the platform module com.e1c.g5rt.appengine.core.runtime.
package com.e1c.g5rt.appengine.core.runtime;

/**
 * The core runtime of an application; nothing of it is called here.
 */
public class CoreRuntime {
}
