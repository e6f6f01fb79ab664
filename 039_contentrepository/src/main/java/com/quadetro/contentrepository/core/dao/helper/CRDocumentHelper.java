package com.quadetro.contentrepository.core.dao.helper;

import com.quadetro.contentrepository.core.dao.ICRContent;
import com.quadetro.contentrepository.core.dao.ICRDocument;
import com.quadetro.contentrepository.core.logging.CRLogger;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

public final class CRDocumentHelper {

	private CRDocumentHelper() {
	}

	/**
	 * Writes the document's content to a new file under the given folder, in a folder of its own
	 * so that the file can carry the document's name.
	 * 
	 * @return the file, null if it can't be written (the error is logged)
	 */
	public static File createTempFile(ICRDocument document, String sDirectory, int nBufferSize) {
		try {
			File directory = new File(sDirectory);
			directory.mkdirs();
			String name = document.getName();
			File file = (name == null || name.length() == 0) ? File.createTempFile("document", null, directory)
					: new File(Files.createTempDirectory(directory.toPath(), "cr").toFile(), name);
			ICRContent content = document.getContent();
			try (InputStream in = (content == null) ? new ByteArrayInputStream(new byte[0]) : content.getInputStream();
					OutputStream out = new BufferedOutputStream(new FileOutputStream(file), nBufferSize)) {
				in.transferTo(out);
			}
			return file;
		} catch (Exception e) {
			CRLogger.error("Error writing the document to a temporary file!", e);
			return null;
		}
	}
}
