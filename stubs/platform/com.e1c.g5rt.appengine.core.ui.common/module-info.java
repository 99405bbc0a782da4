// Stand-in for the platform module com.e1c.g5rt.appengine.core.ui.common, which the module requires but does not use.
module com.e1c.g5rt.appengine.core.ui.common {
}
