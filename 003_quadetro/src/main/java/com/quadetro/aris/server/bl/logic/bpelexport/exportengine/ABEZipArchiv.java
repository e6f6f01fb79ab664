package com.quadetro.aris.server.bl.logic.bpelexport.exportengine;

import com.quadetro.aris.common.xmlsoap.utils.XmlUtils;
import com.quadetro.aris.common.xmlsoap.utils.ZipArchive;
import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;

import java.util.Locale;

import org.w3c.dom.Document;

/**
 * Collects export files in memory. The locale is passed both to the XML serialiser and to the
 * archive writer, so both use the same one.
 */
public final class ABEZipArchiv implements IBPELZipArchive {
    /** needed for writing XML */
    private final Locale locale;
    private final ZipArchive zipArchive;

    public ABEZipArchiv(Locale theLocal) {
        locale = theLocal;
        zipArchive = new ZipArchive();
    }

    /**
     * @throws {@link ABEBpelExportFailedException} if the document could not
     *             converted into a byte array representation, because of an
     *             inner exception see {@link ABEBpelExportFailedException#cause}
     *             for details.
     */
    public void addBpelFile(Document document, String strName) throws ABEBpelExportFailedException {
    	// Any failure, in serialising the document or in adding the entry, becomes export failure
    	// 40 with the original exception as cause.
    	byte[] bytes;
		try {
			bytes = XmlUtils.toByteArray(document,strName,locale);
			zipArchive.addEntry(strName, bytes, true);
		} catch (Exception x) {
			throw new ABEBpelExportFailedException(40, x);
		}
    }

    /**
     * The file name is taken from the filename of the Document Information.
     * 
     * @see IBPELZipArchive#addBpelFile(Document, String)
     */
    public void addBpelFile(IDocumentInformation documentInformation) throws ABEBpelExportFailedException {
        // The entry name is the document's file name, which is its relative path inside the zip.
        addBpelFile(documentInformation.getDocument(), documentInformation.getFileName());
    }

    public void addEntry(byte[] fileContent, String fileName) {
    	// Raw bytes are stored as given, with no XML conversion, so nothing here is wrapped as
    	// failure 40.
    	zipArchive.addEntry(fileName, fileContent, true);
	}

    /**
     * Returns true, if the entry already exists.
     * @param entryName
     * @return boolean
     */
    public boolean hasEntry(String entryName) {
		return zipArchive.hasEntry(entryName);
	}

	/**
	 * Builds the byte array representation of this zip file.
	 *
	 * <pre>
	 * This is the only and correct method to access zip content.
	 * </pre>
     * @throws {@link ABEBpelExportFailedException} if this zip file could not
     *             converted into a byte array representation, because of an
     *             inner exception see {@link ABEBpelExportFailedException#cause}
     *             for details.
	 */
	public byte[] getZipContent() throws ABEBpelExportFailedException {
    	try {
   	    	// Failures while building the archive bytes get the same code 40 as failures while
   	    	// adding a document.
   	    	return zipArchive.toByteArray(locale);
    	}
    	catch (Exception x) {
    		throw new ABEBpelExportFailedException(40, x);
    	}
	}
}
