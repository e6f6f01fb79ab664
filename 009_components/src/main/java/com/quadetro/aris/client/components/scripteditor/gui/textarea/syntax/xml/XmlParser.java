package com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax.xml;

import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads an XML document and hands its elements and text to an XmlHandler. External entities
 * (for example a DTD named in the document) are not loaded.
 */
public class XmlParser
{
	private XmlHandler m_handler = new XmlHandler();

	public void setHandler(XmlHandler handler)
	{
		m_handler = handler;
	}

	/**
	 * @param systemId system id of the document, may be null
	 * @param publicId public id of the document, may be null
	 * @param reader the document text
	 */
	public void parse(String systemId, String publicId, Reader reader) throws XmlException
	{
		final Locator[] locator = new Locator[1];
		try
		{
			InputSource source = new InputSource(reader);
			source.setSystemId(systemId);
			source.setPublicId(publicId);
			SAXParserFactory.newInstance().newSAXParser().parse(source, new DefaultHandler()
			{
				@Override
				public void setDocumentLocator(Locator l)
				{
					locator[0] = l;
				}

				@Override
				public InputSource resolveEntity(String pubId, String sysId)
				{
					return new InputSource(new java.io.StringReader(""));
				}

				@Override
				public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
				{
					Map<String, String> attrs = new LinkedHashMap<String, String>();
					for (int i = 0; i < attributes.getLength(); i++)
					{
						attrs.put(attributes.getQName(i), attributes.getValue(i));
					}
					try
					{
						m_handler.startElement(qName, attrs);
					}
					catch (Exception e)
					{
						throw new SAXException(e);
					}
				}

				@Override
				public void characters(char[] ch, int start, int length) throws SAXException
				{
					try
					{
						m_handler.charData(new String(ch, start, length));
					}
					catch (Exception e)
					{
						throw new SAXException(e);
					}
				}

				@Override
				public void endElement(String uri, String localName, String qName) throws SAXException
				{
					try
					{
						m_handler.endElement(qName);
					}
					catch (Exception e)
					{
						throw new SAXException(e);
					}
				}
			});
		}
		catch (SAXParseException e)
		{
			throw new XmlException(e.getMessage(), e.getLineNumber(), e);
		}
		catch (Exception e)
		{
			int line = locator[0] != null ? locator[0].getLineNumber() : -1;
			Throwable cause = e instanceof SAXException && ((SAXException) e).getException() != null ? ((SAXException) e).getException() : e;
			throw new XmlException(String.valueOf(cause.getMessage()), line, cause);
		}
	}
}
