package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import org.xml.sax.SAXException;

/**
 * SAX Exception for stopping reading of AML
 */
final class ASAXParserAbortException extends SAXException
{
	private static final String ABORT_PARSER = "abort_parser";

	/**
	 * Exception for stopping AML reader
	 */
	ASAXParserAbortException()
	{
		// runXMLReader recognises this abort by its type, not by this message.
		super(ABORT_PARSER);
	}
}
