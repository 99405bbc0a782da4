// Stand-in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.utils;

/**
 * Parses full names.
 */
public final class NamespaceUtils {
    static final String SEPARATOR = "::";


    /**
     * "ns::Name" gives a QName; a text without "::" gives a plain Name.
     */
    public static Name parseFullName(String fullName) {
        int separator = fullName.indexOf(SEPARATOR);
        if (separator < 0) {
            return new Name(fullName);
        }
        return new QName(fullName.substring(0, separator), fullName.substring(separator + SEPARATOR.length()));
    }
}
