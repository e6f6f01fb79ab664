/*
 * Wraps a DOM Element for the AMF code. Child elements are addressed by an index that counts
 * element nodes only, while getText indexes all child nodes. Attributes are addressed through the
 * DOM attribute map. appendChild imports nodes that belong to another document before attaching
 * them.
 */
package com.quadetro.framework.graphics.implementation.metafile.amf;

import java.io.IOException;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 
 * Klasse für ARIS Metafile XML Elemente
 * 
 * 
 */
class AXMLElement
{

	private Element m_Element = null;

	public AXMLElement(Element e)
	{
		m_Element = e;
	}

	/**
	 * Deep clone in the same owner document, not attached to any parent.
	 */
	public static AXMLElement makeCopy(AXMLElement em) throws IOException
	{
		Element e = em.m_Element;

		return new AXMLElement((Element) e.cloneNode(true));

	}

	/**
	 * A null namespace matches the attributes that setAttribute writes.
	 */
	public String getAttribute(String attribute)
	{
		return getAttributeNS(null, attribute);
	}

	public boolean hasChildNodes()
	{
		return m_Element.hasChildNodes();
	}

	/**
	 * Matches all descendants with that tag, but removeChild accepts only direct children, so
	 * only matches that are direct children are removed.
	 */
	public void removeChild(String nodename)
	{
		NodeList nodes = m_Element.getElementsByTagName(nodename);

		// rückwärts, da die NodeList beim Entfernen live aktualisiert wird
		for (int i = nodes.getLength() - 1; i >= 0; i--)
		{
			Node n = nodes.item(i);
			if (n.getParentNode() == m_Element)
			{
				m_Element.removeChild(n);
			}
		}

	}

	/**
	 * Dispatches on runtime type; null and other types throw IllegalStateException.
	 */
	public void removeChild(Object e)
	{
		if (e instanceof String)
		{
			removeChild((String) e);
		}
		else if (e instanceof AXMLElement)
		{
			removeChild((AXMLElement) e);
		}
		else throw new IllegalStateException("removeChild(Object e) supports only Strings and AXMLElements");
	}

	public void removeChild(AXMLElement el)
	{
		m_Element.removeChild(el.m_Element);
	}

	public void appendChild(AXMLElement el)
	{
		
		Element child = el.m_Element;
		// importNode makes a deep copy, so the appended node is a copy and later edits to el do
		// not reach it.
		if (el.m_Element.getOwnerDocument() != m_Element.getOwnerDocument()) {
			// Knoten aus fremdem Dokument importieren
			child = (Element)this.m_Element.getOwnerDocument().importNode(el.m_Element, true);
		}
		
		m_Element.appendChild(child);
	}

	
	public void appendTextChild(String s)
	{
		m_Element.appendChild(m_Element.getOwnerDocument().createTextNode(s));

	}

	public String getNodeName()
	{
		// Elements made with createElement have no local name, so the tag name is used; "amf:rect"
		// made through createElementNS gives "rect".
		String s = m_Element.getLocalName();
		if (s != null)
			return s;
		return m_Element.getTagName();	
	}

	public void setAttribute(String attribute, String value)
	{
		setAttributeNS(null, attribute, value);
	}

	public void setAttributeNS(String namespace, String attribute, String value)
	{
		
		// Null is stored as an empty attribute value.
		if (value == null) {
			value = "";
		}
		
		m_Element.setAttributeNS(namespace, attribute, value);
		// The prefix is set on the attribute node after creation, and only for the three known
		// URIs.
		if (namespace == null) return;
		Attr attr = m_Element.getAttributeNodeNS(namespace, attribute);
		if (attr == null) return;
		if ("http://www.ids-scheer.de/aris/amf/ns.htm".equals(namespace))
		{	
			attr.setPrefix("amf");
		}
		if ("http://www.w3.org/2000/svg".equals(namespace))
		{
			attr.setPrefix("svg");
		}
		if ("http://www.w3.org/1999/xlink".equals(namespace))
		{
			attr.setPrefix("xlink");
		}
		
	}

	public String getAttributeNS(String namespace, String key)
	{
		return m_Element.getAttributeNS(namespace, key);
	}

	public void removeAttributeNS(String namespace, String key)
	{
		m_Element.removeAttributeNS(namespace, key);
	}

	public void removeAttribute(String key)
	{
		removeAttributeNS(null, key);
	}

	public String getNamespaceURI()
	{
		return m_Element.getNamespaceURI();
	}

	/**
	 * Counts element children; text nodes count only when the flag is set, and comments never
	 * count.
	 */
	public int getChildElementCount(boolean textIsElement)
	{
		NodeList nodes = m_Element.getChildNodes();
		int count = 0;
		for (int i = 0; i < nodes.getLength(); i++)
		{
			short t = nodes.item(i).getNodeType();
			if (t == Node.ELEMENT_NODE)
			{
				count++;
			}
			else if (textIsElement && t == Node.TEXT_NODE) { 
				// Text zählt auf Wunsch als Element
				count++;
			}
		}
		return count;
	}

	public AXMLElement[] getChildElements()
	{
		// Each getChildElement call rescans the child list from the start.
		AXMLElement[] elements = new AXMLElement[getChildElementCount(false)];

		for (int i = 0; i < elements.length; i++)
		{
			elements[i] = getChildElement(i);
		}

		return elements;
	}

	/**
	 * i counts element children only: for children text, <a>, text, <b>, index 1 returns <b>; an
	 * out-of-range index returns null.
	 */
	public AXMLElement getChildElement(int i)
	{
		NodeList nodes = m_Element.getChildNodes();
		int count = 0;
		for (int j = 0; j < nodes.getLength(); j++)
		{
			Node n = nodes.item(j);
			if (n.getNodeType() == Node.ELEMENT_NODE)
			{
				if (count == i)
				{
					return new AXMLElement((Element) n);
				}
				else
				{
					count++;
				}
			}
		}
		return null;
	}
	
	/**
	 * Here i indexes all child nodes; a node that is not text yields "".
	 */
	public String getText(int i)
	{
		Node n = m_Element.getChildNodes().item(i);
		if (n.getNodeType() == Node.TEXT_NODE)
			return n.getNodeValue();
		else return "";
	}

	/**
	 * Indexes follow the DOM attribute map, whose order DOM does not tie to document order.
	 */
	public int getAttributeCount()
	{
		return m_Element.getAttributes().getLength();
	}

	public String getAttributeName(int i)
	{
		// As getNodeName: the local name, so a namespaced attribute is named without its prefix.
		String s = m_Element.getAttributes().item(i).getLocalName();
		return s != null ? s : m_Element.getAttributes().item(i).getNodeName();
	}

	public Object getAttributeValue(int i)
	{
		return m_Element.getAttributes().item(i).getNodeValue();
	}

	/**
	 * Removes every kind of child node, text included.
	 */
	public void removeAllChildren()
	{
		NodeList nodes = m_Element.getChildNodes();

		// rückwärts, da die NodeList beim Entfernen live aktualisiert wird
		for (int i = nodes.getLength() - 1; i >= 0; i--)
		{
			m_Element.removeChild(nodes.item(i));
		}

	}
	
	/**
	 * Each call builds a new wrapper around the owner document.
	 */
	public AXMLDocument getDocument()
	{
		return new AXMLDocument(m_Element.getOwnerDocument());
	}

}
