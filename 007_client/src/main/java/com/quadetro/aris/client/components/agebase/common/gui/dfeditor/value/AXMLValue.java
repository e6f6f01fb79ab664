/*
 * Wraps a dom4j element as a complex value and builds one from XML text. All parsing goes through
 * parseXml. isTextParsable, parseText and parseText2 swallow parse failures, so blank or malformed
 * text yields false or null, not an exception.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.IComplexValue;

import java.io.StringReader;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class AXMLValue implements IComplexValue<Element> {

	private Element m_element = null;

	public AXMLValue(Element p_element) {
		m_element = p_element;
	}

	public String getDisplayString(Locale p_locale) {
		return asXml();
	}

	public String asXml() {
		return m_element != null ? m_element.asXML() : "";
	}

	public Element getValue() {
		return m_element;
	}

	public void setValue(Element p_value) {
		m_element = p_value;
	}

	public static AXMLValue valueOf(String p_xml) {
		// Blank or malformed text gives a value whose element is null, which then displays as "".
		return new AXMLValue(parseText2(p_xml));
	}

	public static boolean isTextParsable(String p_xml) {
		boolean result = false;

		// Blank text such as "  " returns false without parsing. "<a/>" returns true, and "<a>"
		// returns false.
		if (StringUtils.isNotBlank(p_xml)) {
			// Parse XML-String
			try {
				result = parseXml(p_xml) != null;
			}
			catch (DocumentException e) {
			}
		}

		return result;
	}

	public static Document parseText(String p_xml) {
		Document result = null;

		// Valid text is parsed twice: once inside isTextParsable and again here.
		if (isTextParsable(p_xml)) {
			// Parse XML-String
			try {
				result = parseXml(p_xml);
			} catch (DocumentException e) {
			}
		}
		
		return result;
	}

	public static Element parseText2(String p_xml) {
		Document doc = parseText(p_xml);
		return doc != null ? doc.getRootElement() : null;
	}

	@Override
	public Element asXmlElement() {
		return m_element != null ? m_element : null;
	}

	// Parses without resolving external entities or loading external DTDs
	private static Document parseXml(String p_xml) throws DocumentException {
		SAXReader reader = new SAXReader();
		try {
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e) {
			// The rethrow lets the callers' DocumentException handlers also cover a reader that
			// rejects these features.
			throw new DocumentException(e.getMessage(), e);
		}
		return reader.read(new InputSource(new StringReader(p_xml)));
	}

}
