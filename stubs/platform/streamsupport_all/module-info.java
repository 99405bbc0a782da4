// Stand-in for the platform module streamsupport_all, which the module requires but does not use.
module streamsupport_all {
}
