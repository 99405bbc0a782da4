// Stand-in for the platform module g5rt.http.
package com.e1c.g5.rt.http.errors;

/**
 * Answered with 400 Bad Request.
 */
public class BadRequestException extends RuntimeException {
}
