// Stand-in for the platform module com.e1c.g5rt.utils.common.
package com.e1c.g5rt.utils.common;

/**
 * The language in which names are given.
 */
public enum LangAlias {
    DEFAULT
}
