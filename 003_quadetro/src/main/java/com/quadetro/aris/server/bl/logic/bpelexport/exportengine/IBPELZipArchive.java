package com.quadetro.aris.server.bl.logic.bpelexport.exportengine;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;

import org.w3c.dom.Document;

/**
 * Represents an interface managing the parts of the BPEL export zip file.
 */
public interface IBPELZipArchive {
    /**
     * strName becomes the entry name, a relative path inside the zip.
     */
    public void addBpelFile(Document document, String strName) throws ABEBpelExportFailedException;

    /**
     * Same as above, with name and content taken from the document information.
     */
    public void addBpelFile(IDocumentInformation documentInformation) throws ABEBpelExportFailedException;

    /**
     * Parameter order is content first, then name, unlike addBpelFile.
     */
    public void addEntry(byte[] fileContent, String fileName);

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
	public byte[] getZipContent() throws ABEBpelExportFailedException;
}
