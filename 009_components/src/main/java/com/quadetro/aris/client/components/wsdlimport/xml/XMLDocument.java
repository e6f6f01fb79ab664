package com.quadetro.aris.client.components.wsdlimport.xml;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URI;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Represenation of xml document.
 */
public class XMLDocument
{
	/**
	 * dom document
	 */
	private final Document m_document;
	/**
	 * URI of this document, may be global (http), file or relative path
	 */
	private URI m_uri;
	/**
	 * URI of the document containing this one, used as base when resolving
	 * referenced schemas
	 */
	private URI m_containerDoc;

	/**
	 * constructor for empty xml document
	 * 
	 * @throws XMLException
	 */
	public XMLDocument() throws XMLException
	{
		try
		{
			m_uri         = new URI("");
			m_containerDoc = null;

			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			m_document = factory.newDocumentBuilder().newDocument();
		}
		catch(Exception e)
		{
			throw new XMLException(e);
		}
	}

	/**
	 * constructor for loaded xml document
	 * 
	 * @param uri
	 *            parsed xml
	 * @throws XMLException
	 */
	public XMLDocument(URI uri) throws XMLException
	{
		m_uri         	= uri;
		m_containerDoc 	= null;
		m_document 		= loadXMLDocument(uri);
	}

	/**
	 * get uri of the document
	 * 
	 * @return uri
	 */
	public final URI getURI()
	{
		return m_uri;
	}

	/**
	 * set uri to document
	 * 
	 * @param uri
	 */
	public final void setURI(URI uri)
	{
		m_uri = uri;
	}
	
	/**
	 * get uri of the container document
	 * @return container document uri or null
	 */
	public final URI getContainerDoc()
	{
		return m_containerDoc;
	}
	
	/**
	 * set uri of the container document
	 * @param containerDoc
	 */
	public final void setContainerDoc(URI containerDoc)
	{
		m_containerDoc = containerDoc;
	}

	/**
	 * get root element in document
	 * 
	 * @return root element
	 */
	public XMLElement getRootElement()
	{
		Element element = m_document.getDocumentElement();
		if(element == null)
			return null;
		return new XMLElement(element);
	}

	/**
	 * create root element in document
	 * 
	 * @param namespace
	 *            namepace of element
	 * @param elementName
	 *            localName + prefix
	 * @return xml element
	 */
	public XMLElement createRootElement(String namespace, String elementName)
	{
		Element rootElement = m_document.createElementNS(namespace, elementName);
		m_document.createTextNode("\n");
		m_document.appendChild(rootElement);
		return new XMLElement(rootElement);
	}

	/**
	 * write the document as string
	 * 
	 * @return indented xml text
	 */
	public String writeToString() throws XMLException
	{
		try
		{
			StringWriter sw = new StringWriter();
			TransformerFactory factory = TransformerFactory.newInstance();
			Transformer t = factory.newTransformer();
			t.setOutputProperty(OutputKeys.INDENT, "yes");
			t.transform(new DOMSource(m_document), new StreamResult(sw));
			return sw.toString();
		}
		catch(Exception e)
		{
			throw new XMLException(e);
		}
	}

	/**
	 * write the document as byte array
	 * 
	 * @return indented xml bytes
	 */
	public byte[] writeToByteArray() throws XMLException
	{
		try
		{
			ByteArrayOutputStream sw = new ByteArrayOutputStream();
			TransformerFactory factory = TransformerFactory.newInstance();
			Transformer t = factory.newTransformer();
			t.setOutputProperty(OutputKeys.INDENT, "yes");
			t.transform(new DOMSource(m_document), new StreamResult(sw));
			return sw.toByteArray();
		}
		catch(Exception e)
		{
			throw new XMLException(e);
		}
	}

	/**
	 * get number of all declared namespaces
	 * 
	 * @return number of namespaces
	 */
	public int getNamespaceCount()
	{
		NamedNodeMap nnm = m_document.getDocumentElement().getAttributes();
		int nc = nnm.getLength();
		int count = 0;

		for(int i = 0; i < nc; i++)
		{
			Node node = nnm.item(i);
			String prefix = node.getPrefix();
			if("xmlns".equals(prefix))
				count++;
		}
		return count;
	}

	/**
	 * get namespace prefix
	 * 
	 * @param index
	 *            of declared namespace
	 * @return prefix or ""
	 */
	public String getNamespacePrefix(int index)
	{
		NamedNodeMap nnm = m_document.getDocumentElement().getAttributes();
		int nc = nnm.getLength();
		int count = 0;

		for(int i = 0; i < nc; i++)
		{
			Node node = nnm.item(i);
			String prefix = node.getPrefix();
			if("xmlns".equals(prefix))
			{
				if(count == index)
					return node.getLocalName();
				count++;
			}
		}
		return "";
	}

	/**
	 * get namespace uri by index
	 * 
	 * @param index
	 *            index of namespace
	 * @return namespace or ""
	 */
	public String getNamespace(int index)
	{
		NamedNodeMap nnm = m_document.getDocumentElement().getAttributes();
		int nc = nnm.getLength();
		int count = 0;

		for(int i = 0; i < nc; i++)
		{
			Node node = nnm.item(i);
			String prefix = node.getPrefix();
			if("xmlns".equals(prefix))
			{
				if(count == index)
				{
					if (node instanceof Attr)
					{
						Attr a = (Attr) node;
						return a.getValue();
					}
					return "";
				}
				count++;
			}
		}
		return "";
	}

	/**
	 * get namespace uri by prefix
	 * 
	 * @param prefix
	 *            prefix of namespace
	 * @return namespace or ""
	 */
	public String getNamespace(String prefix)
	{
		NamedNodeMap nnm = m_document.getDocumentElement().getAttributes();
		int nc = nnm.getLength();

		for(int i = 0; i < nc; i++)
		{
			Node node = nnm.item(i);
			if(node.getNodeName().equals("xmlns:" + prefix))
			{
				if (node instanceof Attr)
				{
					Attr a = (Attr) node;
					return a.getValue();
				}
				return "";
			}
		}
		return "";
	}

	public void setNamespacePrefix(String prefix, String namespace)
	{
		String tmp = "";
		if(prefix.length() == 0)
			tmp = "xmlns";
		else
			tmp = "xmlns:" + prefix;

		m_document.getDocumentElement().setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, tmp, namespace);
	}

	/**
	 * Loads the WSDL/XML document
	 * 
	 * @param uri
	 *            URI of the document
	 * @return the document
	 * @throws XMLException
	 */
	private static Document loadXMLDocument(URI uri) throws XMLException
	{
		try
		{
			return loadXMLDocument(uri.toURL());
		}
		catch(XMLException we)
		{
			throw we;
		}
		catch(Exception e)
		{
			throw new XMLException(e);
		}
	}

	/**
	 * @param url
	 * @return the parsed document
	 * @throws XMLException
	 */
	private static Document loadXMLDocument(URL url) throws XMLException
	{
		InputStream input = null;

		try
		{
			input = url.openStream();
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.parse(input);

			return doc;
		}
		catch(FileNotFoundException e)
		{
			String fileName = "";
			try
			{
				File f = new File(new URI(url.toString()));
				fileName = f.getCanonicalPath();
			}
			catch(Exception e1)
			{
				fileName = url.toString();
			}

			throw new XMLException(e, true, fileName);
		}
		catch(Exception e)
		{
			XMLException xe = new XMLException(false, false, url.toString());
			xe.initCause(e);
			throw xe;
		}
		finally
		{
			disposeStream(input);
		}
	}

	/**
	 * Disposes the stream
	 * 
	 * @param inputStream
	 *            input stream to close
	 * @throws XMLException
	 */
	private static void disposeStream(InputStream inputStream) throws XMLException
	{
		if(inputStream != null)
		{
			try
			{
				inputStream.close();
			}
			catch(Exception e)
			{
				throw new XMLException(e);
			}
		}
	}

}
