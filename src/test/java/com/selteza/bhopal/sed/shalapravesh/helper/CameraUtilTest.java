/*
 * Checks that CameraUtil.decodeFile returns the given path unchanged, rather than hanging or
 * failing, when the file holds no decodable image. Native graphics mode makes Robolectric run the
 * real bitmap decoder.
 */
package com.selteza.bhopal.sed.shalapravesh.helper;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraUtilTest {

    @Test
    public void shrinkingAnOversizedFileThatIsNoImageEnds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "broken.jpg");
        // Writes 40 KiB of zero bytes, which is not a valid JPEG, so any decode attempt on the
        // file fails.
        Files.write(file.toPath(), new byte[40 * 1024]);
        assertEquals(file.getPath(), CameraUtil.decodeFile(app, file.getPath(), CameraUtil.IMAGE_WIDTH, CameraUtil.IMAGE_HEIGHT));
    }
}
