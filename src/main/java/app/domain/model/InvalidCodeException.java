package app.domain.model;

/**
 * Checked exception thrown by CodeVerifier when verifyCode returns false.
 */
public final class InvalidCodeException extends Exception {
}
