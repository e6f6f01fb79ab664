/*
 * Lets code written for the general export archive write its WSDL and XSD files into the BPEL zip
 * instead of a folder. Each putEntry hands out an in-memory buffer, and the filled buffer is
 * copied into the zip as an entry when the next putEntry or close is called. registerFileName
 * prefixes names with the configured WSDL or XSD directory before the base class registers them.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.exportengine;

import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl.GeneralExportArchiveBaseImpl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Adapter implementation to provide a GeneralExportArchive class like interface
 * but it acts as a BPELZipArchiv writer writing the bytes into the BPELZipArchiv.
 */
public class WSDLXSDExportArchiveAdapter extends GeneralExportArchiveBaseImpl {
	/**
	 * Receives every finished entry; nothing is written to disk.
	 */
	private IBPELZipArchive bpelZipArchiv = null;
	/**
	 * Buffer of the entry currently being written, or null when no entry is open.
	 */
	private ByteArrayOutputStream byteOut = null;
	private String entryName = null;
    private final String wsdlDirectory, xsdDirectory;

	public WSDLXSDExportArchiveAdapter(IBPELZipArchive bpelZipArchiv, String wsdlDirectory, String xsdDirectory) {
		this.bpelZipArchiv = bpelZipArchiv;
		this.byteOut = null;
		this.entryName = null;
		this.wsdlDirectory = wsdlDirectory;
		this.xsdDirectory = xsdDirectory;
	}

    /**
	 * Places WSDL and XSD files into their configured directories, if any.
	 */
	@Override
	public String registerFileName(String wsdlName, String docType, Object docID, AOEMProfile exceptionProfile) {
        String strPath = wsdlName;
        // Both directory strings must be non-null; an empty one keeps the file at the zip root.
        // For example, docType ".wsdl", directory "wsdl" and name "a.wsdl" give "wsdl", the file
        // separator and "a.wsdl".
        if (".wsdl".equals(docType) && wsdlDirectory.length() > 0) {
            strPath = wsdlDirectory + File.separator + wsdlName;
        }
        else if (".xsd".equals(docType) && xsdDirectory.length() > 0) {
            strPath = xsdDirectory + File.separator + wsdlName;
        }
		return super.registerFileName(strPath, docType, docID, exceptionProfile);
	}

	public OutputStream putEntry(String name) throws IOException {
		// Flushes the previous entry first, so callers must finish writing one stream before
		// asking for the next.
		this.putInArchive();

		this.entryName = name;
		this.byteOut = new ByteArrayOutputStream(4 * 1024);

		return this.byteOut;
	}

	public File getFile() {
		return null;
	}

	public String getFolderPath() {
		return null;
	}

	/**
	 * Flushes the last open entry whether or not rollback is requested, so close must be called
	 * for the final file to reach the zip.
	 */
	public void close(boolean rollback) {
		this.putInArchive();
	}

	// private methods:

	private void putInArchive() {
		// Guards against flushing twice or flushing before any putEntry, because the buffer is
		// cleared after each copy.
		if (this.byteOut != null) {
			this.bpelZipArchiv.addEntry(this.byteOut.toByteArray(),
                    this.entryName);
			this.byteOut = null;
			this.entryName = null;
		}
	}
}
