/*
 * Shows the fields of a single diploma record passed in the launching intent, one labelled view
 * per field, with a toolbar back button that closes the screen. The record is read lazily, so the
 * intent extra is first touched when onCreate fills the views. The view properties call
 * findViewById on every access, so they work only after setContentView.
 */
package tw.com.galnozo.smartid9.page

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.domain.model.DiplomaRecord
import tw.com.galnozo.smartid9.R
import tw.com.galnozo.smartid9.widget.TitleTextView

class UniversityActivity : AppCompatActivity() {

    val certificate: DiplomaRecord by lazy {
        // The extra must be present and be a DiplomaRecord; otherwise this cast throws on first
        // access, which happens in onCreate.
        intent.getSerializableExtra("key_university") as DiplomaRecord
    }

    // The layout's views, looked up by id.
    private val toolbar get() = findViewById<Toolbar>(R.id.toolbar)
    private val titleUniversityName get() = findViewById<TitleTextView>(R.id.titleUniversityName)
    private val titleStudentName get() = findViewById<TitleTextView>(R.id.titleStudentName)
    private val titleIssueDate get() = findViewById<TitleTextView>(R.id.titleIssueDate)
    private val titleCertificateNumber get() = findViewById<TitleTextView>(R.id.titleCertificateNumber)
    private val titleStudentId get() = findViewById<TitleTextView>(R.id.titleStudentId)
    private val titleDiplomaMajor get() = findViewById<TitleTextView>(R.id.titleDiplomaMajor)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_university)

        // The tint is applied only when the toolbar has a navigation icon; the safe call skips a
        // null icon.
        toolbar.navigationIcon?.setTint(ContextCompat.getColor(this, R.color.purple))
        toolbar.setNavigationOnClickListener { finish() }

        // This first read of certificate triggers the lazy intent lookup.
        titleUniversityName.setContent(certificate.universityName)
        titleStudentName.setContent(certificate.studentName)
        titleIssueDate.setContent(certificate.dateOfIssue)
        titleCertificateNumber.setContent(certificate.certificateNumber)
        titleStudentId.setContent(certificate.identifier)
        titleDiplomaMajor.setContent(certificate.diplomaMajor)

    }
}
