// Stand-in for the platform module com.e1c.g5rt.core.
module com.e1c.g5rt.core {
    exports com.e1c.g5rt.core.debug;
}
