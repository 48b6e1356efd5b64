/*
 * Opens the result screens with intents shaped like ScanActivity's and reads what they show. A
 * health certificate and a diploma are built with MessageParser, and each TitleTextView must show
 * its title plus the field. The general screen takes raw text, splits it into rows and may load a
 * logo from a local MockWebServer. After each test the time zone is restored, the server shut down
 * and Glide torn down.
 */
package tw.com.galnozo.smartid9.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.TimeZone;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.auth.verify.MessageParser;
import tw.com.galnozo.smartid9.AppTestCase;
import tw.com.galnozo.smartid9.R;
import tw.com.galnozo.smartid9.page.generalresult.GeneralResultActivity;
import tw.com.galnozo.smartid9.page.healthresult.HealthResultActivity;

public class ResultScreensTest extends AppTestCase {
    /**
     * Captured at construction and restored in restore().
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final MockWebServer server = new MockWebServer();

    @After
    public void restore() throws Exception {
        TimeZone.setDefault(zone);
        server.shutdown();
        // Clears Glide's global instance so the next test starts fresh.
        Glide.tearDown();
    }

    private static <T extends Activity> T open(Class<T> type, String key, java.io.Serializable extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, extra);
        // setup() drives create, start and resume; idle() then runs anything the screen posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void assertShown(Activity activity, int id, String text) {
        assertEquals(text, ((TextView) activity.findViewById(id)).getText().toString());
    }

    /**
     * The toolbar's navigation control is its ImageButton child. Clicking it must finish the
     * screen.
     */
    private static void back(Activity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void healthCertificateShowsItsFields() {
        // Jakarta is UTC+7, so midnight UTC on 2021-03-05 is 07:00 local and still shows as the
        // 5th.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"));
        Activity a = open(HealthResultActivity.class, "key_result", new MessageParser().scanCertificate(
                "c{?}t{?}PCR{?}No-7{?}2021-03-05{?}Budi{?}P1{?}1990-01-01{?}RS Sehat{?}Jl. Merdeka{?}021-555"
                        + "{?}Dr. Ani{?}MR-9{?}RT-PCR{?}negatif"));
        assertShown(a, R.id.titleCertificateName, "Certificate name\nPCR");
        assertShown(a, R.id.titleCertificateNumber, "Certificate number\nNo-7");
        // The month appears in Indonesian ("Maret").
        assertShown(a, R.id.titleTestDate, "Test date\n05 Maret 2021");
        assertShown(a, R.id.titleName, "Name\nBudi");
        assertShown(a, R.id.titleHospitalName, "Hospital\nRS Sehat");
        assertShown(a, R.id.titleHospitalCity, "Hospital address\nJl. Merdeka");
        assertShown(a, R.id.titleHospitalPhone, "Hospital phone\n021-555");
        assertShown(a, R.id.titleDoctorName, "Doctor\nDr. Ani");
        assertShown(a, R.id.titleRecordNumber, "Medical record number\nMR-9");
        assertShown(a, R.id.titleTestMethod, "Test method\nRT-PCR");
        back(a);
    }

    @Test
    public void diplomaShowsItsFields() {
        Activity a = open(UniversityActivity.class, "key_university", new MessageParser().scanDiploma(
                "c{?}t{?}Universitas X{?}Siti{?}S-42{?}Physics{?}30 Juni 2020{?}D-1"));
        assertShown(a, R.id.titleUniversityName, "University\nUniversitas X");
        assertShown(a, R.id.titleStudentName, "Student name\nSiti");
        // The diploma date is shown exactly as given, with no reformatting.
        assertShown(a, R.id.titleIssueDate, "Date of issue\n30 Juni 2020");
        assertShown(a, R.id.titleCertificateNumber, "Certificate number\nD-1");
        assertShown(a, R.id.titleStudentId, "Student ID\nS-42");
        assertShown(a, R.id.titleDiplomaMajor, "Major\nPhysics");
        back(a);
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Every general-result case here yields three rows.
        assertEquals(3, list.getAdapter().getItemCount());
        // The holder is only found for rows already laid out, which setup and idle have done.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void generalResultPutsTrailingLogoFirst() throws Exception {
        // A real 8x8 PNG, so Glide can decode and set a drawable.
        BufferedImage logo = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(logo, "png", png);
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray())));
        server.start();
        String url = server.url("/logo.png").toString();

        // Rows are separated by "{?}", and "{+}" splits a row into title and content. The trailing
        // URL becomes the logo row at position 0, then Name/Alice, then "plain line".
        Activity a = open(GeneralResultActivity.class, "key_result", "Name{+}Alice{?}plain line{?}" + url);
        ImageView image = row(a, 0).findViewById(R.id.imageLogo);
        assertEquals("Name", ((TextView) row(a, 1).findViewById(R.id.textTitle)).getText().toString());
        assertEquals("Alice", ((TextView) row(a, 1).findViewById(R.id.textContent)).getText().toString());
        assertEquals("plain line", ((TextView) row(a, 2)).getText().toString());
        // Glide loads off the main thread, so the test waits for the drawable.
        await(() -> image.getDrawable() != null);
        // Exactly this path was requested.
        assertEquals("/logo.png", server.takeRequest().getPath());
        back(a);
    }

    @Test
    public void logoRowOnlyForUrlInFirstPlace() {
        // A URL in the middle stays a plain text row in its own place, so nothing is fetched.
        Activity a = open(GeneralResultActivity.class, "key_result", "first{?}http://localhost/x.png{?}last");
        assertEquals("first", ((TextView) row(a, 0)).getText().toString());
        assertEquals("http://localhost/x.png", ((TextView) row(a, 1)).getText().toString());
    }
}
