package com.quadetro.aris.server.bl.logic.bo.xml;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.utils.text.ATextHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.apache.xpath.CachedXPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * This helper class works with DOM xml elements.
 */
public class ABODom implements ErrorHandler
{
	/**
	 * JAXP property names that switch validation to W3C XML Schema and name a schema file.
	 */
	private final static String JAXP_SCHEMA_LANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage";
	private final static String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";
	private final static String JAXP_SCHEMA_SOURCE = "http://java.sun.com/xml/jaxp/properties/schemaSource";

	public final static String PI_XML_UTF_8  = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";

	protected Document			m_Document;
	protected CachedXPathAPI	m_XPath;
	
	/**
	 * By default any warning, error or fatal error aborts parsing; the flags below record which
	 * kinds occurred.
	 */
	private boolean m_StopAtFirstError		= true;
	private boolean m_StopAtFirstFatalError	= true;
	private boolean m_StopAtFirstWarning	= true;
	private boolean m_HasError		= false;
	private boolean m_HasFatalError	= false;
	private boolean m_HasWarning	= false;
	
	public final static String	SEPERATOR		= "/";
	public final static String	SPLITT			= ":";
	public final static String	NAME_SEPERATOR  = "%1 [%2]";
	
	
	public ABODom()
	{
		super();
	}


	/**
	 * Sets if this instance stops at the first error.
	 */
	public void setStopAtFirstError(boolean b)
	{
		m_StopAtFirstError = b;
	}

	/**
	 * Sets if this instance stops at the first fatal error.
	 */
	public void setStopAtFirstFatalError(boolean b)
	{
		m_StopAtFirstFatalError = b;
	}

	/**
	 * Sets if this instance stops at the first warning.
	 */
	public void setStopAtFirstWarning(boolean b)
	{
		m_StopAtFirstWarning = b;
	}

	/**
	 * Returns true if this instance stops at the first error.
	 */
	private boolean isStopAtFirstError()
	{
		return m_StopAtFirstError;
	}

	/**
	 * Returns true if this instance stops at the first fatal error.
	 */
	private boolean isStopAtFirstFatalError()
	{
		return m_StopAtFirstFatalError;
	}

	/**
	 * Returns true if this instance stops at the first warning.
	 */
	private boolean isStopAtFirstWarning()
	{
		return m_StopAtFirstWarning;
	}
	
	/**
	 * Returns true if an error is handled.
	 */
	public boolean hasError()
	{
		return m_HasError;
	}

	/**
	 * Returns true if a fatal error is handled.
	 */
	public boolean hasFatalError()
	{
		return m_HasFatalError;
	}

	/**
	 * Returns true if a warning is handled.
	 */
	public boolean hasWarning()
	{
		return m_HasWarning;
	}
	
	/**
	 * Encodes the passed String with the encoding in the header of the xml data and loads it.
	 * @throws ABOException
	 */
	public void loadFromString(String data, String schemaSource, boolean useSchema) throws ABOException
	{
		m_HasError = false;
		m_HasFatalError = false;
		m_HasWarning = false;

		// getEncoding either returns the declared name or throws, so data without an encoding
		// declaration is rejected.
		String use = getEncoding(data);
		if (use != null)
		{
			// The bytes use the declared charset, so the parser's decoding of the header agrees
			// with them.
			byte[] utf8 = getBytes(data, use);
			load(new ByteArrayInputStream(utf8), schemaSource, useSchema);
			changed();
		}
	}
	
	/**
	 * Loads a xml document.
	 */
	public void load(InputStream in, String schemaSource, boolean useSchema) throws ABOException
	{
		// Reset per load, so hasError, hasFatalError and hasWarning report only the last parse.
		m_HasError = false;
		m_HasFatalError = false;
		m_HasWarning = false;

		DocumentBuilderFactory documentFactory = DocumentBuilderFactory.newInstance();
		try
		{
			// Validation is on only with useSchema; without schemaSource the parser takes the
			// schema from the document's own location hints.
			if (useSchema)
			{
				documentFactory.setValidating(true);
				documentFactory.setAttribute(JAXP_SCHEMA_LANGUAGE, W3C_XML_SCHEMA);
				if (schemaSource != null)
				{
					File schemaLocation = new File(schemaSource);
					documentFactory.setAttribute(JAXP_SCHEMA_SOURCE, schemaLocation);
				}
			}
			documentFactory.setNamespaceAware(true);
			// do not resolve external entities
			documentFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			documentFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// Entity references stay as nodes in the tree instead of being replaced by their text.
			documentFactory.setExpandEntityReferences(false);
			DocumentBuilder documentBuilder = documentFactory.newDocumentBuilder();
			// This instance gets the parser's problems, so the stop flags decide whether one
			// aborts parsing.
			documentBuilder.setErrorHandler(this);
			m_Document = documentBuilder.parse(in);
			changed();
		}
		catch (SAXException e)
		{
			// The wrapped cause, when present, is reported instead of the SAXException itself.
			Exception nested = e;
			if (e.getException() != null)
				nested = e.getException();
			throw new ABODomException(IBODomExceptionConstants.SAX, nested, "");
		}
		catch (ParserConfigurationException pce)
		{
			throw new ABODomException(IBODomExceptionConstants.PARSER_CONFIGURATION, pce, "");
		}
		catch (IOException ioe)
		{
			throw new ABODomException(IBODomExceptionConstants.IO, ioe, "");
		}
	}

	/**
	 * This method must be called to change 
	 * the document of this instance.
	 */
	public void changed()
	{
		// CachedXPathAPI keeps state about documents it has seen; a new instance avoids stale
		// results after the document is replaced.
		m_XPath = new CachedXPathAPI();
	}
	
	/**
	 * Helper to print Log SAXParseExceptions.
	 */
	private void printMsg(String type, SAXParseException e)
	{
		ADebug.println(type + e);
		ADebug.println("Line: " + e.getLineNumber());
	}
	
	/**
	 * @see org.xml.sax.ErrorHandler#warning(org.xml.sax.SAXParseException)
	 */
	public void warning(SAXParseException e) throws SAXException
	{
		// The flag is set before the optional throw, so it is true even when parsing stops; a
		// rethrow reaches load as an ABODomException with code SAX.
		m_HasWarning = true;
		printMsg("Warning", e);
		if (isStopAtFirstWarning())
			throw e;
	}

	/**
	 * @see org.xml.sax.ErrorHandler#error(org.xml.sax.SAXParseException)
	 */
	public void error(SAXParseException e) throws SAXException
	{
		m_HasError = true;
		printMsg("Error", e);
		if (isStopAtFirstError())
			throw e;
	}

	/**
	 * @see org.xml.sax.ErrorHandler#fatalError(org.xml.sax.SAXParseException)
	 */
	public void fatalError(SAXParseException e) throws SAXException
	{
		m_HasFatalError = true;
		printMsg("Fatal: ", e);
		// Even without the rethrow, the SAX contract lets the parser stop after a fatal error.
		if (isStopAtFirstFatalError())
			throw e;
	}
	
	/**
	 * Selects a single node with the path <code>xp</code>.<br>
	 * Returns null if the node with the path <code>xp</code> can not be found.
	 */
	public Node selectSingleNode(Node node, String xp)
	{
		Node retval = null;
		try
		{
			// An invalid expression is logged and yields null, the same result as a missing node.
			retval = m_XPath.selectSingleNode(node, xp);
		}
		catch (TransformerException te)
		{
			ADebug.printStackTrace(te);
		}
		return retval;
	}
		
	/**
	 * Selects all nodes with the path <code>xp</code>.<br>
	 * Returns null if the selection fails.
	 */
	public NodeList selectNodeList(Node node, String xp)
	{
		NodeList retval = null;
		try
		{
			// Null means the expression failed; a valid expression with no match gives an empty
			// list.
			retval = m_XPath.selectNodeList(node, xp);
		}
		catch (TransformerException te)
		{
			ADebug.printStackTrace(te);
		}
		return retval;
	}


	public Document getDocumnet()
	{
		return m_Document;		
	}
	/**
	 * Creates a new {@link Document} instance and returns it.
	 * @return The new created {@link Document} instance.
	 */
	public Document createDocument() throws ABODomException
	{
		// Replaces the held document with an empty one and resets the XPath cache.
		DocumentBuilderFactory documentFactory = DocumentBuilderFactory.newInstance();
		try
		{
			documentFactory.setNamespaceAware(true);
			DocumentBuilder documentBuilder = documentFactory.newDocumentBuilder();
			documentBuilder.setErrorHandler(this);

			m_Document = documentBuilder.newDocument();
			changed();
		}

		catch (ParserConfigurationException pce)
		{
			throw new ABODomException(IBODomExceptionConstants.PARSER_CONFIGURATION, pce, "");
		}
		return m_Document;
	}


	/**
	 * Returns a byte array from the string with the encoding 
	 */
	public static byte[] getBytes(String use, String encoding) throws ABODomException
	{
		try
		{
			// Throws with code ENCODING if the JVM does not know the charset name.
			return use.getBytes(encoding);
		}
		catch (UnsupportedEncodingException e)
		{
			throw new ABODomException(IBODomExceptionConstants.ENCODING, e, "");
		}
	}

	/** 
	 * Returns a byte array in the format UTF-8 for 
	 * the string <code>use</code>. 
	 * Throws an ABODomException if it is is not possible.
	 */
	public static byte[] createUTF8FromString(String use) throws ABODomException
	{
		return getBytes(use, "UTF-8");
	}


	/**
	 * Returns the encoding used by the xml file
	 * or throws an ABODomException: IBODomExceptionConstants.ENCODING
	 * if it is not possible.<br>
	 * The xml encoding line has the follow pattern: <br>
	 * &lt;?xml version="1.0" encoding="UTF-8"?&gt;
	 */
	public static String getEncoding(String data) throws ABODomException
	{
		String retVal = null;
		// In the regex, "<?" makes the '<' optional; ".*?" does not cross line breaks, so the
		// declaration must sit on one line with version "1.0" and a double-quoted encoding of
		// letters, digits, '/' or '-'.
		String test = "<?xml.*?version.*?=.*?\"1.0\".*?encoding.*?=.*?\"[A-Za-z0-9/-]+";
		//create a pattern and a matcher
		Pattern p = Pattern.compile(test);
		Matcher m = p.matcher(data);
		if (m.find())
		{
			String group = m.group();
			int pos = group.length();
			boolean found = false;
			// search the last quote, the encoding follows it
			while (pos > 0)
			{
				if (group.charAt(pos - 1) == '"')
				{
					found = true;
					break;
				}
				pos--;
			}
			if (found)
			{
				// Example: a match ending in encoding="UTF-8 stops pos after the last quote and
				// returns UTF-8.
				retVal = group.substring(pos, group.length());
			} 
			else
				throw new ABODomException(IBODomExceptionConstants.ENCODING, "Encoding not found");
		}
		else
			throw new ABODomException(IBODomExceptionConstants.ENCODING, "Encoding not found");
		return retVal;
	}
	
	/**
	 * Returns the value of the selected attribute
	 * @param nd The node to select the attribute from.
	 * @param attr The name of the attribute to select
	 * @return The value of the attribute or null if the attribute is not set
	 */
	public static String getAttrValue(Node nd, String attr)
	{
		String retval = null;
		// nd must be an element; DOM returns null attributes for other node types.
		NamedNodeMap nnm = nd.getAttributes();
		Node node = nnm.getNamedItem(attr);
		if (node != null)
			retval = node.getNodeValue();
		return retval;
	}

	public static int getAttrValueAsInt(Node node, String name)
	{
		String val = getAttrValue(node, name);
		// A missing attribute passes null to parseInt, which throws NumberFormatException.
		return Integer.parseInt(val);
	}

	public static double getAttrValueAsDouble(Node node, String name)
	{
		String val = getAttrValue(node, name);
		// A missing attribute makes parseDouble throw NullPointerException.
		return Double.parseDouble(val);
	}
	
	/**
	 * Writes the Node-tree stored in the given Node to a file 
	 * @param file The name of the file to write the document to
	 * @param node The Node representing the Document to write
	 * @return True if the file could be written successfully otherwise false 
	 */
	public static boolean write(String file, Node node, String encoding)
	{
		boolean retval = false;
		OutputStream os = null;
		try
		{
			// Any exception, including an unwritable path, is swallowed and reported only as
			// false.
			os = new FileOutputStream(file);
			retval = write(os, node, encoding);
		}
		catch (Exception e)
		{
		}
		finally
		{
			if (os != null)
			{
				try
				{
					os.close();
				}
				catch (IOException e)
				{
				}
			}
		}
		return retval;
	}

	public static String formatNames(String guidName, String optionalName)
	{
		return ATextHelper.FormatString(ABODom.NAME_SEPERATOR, guidName, optionalName);		
	}
	
	/**
	 * Writes the Node-tree stored in the given Node to a OutputStream
	 * @param ostr The OutputStream to which the document should be written
	 * @param node The Node representing the Document to write
	 * @return True if the stream could be written successfully otherwise false 
	 */
	public static boolean write(OutputStream ostr, Node node, String encoding)
	{
		boolean retval = false;
		try
		{
			OutputFormat format = new OutputFormat();
			// CRLF line ends, indenting, no line wrapping (width 0) and preserved whitespace.
			format.setLineSeparator("\r\n");
			format.setIndenting(true);
			format.setLineWidth(0);
			format.setPreserveSpace(true);
			format.setEncoding(encoding);
			XMLSerializer serializer = new XMLSerializer(new OutputStreamWriter(ostr, encoding), format);
			serializer.asDOMSerializer();
			// node must be a Document; any other node fails the cast and write returns false.
			serializer.serialize((Document) node);
			retval = true;
		}
		catch (Exception e)
		{
		}
		return retval;
	}
}
