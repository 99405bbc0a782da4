// Stand-in for the platform module com.e1c.g5rt.serialization.
module com.e1c.g5rt.serialization {
    exports com.e1c.g5rt.serialization.exceptions;
    exports com.e1c.g5rt.serialization.exceptions.support.serializers;
}
