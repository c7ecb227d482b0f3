/*
 * Checks that GetService and PostService deliver each response to the listener of the call that
 * made it. Four calls are started at once, and the test waits until all four have answered. Then
 * it checks which calls failed and which succeeded, and the bodies of the successful ones.
 */
package in.nic.bhopal.api_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.selteza.bhopal.sed.shalapravesh.TestSupport;

import in.nic.bhopal.api_service.api.ApiCallListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import portal.Portal;

/** GetService and PostService against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * This is the common base URL of the web services. Each call appends a service name to it.
     */
    private static final String SERVICES = "https://shikshaportal.mp.gov.in/EducationWebServices/EducationWebServices.asmx/";
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        Portal.start();
        Portal.reset();
    }

    /** Collects "ok: body" or "fail: text". */
    private static ApiCallListener into(List<String> answers) {
        // Prefixes each answer with its outcome, so one list can record both success and failure.
        return new ApiCallListener() {
            @Override
            public void onSuccess(String response) {
                answers.add("ok: " + response);
            }

            @Override
            public void onFail(String error) {
                answers.add("fail: " + error);
            }
        };
    }

    @Test
    public void eachCallGoesToItsOwnUrlAndListener() throws Exception {
        List<String> first = new ArrayList<>(), second = new ArrayList<>(), third = new ArrayList<>(), fourth = new ArrayList<>();
        // Passing null parameters is allowed; an unknown service name is expected to fail.
        GetService.newInstance(app, SERVICES + "NoSuchService", null, into(first)).call();
        GetService.newInstance(app, SERVICES + "DistrictWiseList",
                Collections.singletonMap("Login_User_ID", "EMP1001"), into(second)).call();
        PostService.newInstance(app, SERVICES + "NoSuchService", null, null, into(third)).call();
        PostService.newInstance(app, SERVICES + "SaveSurvedDataV2",
                Collections.singletonMap("Remark", "none"), null, into(fourth)).call();
        // The calls finish on their own threads, so the test waits until the four lists hold four
        // answers between them.
        TestSupport.waitFor(() -> first.size() + second.size() + third.size() + fourth.size() >= 4);

        assertEquals(1, first.size());
        assertTrue(first.get(0), first.get(0).startsWith("fail: "));
        assertEquals(1, second.size());
        assertTrue(second.get(0), second.get(0).startsWith("ok: ") && second.get(0).contains("Aarav Kumar"));
        assertEquals(1, third.size());
        assertTrue(third.get(0), third.get(0).startsWith("fail: "));
        // A save request without XML still reaches onSuccess. The refusal is carried only in the
        // FAIL field of the JSON body.
        assertEquals(Collections.singletonList("ok: {\"FAIL\":\"XML is missing\"}"), fourth);
    }
}
