// Stand-in for the platform module com.e1c.g5rt.types.
package com.e1c.g5rt.types.utils;

/**
 * A name in a namespace, written "namespace::Name".
 */
public final class QName extends Name {
    private final String namespace;

    public QName(String namespace, String name) {
        super(name);
        this.namespace = namespace;
    }

    public String getNamespace() {
        return namespace;
    }

    @Override
    public String toString() {
        return namespace + NamespaceUtils.SEPARATOR + getName();
    }
}
