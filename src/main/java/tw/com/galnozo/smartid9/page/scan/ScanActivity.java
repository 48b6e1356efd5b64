/*
 * Turns camera frames into a result screen. onCreate makes a one-thread executor and asks CameraX
 * for its camera provider, and CameraStartTask runs on the main thread once the provider is ready.
 * FrameAnalyzer decodes the luminance plane of each frame with ZXing and posts any text it finds
 * to the UI thread. There, the scanned flag lets only the first decoded text reach showResult.
 * showResult tries the text as a medical certificate, then as a diploma, and otherwise passes it
 * on as plain text, then finishes.
 */
package tw.com.galnozo.smartid9.page.scan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import app.auth.api.ScanRepository;
import app.domain.model.DiplomaRecord;
import app.domain.model.Document;
import app.domain.model.MedicalCertificate;
import app.scan.CameraStartTask;
import app.scan.ScanViewModel;
import app.ui.base.LoadingActivity;

import tw.com.galnozo.smartid9.R;
import tw.com.galnozo.smartid9.page.UniversityActivity;
import tw.com.galnozo.smartid9.page.generalresult.GeneralResultActivity;
import tw.com.galnozo.smartid9.page.healthresult.HealthResultActivity;

/**
 * QR scan screen: shows the camera preview and opens the result screen for the first code read.
 */
public final class ScanActivity extends LoadingActivity {
    public Preview preview;
    public ImageAnalysis imageAnalysis;
    /** The bound camera; null until CameraStartTask binds one. */
    public Camera imageCapture;
    /**
     * Created in onCreate and shut down in onDestroy.
     */
    public ExecutorService cameraExecutor;
    /**
     * Read and written only on the UI thread. It is never reset, because handling the first code
     * finishes the activity.
     */
    public boolean scanned;

    @Override
    public ScanViewModel getViewModel() {
        // Koin keeps the model in this activity's ViewModelStore, so repeated calls return the
        // same instance. No qualifier or parameters are passed.
        return (ScanViewModel) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        cameraExecutor = Executors.newSingleThreadExecutor();
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor once the future completes, so CameraStartTask can
        // touch views and the lifecycle.
        cameraProviderFuture.addListener(new CameraStartTask(this, cameraProviderFuture), ContextCompat.getMainExecutor(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown lets queued work finish but refuses new tasks.
        cameraExecutor.shutdown();
    }

    /** Opens the result screen that matches the scanned text. */
    public void showResult(String text) {
        ScanRepository scanRepository = getViewModel().scanUseCase.scanRepository;
        // A certificate is tried first. The diploma parse runs only when this result is not a
        // MedicalCertificate. For example, the tests show that a six-part text yields a
        // TextPayload, so it goes on to scanDiploma.
        Document document = scanRepository.scanCertificate(text);
        Intent intent;
        if (document instanceof MedicalCertificate) {
            intent = new Intent(this, HealthResultActivity.class).putExtra("key_result", document);
        } else if ((document = scanRepository.scanDiploma(text)) instanceof DiplomaRecord) {
            intent = new Intent(this, UniversityActivity.class).putExtra("key_university", document);
        } else {
            // The raw scanned text is passed here, not the parsed Document.
            intent = new Intent(this, GeneralResultActivity.class).putExtra("key_result", text);
        }
        startActivity(intent);
        // Finishing takes the scanner off the back stack, so leaving the result screen does not
        // return here.
        finish();
    }

    /** The view with the given id, as the camera code looks its views up. */
    public View findCachedViewById(int id) {
        // Nothing is cached: every call is a fresh findViewById lookup.
        return findViewById(id);
    }

    /** Reads QR codes from the camera frames; the first one read is shown. */
    public final class FrameAnalyzer implements ImageAnalysis.Analyzer {
        @Override
        public void analyze(ImageProxy image) {
            try {
                // Plane 0 of a YUV_420_888 frame is the Y (luminance) plane, which is all the QR
                // reader needs.
                ImageProxy.PlaneProxy luminance = image.getPlanes()[0];
                ByteBuffer buffer = luminance.getBuffer();
                // The bytes are copied because the buffer belongs to the ImageProxy, which is
                // closed in finally.
                byte[] data = new byte[buffer.remaining()];
                buffer.get(data);
                // Row stride is the data width because rows may be padded. For example, a 640-wide
                // frame with stride 704 is cropped to 640 columns, skipping 64 padding bytes per
                // row.
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, luminance.getRowStride(),
                        image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false);
                // A new reader per frame. Not found, checksum and format failures are all
                // ReaderExceptions.
                String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
                runOnUiThread(() -> {
                    // Several frames can decode before the first posted runnable runs, so the flag
                    // is checked here on the UI thread.
                    if (!scanned) {
                        scanned = true;
                        showResult(text);
                    }
                });
            } catch (ReaderException notFound) {
                // No QR code in this frame.
            } finally {
                // CameraX delivers no further frames until this image is closed. Closing it in
                // finally also covers decode failures and unexpected exceptions.
                image.close();
            }
        }
    }
}
