/*
 * Reads a whole file into one byte array sized by File.length().
 */
package com.selteza.bhopal.sed.shalapravesh.helper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads image files for upload.
 */
public class ImageUtil {

    public static byte[] convertFileToByte(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                // One read may return fewer bytes than asked, so reading resumes at offset read
                // until the array is full.
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) throw new IOException("Unexpected end of " + file);
                read += n;
            }
            return bytes;
        }
    }
}
