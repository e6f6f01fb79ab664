/*
 * Reads just the Type and Guid text of a pattern file with a SAX parser, so files can be indexed
 * without building a DOM. getFileInfo clears the result fields and parses with an inner handler
 * that fills them. It then turns them into a PatternType and an AFileInfo for the file. Those
 * fields and the buffer belong to the instance, so one instance must not run two parses at once.
 */
package com.quadetro.aris.client.components.basecomponents.patterns;

import com.quadetro.aris.client.common.logger.AClientLogger;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.APair;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class APatternSaxParser
{
	/**
	 * Reset per call: a file lacking a Type or Guid element leaves the value null.
	 */
	private String m_typeHelp;
	private String m_guidHelp;
	/**
	 * Buffer for the element being read, started anew at each Type or Guid start tag.
	 */
	private StringBuilder temp;

	
	public APair<PatternType, AFileInfo> getFileInfo( File file){
		m_typeHelp=null;
		m_guidHelp=null;

		// parsen mit eigener Klasse, die erbt 
		DefaultHandler handler = new DefaultHandler() {

			// True only between a Type or Guid start tag and the next tag of any kind, so text
			// after a nested child element is not collected.
			boolean read=false;
			public void startElement(String uri, String localName,
					String qName, Attributes attributes) {
				read=false;
				// Tag names match case-insensitively; a later Type or Guid element replaces an
				// earlier value.
				if (qName.equalsIgnoreCase("Type")) {
					temp = new StringBuilder();
					read=true;
				}
				if (qName.equalsIgnoreCase("Guid")) {
					temp = new StringBuilder();
					read=true;
				}
				
			}

			public void endElement(String uri, String localName, String qName) {
				read=false;
				if (qName.equalsIgnoreCase("Type")) {
					m_typeHelp=temp.toString();
				}
				if (qName.equalsIgnoreCase("Guid")) {
					m_guidHelp=temp.toString();
				}

			}

			public void characters(char[] ch, int start, int length) {
				if (read)
					temp.append(ch, start, length);
			}

		};
		APair<PatternType, AFileInfo> fileInfo=null;
		
		try {
			SAXParserFactory saxFactory = SAXParserFactory.newInstance();
			// pattern files must not pull in external entities or DTDs
			saxFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			saxFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			saxFactory.newSAXParser()
					.parse(file, handler);
			// A missing element gives null, as do the logged parse errors below.
			if (m_typeHelp == null || m_guidHelp == null)
				return null;
			// The text is upper-cased to match the enum, e.g. "rule" gives RULE; text naming no
			// constant makes valueOf throw IllegalArgumentException, which is not caught here.
			PatternType type=PatternType.valueOf(m_typeHelp.toUpperCase());
			fileInfo= new APair<PatternType, AFileInfo>(type, new AFileInfo(
					(new AArisGUIDFactory()).createGUID(m_guidHelp), file));
		} catch (ParserConfigurationException e) {
			AClientLogger.Logger.severe(e.getMessage());
		} catch (IOException e) {
			AClientLogger.Logger.severe(e.getMessage());
		} catch (SAXException e) {
			AClientLogger.Logger.severe(e.getMessage());
		}
		return fileInfo;
	}
}
