// Stand-in for the platform module com.e1c.g5rt.appengine.ui.core.runtime.
package com.e1c.g5rt.appengine.ui.core.runtime;

/**
 * The UI runtime of an application; nothing of it is called here.
 */
public class UiCoreRuntime {
}
