/*
 * Creates SAX XMLReader instances, letting the system property named by ARIS_ORG_XML_SAX_DRIVER
 * choose the implementation class. getXMLReader reads that property through getSaxParserClass on
 * every call.
 */
package com.quadetro.aris.common.xml;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public class AXMLFactory
{
    public static final String ARIS_ORG_XML_SAX_DRIVER = "aris.org.xml.sax.driver";

/**
 * This method returns a new instance of XMLReader.
 * @exception org.xml.sax.SAXException To notify "SAX specific errors"
 */

    public static XMLReader getXMLReader() throws SAXException
    {
	String SaxParserClassName = getSaxParserClass();

	// An unset or empty property falls back to the SAX library's default reader selection.
	if (SaxParserClassName != null && SaxParserClassName.length() > 0)
	{
	    return XMLReaderFactory.createXMLReader(SaxParserClassName);
	}
	else
	{
	    return XMLReaderFactory.createXMLReader();
	}
    }

    public static String getSaxParserClass()
    {
        return System.getProperty(ARIS_ORG_XML_SAX_DRIVER);
    }

}
