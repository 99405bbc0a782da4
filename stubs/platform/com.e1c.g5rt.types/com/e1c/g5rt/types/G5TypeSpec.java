// Stand-in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.LangAlias;

/**
 * The description of a type, named by its signature.
 */
public final class G5TypeSpec {
    private final String signature;

    public G5TypeSpec(String signature) {
        this.signature = signature;
    }

    public String getSignature(LangAlias alias) {
        return signature;
    }
}
