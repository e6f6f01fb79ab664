package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import org.xml.sax.SAXException;

/**
 * SAX Exception for a tag that is not an AML tag
 */
final class ASAXNoAMLTagException extends SAXException
{
	/**
	 * @param a_sErrorMessage name of the unknown tag
	 */
	ASAXNoAMLTagException(final String a_sErrorMessage)
	{
		// The message is the unknown tag name, which runXMLReader puts into the log text.
		super(a_sErrorMessage);
	}
}
