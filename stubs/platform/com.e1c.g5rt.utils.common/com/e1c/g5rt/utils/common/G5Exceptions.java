// Stand-in for the platform module com.e1c.g5rt.utils.common.
package com.e1c.g5rt.utils.common;

/**
 * Exception helpers.
 */
public final class G5Exceptions {
    /**
     * Throws the exception as it is, checked or not; declared to return so callers can write
     * {@code throw throwAsUnchecked(e)}.
     */
    public static RuntimeException throwAsUnchecked(Throwable e) {
        throw G5Exceptions.<RuntimeException>sneakyThrow(e);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
