/*
 * Turns scanned text content into a certificate or diploma Document.
 */
package app.auth.api;

import app.domain.model.Document;

public interface ScanRepository {
    Document scanCertificate(String content);

    Document scanDiploma(String content);
}
