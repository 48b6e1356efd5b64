/*
 * Shows a read-only screen for one medical certificate passed in the launching intent. onCreate
 * inflates the layout, tints the toolbar back arrow and makes it close the screen. It then copies
 * each certificate field into its own TitleTextView, formatting the test date in Indonesian.
 */
package tw.com.galnozo.smartid9.page.healthresult

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.domain.model.MedicalCertificate as HealthCard
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import tw.com.galnozo.smartid9.R
import tw.com.galnozo.smartid9.widget.TitleTextView

class HealthResultActivity : AppCompatActivity() {

    /**
     * Read lazily on first use in onCreate, so the intent must carry a serializable certificate
     * under "key_result"; a missing or other-typed extra makes the cast throw.
     */
    private val certificate: HealthCard by lazy {
        intent.getSerializableExtra("key_result") as HealthCard
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_health_result)
        // If the toolbar has no navigation icon, the safe call skips tinting.
        findViewById<Toolbar>(R.id.toolbar).navigationIcon?.setTint(ContextCompat.getColor(this, R.color.purple))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        findViewById<TitleTextView>(R.id.titleCertificateName).setContent(certificate.certificateName)
        findViewById<TitleTextView>(R.id.titleCertificateNumber).setContent(certificate.certificateNumber)
        // Uses Indonesian month names in the device time zone, e.g. 5 March 2021 shows as "05
        // Maret 2021".
        val date = SimpleDateFormat("dd MMMM yyyy", Locale("id")).run {
            timeZone = TimeZone.getDefault()
            format(certificate.date)
        }
        findViewById<TitleTextView>(R.id.titleTestDate).setContent(date)
        findViewById<TitleTextView>(R.id.titleName).setContent(certificate.name)
        findViewById<TitleTextView>(R.id.titleHospitalName).setContent(certificate.hospitalName)
        findViewById<TitleTextView>(R.id.titleHospitalCity).setContent(certificate.hospitalAddress)
        findViewById<TitleTextView>(R.id.titleHospitalPhone).setContent(certificate.hospitalPhone)
        findViewById<TitleTextView>(R.id.titleDoctorName).setContent(certificate.doctorName)
        findViewById<TitleTextView>(R.id.titleRecordNumber).setContent(certificate.medicalRecordNumber)
        findViewById<TitleTextView>(R.id.titleTestMethod).setContent(certificate.method)
    }
}
