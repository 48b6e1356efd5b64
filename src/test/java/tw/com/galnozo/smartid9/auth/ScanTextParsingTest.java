/*
 * Resolves the app's ScanRepository and AuthRepository from Koin and runs fixed strings through
 * them. Well-formed certificate and diploma texts must map field by field into their models.
 * Malformed ones must fall back to TextPayload and log one throwable each, which a temporary
 * Timber tree counts. The default time zone and the planted tree are restored in finally. Phone
 * and code checks cover formatting, length and digit rules.
 */
package tw.com.galnozo.smartid9.auth;

import static org.junit.Assert.*;

import org.junit.Test;
import org.koin.core.context.GlobalContext;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.auth.api.AuthRepository;
import app.auth.api.ScanRepository;
import app.domain.model.DiplomaRecord;
import app.domain.model.MedicalCertificate;
import app.domain.model.TextPayload;
import kotlin.jvm.JvmClassMappingKt;
import timber.log.Timber;
import tw.com.galnozo.smartid9.AppTestCase;

/** MessageParser (the app's ScanRepository) and AuthRepository's phone and code rules. */
public class ScanTextParsingTest extends AppTestCase {
    /**
     * Resolved with no qualifier and no parameters, from the graph the test App started.
     */
    private static <T> T get(Class<T> type) {
        return GlobalContext.get().getKoin().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @Test
    public void parsesCertificatesDiplomasAndFallsBackToText() throws Exception {
        ScanRepository parser = get(ScanRepository.class);
        TimeZone zone = TimeZone.getDefault();
        // A non-UTC default shows the date is read as midnight UTC. In New York, 2021-03-04 00:00
        // UTC is 2021-03-03 19:00 local, which would fail the UTC check below.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        List<Throwable> logged = new ArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // Only log calls that carry a throwable are counted.
                if (t != null) logged.add(t);
            }
        };
        Timber.plant(tree);
        try {
            // Fifteen fields split on "{?}". The first two are not mapped; fields 3 to 14 fill the
            // model in order, and the last ("negative") is not checked here.
            MedicalCertificate health = (MedicalCertificate) parser.scanCertificate(
                    "code{?}token{?}PCR{?}No-7{?}2021-03-04{?}Budi{?}P123{?}1990-01-01{?}RS Sehat{?}Jl. Merdeka 1"
                            + "{?}021-555{?}dr. Ani{?}MR-9{?}swab{?}negative");
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            assertEquals("2021-03-04 00:00", utc.format(health.date));
            assertEquals("PCR|No-7|Budi|RS Sehat|Jl. Merdeka 1|021-555|dr. Ani|MR-9|swab",
                    String.join("|", health.certificateName, health.certificateNumber, health.name, health.hospitalName,
                            health.hospitalAddress, health.hospitalPhone, health.doctorName, health.medicalRecordNumber,
                            health.method));

            // Eight fields. The issue date stays as text "2020-07-01".
            DiplomaRecord diploma = (DiplomaRecord) parser.scanDiploma(
                    "code{?}token{?}Universitas X{?}Sari{?}ID-1{?}Physics{?}2020-07-01{?}CERT-5");
            assertEquals("Universitas X|Sari|ID-1|Physics|2020-07-01|CERT-5",
                    String.join("|", diploma.universityName, diploma.studentName, diploma.identifier,
                            diploma.diplomaMajor, diploma.dateOfIssue, diploma.certificateNumber));

            // Only six fields, too few for a certificate.
            assertTrue(parser.scanCertificate("a{?}b{?}c{?}d{?}2021-03-04{?}f") instanceof TextPayload);
            // Fifteen fields, but "4 March" is not a yyyy-MM-dd date.
            assertTrue(parser.scanCertificate(
                    "a{?}b{?}c{?}d{?}4 March{?}f{?}g{?}h{?}i{?}j{?}k{?}l{?}m{?}n{?}o") instanceof TextPayload);
            // Seven fields, one short of a diploma.
            assertTrue(parser.scanDiploma("a{?}b{?}c{?}d{?}e{?}f{?}g") instanceof TextPayload);
            // One throwable per rejected input above.
            assertEquals(3, logged.size());
        } finally {
            Timber.uproot(tree);
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void phoneNumberAndCodeRules() {
        AuthRepository auth = get(AuthRepository.class);
        // Spaces and hyphens are dropped, leaving +886912345678.
        assertEquals("+886912345678", auth.formatPhoneNumber("+886 912-345-678"));
        assertTrue(auth.isValidPhoneNumber("+886912345678"));
        // Too few digits after the country code.
        assertFalse(auth.isValidPhoneNumber("+8861234"));
        assertFalse(auth.isValidPhoneNumber("not a number"));
        // Exactly six digits: five and seven both fail.
        assertTrue(auth.isValidCode("123456"));
        assertFalse(auth.isValidCode("12345"));
        assertFalse(auth.isValidCode("1234567"));
    }
}
