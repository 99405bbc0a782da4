// Stand-in for the platform module com.e1c.g5rt.appengine.core.bsl.compiletime, which the module requires but does not use.
module com.e1c.g5rt.appengine.core.bsl.compiletime {
}
