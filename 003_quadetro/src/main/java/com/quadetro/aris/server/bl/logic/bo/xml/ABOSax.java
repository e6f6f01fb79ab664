package com.quadetro.aris.server.bl.logic.bo.xml;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Base of the SAX importers of BO xml files: parses a file with the subclass as the handler, so the
 * subclass receives the elements with their local names.
 */
public abstract class ABOSax extends DefaultHandler
{
	/**
	 * Parses the file. Reading and parser set-up failures come as SAXException with the cause
	 * inside.
	 */
	public void load(String filename, boolean validate) throws SAXException
	{
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setValidating(validate);
		try {
			SAXParser parser = factory.newSAXParser();
			parser.parse(new File(filename), this);
		} catch (ParserConfigurationException e) {
			throw new SAXException(e);
		} catch (IOException e) {
			throw new SAXException(e);
		}
	}
}
