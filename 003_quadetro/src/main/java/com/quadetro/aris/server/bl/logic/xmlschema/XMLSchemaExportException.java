package com.quadetro.aris.server.bl.logic.xmlschema;

/**
 * An exception that gets thrown if an error occurs during the export of an XML schema.
 */

public class XMLSchemaExportException extends Exception {

	public XMLSchemaExportException(String message) {
		super(message);		
	}
	
	public XMLSchemaExportException(String message, Throwable cause) {
		super(message, cause);		
	}

	/**
	 * Creates a new XMLSchemaExportException that wraps the given
	 * <code>Exception</code><code>e</code>.
	 */
	public XMLSchemaExportException(Exception e) {
		// Takes over the message of the wrapped exception and keeps it as the cause.
		super(e.getMessage(), e);
	}
}
