/*
 * Turns scanned text into a typed document by cutting it at each literal {?} marker and passing
 * the pieces, in order, to a constructor. The certificate path takes fifteen fields and reads the
 * fifth as a date, while the diploma path takes eight. Any exception, such as too few fields or a
 * bad date, is logged, and the raw text comes back wrapped as a TextPayload instead.
 */
package app.auth.verify;

import kotlin.text.StringsKt;

import timber.log.Timber;

import app.auth.api.ScanRepository;
import app.domain.model.DiplomaRecord;
import app.domain.model.Document;
import app.domain.model.MedicalCertificate;
import app.domain.model.TextPayload;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class MessageParser implements ScanRepository {

    @Override
    public Document scanCertificate(String rawText) {
        try {
            // Splitting with limit 0 keeps every piece, including empty ones between adjacent
            // markers. Pieces past index 14 are ignored. A text with fewer than fifteen pieces,
            // such as "a{?}b" with two, throws at get(2) and falls to the catch.
            List values = StringsKt.split(rawText, new String[]{"{?}"}, false, 0);
            String first = (String) values.get(0);
            String second = (String) values.get(1);
            String third = (String) values.get(2);
            String fourth = (String) values.get(3);
            // The fifth field is a UTC date in yyyy-MM-dd form
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Fixing UTC makes the parsed Date midnight UTC of that day, whatever the device's
            // zone.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = format.parse((String) values.get(4));
            return new MedicalCertificate(
                first,
                second,
                third,
                fourth,
                date,
                (String) values.get(5),
                (String) values.get(6),
                (String) values.get(7),
                (String) values.get(8),
                (String) values.get(9),
                (String) values.get(10),
                (String) values.get(11),
                (String) values.get(12),
                (String) values.get(13),
                (String) values.get(14)
            );
        } catch (Exception e) {
            Timber.e(e);
            return new TextPayload(rawText);
        }
    }

    @Override
    public Document scanDiploma(String rawText) {
        Document document;
        try {
            // Needs at least eight pieces, since fewer throw IndexOutOfBoundsException and end as
            // a TextPayload.
            List values = StringsKt.split(rawText, new String[]{"{?}"}, false, 0);
            document = new DiplomaRecord(
                (String) values.get(0),
                (String) values.get(1),
                (String) values.get(2),
                (String) values.get(3),
                (String) values.get(4),
                (String) values.get(5),
                (String) values.get(6),
                (String) values.get(7)
            );
        } catch (Exception e) {
            Timber.e(e);
            document = new TextPayload(rawText);
        }
        return document;
    }
}
