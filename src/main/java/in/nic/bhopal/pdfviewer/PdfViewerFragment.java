package in.nic.bhopal.pdfviewer;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import in.nic.bhopal.pdfviewer.databinding.FragmentPdfViewerBinding;

import java.io.File;

/**
 * Shows a PDF file, downloading it first when the given url is remote.
 */
public class PdfViewerFragment extends Fragment {
    private static final String URL = "url";
    private static final String Application_ID = "applicationId";
    private static final String FileName = "fileName";
    private String url, applicationId, fileName;
    private FragmentPdfViewerBinding binding;
    File myfile;
    /**
     * Reads myfile at run time, so it must be set before this is posted.
     */
    private Runnable viewPdf = new Runnable() {
        public void run() {
            viewPDF(myfile);
        }
    };

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public PdfViewerFragment() {
    }

    public static PdfViewerFragment newInstance(String url, String applicationId, String fileName) {
        PdfViewerFragment fragment = new PdfViewerFragment();
        Bundle args = new Bundle();
        args.putString(URL, url);
        args.putString(Application_ID, applicationId);
        args.putString(FileName, fileName);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            url = getArguments().getString(URL);
            applicationId = getArguments().getString(Application_ID);
            fileName = getArguments().getString(FileName);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentPdfViewerBinding.inflate(inflater, container, false);
        setListener();
        return binding.getRoot();
    }

    private void setListener() {
        // A url without the "http" prefix is treated as a local file path; a null url throws here.
        if (url.startsWith("http")) {
            new PDFDownloader(getContext(), fileName, new PDFDownloader.FileDownloadListener() {
                @Override
                public void downloaded(File file) {
                    myfile = file;
                    // Runs on the download thread; getActivity() is null if the fragment has been
                    // detached by then, and there is no view left to show the file in.
                    Activity activity = getActivity();
                    if (activity != null) activity.runOnUiThread(viewPdf);
                }
            }).downloadFile(url);
        } else {
            myfile = new File(url);
            getActivity().runOnUiThread(viewPdf);
        }

    }

    private void viewPDF(File myfile) {

        // Draws into the current binding; the view must still exist when the download finishes.
        binding.pdfView.fromFile(myfile).load();
    }

}
