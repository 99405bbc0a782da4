// Stand-in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types;

/**
 * Finds the platform type of a value: here, the Java class of the value under its simple name.
 */
public final class G5Types {
    public static IG5Type tryGetTypeFromObject(Object value) {
        if (value == null) {
            return null;
        }
        G5TypeSpec spec = new G5TypeSpec(value.getClass().getSimpleName());
        return () -> spec;
    }
}
