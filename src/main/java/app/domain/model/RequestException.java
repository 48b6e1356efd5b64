/*
 * Checked exception with no fields, message or constructor beyond the default.
 */
package app.domain.model;

public final class RequestException extends Exception {
}
