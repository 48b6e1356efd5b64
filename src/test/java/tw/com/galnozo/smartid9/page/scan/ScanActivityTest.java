/*
 * Drives ScanActivity under Robolectric with the Camera class from stubs, which sends the picture
 * named by the smartid9.camera.image property to the bound analyzers every 100 ms. scan() draws a
 * QR code of the given text into a PNG, points the property at it and starts the activity.
 * opened() then waits until the activity starts a result screen and finishes. The tests check
 * which screen each text opens, the torch and focus requests that CameraControl records, and the
 * hidden flash button. The @After step clears both properties so one test's picture or flash
 * setting never reaches the next.
 */
package tw.com.galnozo.smartid9.page.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.domain.model.DiplomaRecord;
import app.domain.model.MedicalCertificate;
import tw.com.galnozo.smartid9.AppTestCase;
import tw.com.galnozo.smartid9.R;
import tw.com.galnozo.smartid9.page.UniversityActivity;
import tw.com.galnozo.smartid9.page.generalresult.GeneralResultActivity;
import tw.com.galnozo.smartid9.page.healthresult.HealthResultActivity;

public class ScanActivityTest extends AppTestCase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopCamera() throws Exception {
        ProcessCameraProvider.getInstance(RuntimeEnvironment.getApplication()).get().unbindAll();
        // Once the property is cleared, Camera.deliverFrames sends nothing, even if a frame timer
        // is still running.
        System.clearProperty("smartid9.camera.image");
        System.clearProperty("smartid9.camera.flash");
    }

    private ScanActivity scan(String qrText) throws Exception {
        // A null text sets no picture, so the camera delivers no frames and only the camera
        // controls are tested.
        if (qrText != null) {
            BitMatrix matrix = new QRCodeWriter().encode(qrText, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_BYTE_GRAY);
            for (int x = 0; x < 300; x++)
                for (int y = 0; y < 300; y++) image.setRGB(x, y, matrix.get(x, y) ? 0xff000000 : 0xffffffff);
            File png = folder.newFile();
            ImageIO.write(image, "png", png);
            // This is set before the activity is built, so its very first frames already show the
            // code.
            System.setProperty("smartid9.camera.image", png.getPath());
        }
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // Runs the main-looper work that setup queued, such as binding the camera.
        idle();
        return activity;
    }

    private Intent opened(ScanActivity activity) throws Exception {
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off Robolectric's queue, so later checks see
        // only newer starts. The one-element array lets the lambda keep the intent it found.
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertTrue(activity.isFinishing());
        return next[0];
    }

    @Test
    public void firstCodeReadOpensTheMatchingResultScreen() throws Exception {
        // Fifteen "{?}"-separated fields beginning with "c" and "t" open HealthResultActivity.
        // Field 6 becomes the name and field 14 the method.
        Intent health = opened(scan("c{?}t{?}PCR Certificate{?}No-7{?}2021-03-05{?}Budi{?}P123{?}1990-01-01"
                + "{?}RS Sehat{?}Jakarta{?}021-555{?}Dr. Ani{?}MR-9{?}RT-PCR{?}negatif"));
        assertEquals(HealthResultActivity.class.getName(), health.getComponent().getClassName());
        MedicalCertificate certificate = (MedicalCertificate) health.getSerializableExtra("key_result");
        assertEquals("Budi", certificate.name);
        assertEquals("RT-PCR", certificate.method);

        // Eight fields open UniversityActivity. Field 3 becomes universityName and field 8
        // certificateNumber.
        Intent diploma = opened(scan("c{?}t{?}Universitas X{?}Siti{?}S-42{?}Physics{?}2020-06-30{?}D-1"));
        assertEquals(UniversityActivity.class.getName(), diploma.getComponent().getClassName());
        DiplomaRecord record = (DiplomaRecord) diploma.getSerializableExtra("key_university");
        assertEquals("Universitas X", record.universityName);
        assertEquals("D-1", record.certificateNumber);

        // A text that fits neither layout opens GeneralResultActivity with the raw text,
        // separators included.
        ScanActivity activity = scan("hello{?}world");
        Intent general = opened(activity);
        // At one frame per 100 ms, about three more frames of the same code arrive. opened()
        // already took the first start, so a null next start shows that they started nothing.
        Thread.sleep(300); // later frames open nothing more
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(GeneralResultActivity.class.getName(), general.getComponent().getClassName());
        assertEquals("hello{?}world", general.getStringExtra("key_result"));
    }

    @Test
    public void flashTogglesTorchAndFocusGoesToTheCentre() throws Exception {
        ScanActivity activity = scan(null);
        ImageView flash = activity.findViewById(R.id.imageFlash);
        CameraControl control = activity.imageCapture.getCameraControl();
        assertEquals(View.VISIBLE, flash.getVisibility());

        FocusMeteringAction focus = control.getLastFocusAction();
        assertNotNull(focus);
        // The auto-focus point is the centre of the view, as fractions 0.5 and 0.5.
        assertEquals(0.5f, focus.getMeteringPointsAf().get(0).getX(), 0.001f);
        assertEquals(0.5f, focus.getMeteringPointsAf().get(0).getY(), 0.001f);
        assertEquals(1000, focus.getAutoCancelDurationInMillis());
        // A new layout pass must not focus again. assertSame checks that the recorded action is
        // the very same object.
        activity.findViewById(R.id.viewFinder).requestLayout();
        idle();
        assertSame(focus, control.getLastFocusAction()); // sent once

        flash.performClick();
        idle();
        // This click comes within 600 ms of the one before it. If it were honoured, it would turn
        // the torch back off.
        flash.performClick(); // inside 600 ms: dropped
        idle();
        assertTrue(control.isTorchOn());
        assertEquals(Boolean.TRUE, activity.getViewModel().torchState.getValue());
        assertEquals(R.drawable.ic_flash_on, shadowOf(flash.getDrawable()).getCreatedFromResId());

        // 700 ms is past the 600 ms window, so this click counts and turns the torch off.
        Thread.sleep(700);
        flash.performClick();
        idle();
        assertFalse(control.isTorchOn());
        assertEquals(R.drawable.ic_flash, shadowOf(flash.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void cameraWithoutFlashHidesTheButton() throws Exception {
        // This is set before scan(), so the Camera built during setup reads it and reports no
        // flash unit.
        System.setProperty("smartid9.camera.flash", "false");
        assertEquals(View.GONE, scan(null).findViewById(R.id.imageFlash).getVisibility());
    }
}
