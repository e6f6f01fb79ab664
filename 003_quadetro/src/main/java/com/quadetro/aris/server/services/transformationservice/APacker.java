/*
 * Bundles files into a jar archive on disk, and reads such an archive back as a list of byte
 * arrays, one per entry, in archive order. Zero-length input files are skipped, so only non-empty
 * contents come back. Entry names are the files' paths as passed in; unpack discards them.
 */
package com.quadetro.aris.server.services.transformationservice;

import com.quadetro.aris.common.AException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;

public class APacker {

	public static File pack(String filepath, File[] files) throws AException, IOException {
		FileOutputStream tempStream = null;
		File file = new File(filepath);

		try {
			tempStream = new FileOutputStream(file);
			// With no files, no jar structure is written, and the output stays a zero-length file
			// that callers can detect by its size.
			if (files.length > 0)
				zipFilesToStream(files, tempStream);
			tempStream.flush();
		} finally {
			if (tempStream != null)
				tempStream.close();
		}
		return file;
	}

	private static void zipFilesToStream(File[] files, FileOutputStream zos) throws IOException {
		JarOutputStream out = null;
		FileInputStream in = null;
		try {
			out = new JarOutputStream(zos);
			out.setMethod(JarOutputStream.DEFLATED);
			for (File file : files) {
				// Empty files get no entry at all.
				if (file.length() > 0) {
					try {
						in = new FileInputStream(file);
						out.putNextEntry(new JarEntry(file.getPath()));
						byte[] buffer = new byte[1024];
						int len;
						while ((len = in.read(buffer)) > 0) {
							out.write(buffer, 0, len);
						}
					} finally {
						if (in != null) {
							in.close();
						}
					}
					out.closeEntry();
				}
			}
		} finally {
			if (out != null)
				out.close();
		}
	}

	public static ArrayList<byte[]> unpack(File zip) throws AException, IOException {
		ArrayList<byte[]> files = new ArrayList<byte[]>();
		ByteArrayOutputStream output = null;

		FileInputStream fis = null;
		JarInputStream jis = null;
		JarEntry entry;

		try {
			fis = new FileInputStream(zip);
			jis = new JarInputStream(fis);
			while ((entry = jis.getNextJarEntry()) != null) {

				try {
					output = new ByteArrayOutputStream();

					int i = 0;
					byte buf[] = new byte[2048];
					// read returns -1 at the end of the current entry, so this loop gathers
					// exactly one entry's bytes.
					while ((i = jis.read(buf)) > 0) {
						output.write(buf, 0, i);
					}

					files.add(output.toByteArray());
				} finally {
					if (output != null)
						output.close();
				}
			}

		} finally {
			if (fis != null)
				fis.close();
			if (jis != null)
				jis.close();
		}
		return files;
	}
}
