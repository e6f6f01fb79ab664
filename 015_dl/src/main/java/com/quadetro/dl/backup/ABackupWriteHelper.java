/*
 * Writes backup data as length-prefixed blocks: an int length followed by the bytes. Null objects
 * become a one-byte null tag block, and other objects are serialized through the given converter.
 * putInt stores a big-endian int inside an existing array.
 */
package com.quadetro.dl.backup;

import java.io.DataOutputStream;
import java.io.IOException;

class ABackupWriteHelper {
	private static final byte[] g_arNullTag = new byte[] { 4 };

	static void insertNullTag(DataOutputStream out) throws IOException {
		writeBytes(out, g_arNullTag);
	}

	static void writeBytes(DataOutputStream out, byte[] ar) throws IOException {
		out.writeInt(ar.length);
		out.write(ar);
	}

	static void writeObject(DataOutputStream out, AToByteArrayConverter toByteArrayConverter, Object obj) throws IOException {
		if (obj == null)
			insertNullTag(out);
		else
			writeSerializedObject(out, toByteArrayConverter, obj);
	}

	static void writeSerializedObject(DataOutputStream out, AToByteArrayConverter toByteArrayConverter, Object obj) throws IOException {
		writeBytes(out, toByteArrayConverter.toBytes(obj));
	}

	/*
	 * writes value big-endian into ar at offset
	 */
	static void putInt(byte[] ar, int offset, int value) {
		// Example: value 258 at offset 1 sets ar[1] to ar[4] to 0, 0, 1, 2.
		ar[offset + 3] = (byte) (value >>> 0);
		ar[offset + 2] = (byte) (value >>> 8);
		ar[offset + 1] = (byte) (value >>> 16);
		ar[offset + 0] = (byte) (value >>> 24);
	}
}
