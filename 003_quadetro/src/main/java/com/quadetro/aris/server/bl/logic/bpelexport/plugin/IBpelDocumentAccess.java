package com.quadetro.aris.server.bl.logic.bpelexport.plugin;

import com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;

import java.util.List;

import org.w3c.dom.Document;

/**
 * This class represents the API for BPEL export DOM access.
 */
public interface IBpelDocumentAccess  {

	/**
	 * Gets the additional bpel documents.
	 * 
	 * @return the additional bpel documents
	 */
	public List getAdditionalDocuments();
	/**
	 * Gets actual bpel document.
	 * 
	 * @return the bpel document
	 */
	public Document getActualDocument() throws com.quadetro.aris.server.bl.logic.bpelexport.ABEBpelExportFailedException;

}
