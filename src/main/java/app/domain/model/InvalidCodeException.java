package app.domain.model;

/**
 * Checked exception thrown by CodeVerifier when isValidPhoneNumber returns false.
 */
public final class InvalidCodeException extends Exception {
}
