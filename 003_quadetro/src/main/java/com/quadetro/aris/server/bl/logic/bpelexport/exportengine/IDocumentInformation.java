package com.quadetro.aris.server.bl.logic.bpelexport.exportengine;

import org.w3c.dom.Document;

/**
 * Interface maintaining *.bpel file. This is an XML document to be added in the zip file.
 */
public interface IDocumentInformation {
    /**
     * The filename is represented by its relative path within the zip file
     */
	public String getFileName();

    /**
     * @return Document the document XML representation.
     */
	public Document getDocument();
}
