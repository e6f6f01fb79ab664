/*
 * Thin wrapper around a DOM Document that hands out AXMLElement wrappers. For three known
 * namespace URIs it gives new elements the fixed prefixes amf, svg and xlink, so serialized output
 * uses those prefixes.
 */
package com.quadetro.framework.graphics.implementation.metafile.amf;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class AXMLDocument
{
	private Document m_Document;

	public AXMLDocument(Document doc)
	{
		m_Document = doc;
	}

	public AXMLElement getDocumentElement()
	{
		return new AXMLElement(m_Document.getDocumentElement());
	}

	public AXMLElement createElementNS(String uri, String name)
	{
		Element e = m_Document.createElementNS(uri, name);
		
		// Any other URI keeps whatever prefix was in the qualified name.
		if ("http://www.ids-scheer.de/aris/amf/ns.htm".equals(uri))
		{	
			e.setPrefix("amf");
		}
		if ("http://www.w3.org/2000/svg".equals(uri))
		{
			e.setPrefix("svg");
		}
		if ("http://www.w3.org/1999/xlink".equals(uri))
		{
			e.setPrefix("xlink");
		}
		
		
		return new AXMLElement(e);
	}

	public AXMLElement createElement(String name)
	{
		return new AXMLElement(m_Document.createElement(name));
	}

	/**
	 * DOM allows one document element, so a second call fails with a DOMException.
	 */
	public void createRootElement(String string)
	{
		m_Document.appendChild(m_Document.createElement(string));
	}

	public Document getDocument()
	{
		return m_Document;
	}
}
