package com.quadetro.aris.server.bl.logic.xmlmodelexpimp.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class XMLModelExpImpUtils {

	/**
	 * 	Reads the complete content of the given file.
	 *
	 * @param file
	 */
	public static byte[] getBytesFromFile(File file) throws IOException {
        InputStream is = new FileInputStream(file);
        try {

        // Get the size of the file
        long length = file.length();

        // Create the byte array to hold the data
        byte[] bytes = new byte[(int)length];

        // Read in the bytes
        int offset = 0;
        int numRead = 0;
        // One read may return fewer bytes than asked for, so reading repeats until the array is
        // full or the stream ends. A stream that ends early leaves offset short and leads to the
        // IOException below.
        while (offset < bytes.length
               && (numRead=is.read(bytes, offset, bytes.length-offset)) >= 0) {
            offset += numRead;
        }

        // Ensure all the bytes have been read in
        if (offset < bytes.length) {
            throw new IOException("Could not completely read file "+file.getName());
        }

        // Close the input stream and return bytes
        return bytes;
        } finally {
            is.close();
        }
    }
}
