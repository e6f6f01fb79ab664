package com.quadetro.aris.client.components.wsdlimport.xml;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Proxy to dom element
 */
public class XMLElement
{
	/**
	 * wrapping dom element
	 */
	private final Element m_element;

	/**
	 * create a proxy xmle element
	 * 
	 * @param element
	 */
	XMLElement(Element element)
	{
		m_element = element;
	}

	/**
	 * get dom element
	 * 
	 * @return dom element
	 */
	Element getElement()
	{
		return m_element;
	}

	/**
	 * get localname of the element
	 * 
	 * @return local name
	 */
	public String getName()
	{
		return m_element.getLocalName();
	}

	/**
	 * get namespace uri of the element
	 * 
	 * @return namespace or null
	 */
	public String getNamespace()
	{
		return m_element.getNamespaceURI();
	}

	/**
	 * get attribute value by full name
	 * 
	 * @param prefix : prefix + ":" + attribute name
	 * @return attribute value
	 */
	public String getAttributeValue(String prefix)
	{
		String val = m_element.getAttribute(prefix);
		if(val == null || val.length() <= 0)
			return null;
		return val;
	}

	/**
	 * get namepspace of attribute by index
	 * 
	 * @param i
	 *            index
	 * @return namespace or ""
	 */
	public String getAttributeNamepsace(int i)
	{
		NamedNodeMap nnm = m_element.getAttributes();
		Node n = nnm.item(i);
		if (n instanceof Attr)
		{
			Attr a = (Attr) n;
			String namespace = a.getNamespaceURI();
			return namespace != null ? namespace : "";
		}
		return "";
	}

	/**
	 * set attribute to element
	 * 
	 * @param namespace
	 *            prefix of attribute
	 * @param localName
	 *            localname of attribute
	 * @param value
	 *            attribute value
	 */
	public void setAttributeValue(String namespace, String localName, String value)
	{
		if(namespace == null || namespace.equals(""))
			m_element.setAttribute(localName, value);
		else
			m_element.setAttribute(namespace + ":" + localName, value);
	}

	/**
	 * get prefix
	 * 
	 * @return prefix or null
	 */
	public String getPrefix()
	{
		return m_element.getPrefix();
	}

	/**
	 * set prefix of element
	 * 
	 * @param prefix
	 *            which to set
	 */
	public void setPrefix(String prefix)
	{
		m_element.setPrefix(prefix);
	}

	/**
	 * get all sub elements
	 * 
	 * @return child elements
	 */
	public List getChildElements()
	{
		List list = new ArrayList();
		NodeList nodeList = m_element.getChildNodes();
		int count = nodeList.getLength();
		for(int i = 0; i < count; i++)
		{
			Node childNode = nodeList.item(i);
			if(childNode instanceof Element)
			{
				list.add(new XMLElement((Element) childNode));
			}
		}
		return list;
	}

	/**
	 * copy attributes and content of another element.
	 * 
	 * @param element
	 *            element to be copied
	 */
	public void copyData(XMLElement element)
	{
		// Copy attributes
		Element sourceElement = element.getElement();
		NamedNodeMap nnm = sourceElement.getAttributes();
		int count = nnm.getLength();
		for(int i = 0; i < count; i++)
		{
			Node node = nnm.item(i);
			if (node instanceof Attr)
			{
				Attr a = (Attr) node;
				String name = a.getName();
				String value = a.getValue();
				m_element.setAttribute(name, value);
			}
		}

		// Copy childs
		Document doc = m_element.getOwnerDocument();
		NodeList nl = sourceElement.getChildNodes();
		count = nl.getLength();
		for(int i = 0; i < count; i++)
		{
			Node s = doc.importNode(nl.item(i), true);
			m_element.appendChild(s); 
		}
	}
	
	/**
	 * copy attributes and content of another element; import, include and
	 * redefine elements are put in front of the other children.
	 * 
	 * @param element
	 *            element to be copied
	 */
	public void copyDataForSchema(XMLElement element)
	{
		// Copy attributes
		Element sourceElement = element.getElement();
		NamedNodeMap nnm = sourceElement.getAttributes();
		int count = nnm.getLength();
		for(int i = 0; i < count; i++)
		{
			Node node = nnm.item(i);
			if (node instanceof Attr)
			{
				Attr a = (Attr) node;
				String name = a.getName();
				String value = a.getValue();
				m_element.setAttribute(name, value);
			}
		}

		// Copy childs
		Document doc = m_element.getOwnerDocument();
		NodeList nl = sourceElement.getChildNodes();
		count = nl.getLength();
		for(int i = 0; i < count; i++)
		{
			Node nodetemp = doc.importNode(nl.item(i), true);
			String name = nodetemp.getLocalName();
			if (name == null)//for element's content
				m_element.appendChild(nodetemp);
			else if (name.equals("import") || name.equals("include") || name.equals("redefine"))
			{
				if (m_element.getFirstChild() != null)
					m_element.insertBefore(nodetemp, m_element.getFirstChild());
				else
					m_element.appendChild(nodetemp);
			}
			else
				m_element.appendChild(nodetemp);
		}
	}
}
