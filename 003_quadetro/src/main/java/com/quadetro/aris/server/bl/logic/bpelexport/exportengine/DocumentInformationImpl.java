package com.quadetro.aris.server.bl.logic.bpelexport.exportengine;

import org.w3c.dom.Document;

/**
 * Immutable. Simple holder for information about an XML document that should
 * be written to the *.zip file.
 */
public class DocumentInformationImpl implements IDocumentInformation {
	/**
	 * The filename is represented by it's relative path within the zip file
	 */
    private final String m_theFileName;
    
	/**
	 * The contents of the xml file in it's Document representation.
	 */
    private final Document m_theDocument;

    /**
     * Both values are stored as given with no null check. The Document is held by reference, so
     * later changes to it still reach the zip.
     */
    public DocumentInformationImpl(String strFileName, Document document) {
		m_theFileName = strFileName;
        m_theDocument = document;
    }

    /**
     * @see com.quadetro.aris.server.bl.logic.bpelexport.exportengine.IDocumentInformation#getFileName()
     */
    public String getFileName() {
		return m_theFileName;
	}

    /**
     * @see com.quadetro.aris.server.bl.logic.bpelexport.exportengine.IDocumentInformation#getDocument()
     */
    public Document getDocument() {
		return m_theDocument;
	}
}
