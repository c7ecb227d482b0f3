/*
 * Reads a PDF location and an application id from the launching intent and shows them in a
 * `PdfViewerFragment` inside `frame_container`. The fragment is given the fixed file name
 * "file_00.pdf" for the copy it saves.
 */
package in.nic.bhopal.pdfviewer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class PDFViewerActivity extends AppCompatActivity {
    /**
     * Intent extra keys that callers use to pass the PDF location and the application id.
     */
    public static final String URL = "url";
    public static final String APPLICATION_ID = "APPLICATION_ID";

    String url;
    String applicationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pdf_viewer);

        // `getStringExtra` gives null when the caller left the extra out.
        this.url = getIntent().getStringExtra(URL);
        this.applicationId = getIntent().getStringExtra(APPLICATION_ID);
        // On recreation the fragment manager restores the viewer fragment itself.
        if (savedInstanceState != null) return;

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // With one fixed name, each downloaded PDF is written to the same file and replaces the
        // one before.
        Fragment fragment = PdfViewerFragment.newInstance(url, applicationId, "file_00.pdf");
        // Added on the first onCreate only, with the class name as tag.
        transaction.add(R.id.frame_container, fragment, PDFViewerActivity.class.getName());
        transaction.commit();
    }


}
