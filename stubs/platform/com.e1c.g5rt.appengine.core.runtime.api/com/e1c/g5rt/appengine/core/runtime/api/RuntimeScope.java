// Stand-in for the platform module com.e1c.g5rt.appengine.core.runtime.api.
package com.e1c.g5rt.appengine.core.runtime.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per runtime scope.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeScope {
}
