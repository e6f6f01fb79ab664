package com.quadetro.aris.server.bl.logic.xmlschema;

/**
 * An exception that gets thrown if an error occurs during the import of an XML schema.
 */

public class XMLSchemaImportException extends Exception {
	public XMLSchemaImportException(String message) {
		super(message);		
	}

	public XMLSchemaImportException(String message, Throwable cause) {
		super(message, cause);		
	}
	
	/**
	 * Creates a new XMLSchemaImportException that wraps the given
	 * <code>Exception</code><code>e</code>.
	 */
	public XMLSchemaImportException(Exception e) {
		// Takes over the message of the wrapped exception and keeps it as the cause.
		super(e.getMessage(), e);		
	}
}
