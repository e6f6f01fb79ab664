/*
 * Wraps a single DOM document: it parses XML from a stream or string, records SAX warnings, errors
 * and fatal errors as flags, runs XPath selections against the document, and serializes nodes back
 * to bytes. Loading resets the flags and the document, then calls changed(), which drops the
 * compiled-XPath cache and the XPath context so later selections start from fresh state. The
 * instance itself is the parser's error handler, and the stop-at-first setters decide whether each
 * kind of problem aborts parsing. Static helpers read the encoding named in an XML declaration and
 * convert strings to bytes.
 */
package com.quadetro.domhelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xml.utils.PrefixResolverDefault;
import org.apache.xpath.XPath;
import org.apache.xpath.XPathContext;
import org.apache.xpath.objects.XObject;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.traversal.NodeIterator;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class ADom implements ErrorHandler
	{
	// constants for the xml-parser
	private static final String JAXP_SCHEMA_LANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage";
	private static final String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";
	private static final String JAXP_SCHEMA_SOURCE = "http://java.sun.com/xml/jaxp/properties/schemaSource";

public static final String PI_XML_UTF_8 = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";

/**
 * Maps DOM nodes to the handles the XPath engine executes against; replaced by changed() whenever
 * the document is swapped.
 */
private XPathContext m_XPathSupport = new XPathContext();

static int count = 0;

protected Document m_Document;

/**
 * All three stop flags default to true, so the first warning, error or fatal error reported by the
 * parser ends the parse with a SAXException, which load wraps as a SAX-coded ADomException.
 */
private boolean m_StopAtFirstError = true;

private boolean m_StopAtFirstFatalError = true;

private boolean m_StopAtFirstWarning = true;

public void setStopAtFirstError(boolean stopAtFirstError)
    {
    m_StopAtFirstError = stopAtFirstError;
    }

public void setStopAtFirstFatalError(boolean stopAtFirstFatalError)
    {
    m_StopAtFirstFatalError = stopAtFirstFatalError;
    }

public void setStopAtFirstWarning(boolean stopAtFirstWarning)
    {
    m_StopAtFirstWarning = stopAtFirstWarning;
    }

private boolean isStopAtFirstError()
    {
    return m_StopAtFirstError;
    }

private boolean isStopAtFirstFatalError()
    {
    return m_StopAtFirstFatalError;
    }

private boolean isStopAtFirstWarning()
    {
    return m_StopAtFirstWarning;
    }

private boolean m_HasError = false;

public boolean hasError()
    {
    return m_HasError;
    }

private boolean m_HasFatalError = false;

public boolean hasFatalError()
    {
    return m_HasFatalError;
    }

private boolean m_HasWarning = false;

public boolean hasWarning()
    {
    return m_HasWarning;
    }

/**
 * Reads the encoding from the XML declaration, encodes the string with it and parses the bytes
 * without validation; a string lacking a matching declaration is rejected by getEncoding with an
 * ENCODING error before any parsing starts.
 */
public void loadFromString(String source) throws ADomException
    {
    m_HasError = false;
    m_HasFatalError = false;
    m_HasWarning = false;
    String encoding = getEncoding(source);
    if (null != encoding)
        {
        byte[] bytes = getBytes(source, encoding);
        load(new ByteArrayInputStream(bytes), null, false);
        changed();
        }
    }

public void load(InputStream source, String schema, boolean validate) throws ADomException
    {
    m_HasError = false;
    m_HasFatalError = false;
    m_HasWarning = false;

    // Cleared first so that a failed parse leaves getDocument() returning null rather than the
    // previous document.
    m_Document = null;
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    try
        {
        if (validate)
            {
            // Validation uses W3C XML Schema; the schema path is only consulted when validate is
            // true and is ignored otherwise.
            dbf.setValidating(true);
            dbf.setAttribute(JAXP_SCHEMA_LANGUAGE, W3C_XML_SCHEMA);

            if (null != schema)
                {
                File file = new File(schema);
                dbf.setAttribute(JAXP_SCHEMA_SOURCE, file);
                }
            }

        // Namespace awareness lets prefixed XPath steps match elements by namespace URI.
        dbf.setNamespaceAware(true);
        // do not resolve external entities of the parsed document
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

        // use a JAXP document builder factory to create a document builder
        DocumentBuilder parser = dbf.newDocumentBuilder();

        // need to sign up for SAX Errors
        parser.setErrorHandler(this);
        // parse the document to create a document object model
        m_Document = parser.parse(source);
        changed(); // causes caches to be reevaluated
        }
    catch (SAXException e)
        {
        throw new ADomException(IDomExceptionConstants.SAX, e);
        }
    catch (ParserConfigurationException e)
        {
        throw new ADomException(IDomExceptionConstants.PARSER_CONFIGURATION, e);
        }
    catch (IOException e)
        {
        throw new ADomException(IDomExceptionConstants.IO, e);
        }
    }

/**
 * Replaces both the compiled-XPath cache and the XPath context together under the lock; each load
 * or new document calls it so nothing built for an earlier document is reused.
 */
public synchronized void changed()
    {
    m_Hashtable = new Hashtable<>();
    m_XPathSupport = new XPathContext();
    }

// sax-errorhandling
public void warning(SAXParseException exception) throws SAXException
    {
    // The flag is set even when parsing continues, so hasWarning() still reports it after load
    // returns.
    m_HasWarning = true;
    if (isStopAtFirstWarning())
        {
        throw exception;
        }
    }

public void error(SAXParseException exception) throws SAXException
    {
    // Set before the stop check, so with stopping disabled the parse goes on and hasError()
    // reveals the problem afterwards.
    m_HasError = true;
    if (isStopAtFirstError())
        {
        throw exception;
        }
    }

public void fatalError(SAXParseException exception) throws SAXException
    {
    // Same pattern as error(): the flag survives even if the parse is allowed to continue.
    m_HasFatalError = true;
    if (isStopAtFirstFatalError())
        {
        throw exception;
        }
    }

/**
 * Returns the first node the iterator yields, or null when nothing matches or the expression fails
 * to compile or run. Example: for "//item" on a document with three item elements, the first item
 * in document order is returned.
 */
public Node selectSingleNode(Node contextNode, String xpath)
    {
    Node node;
    try
        {
        XObject xo = evalXPath(contextNode, xpath, contextNode);
        NodeIterator nl = xo.nodeset();
        node = nl.nextNode();
        }
    catch (TransformerException e)
        {
        node = null;
        }
    return node;
    }

/**
 * Returns null rather than a list whenever evaluation throws, so callers must check for null as
 * well as for an empty list.
 */
public NodeList selectNodeList(Node contextNode, String xpath)
    {
    NodeList list;
    try
        {
        XObject xo = evalXPath(contextNode, xpath, contextNode);
        list = xo.nodelist();
        }
    catch (TransformerException e)
        {
        list = null;
        }
    return list;
    }

/**
 * Compiled expressions keyed by the exact XPath string, so the same text is compiled once per
 * document load.
 */
private Hashtable<String, XPathTuple> m_Hashtable = new Hashtable<>();

private XObject evalXPath(Node contextNodeLst, String staticXPath, Node namespaceNode)
    throws TransformerException
    {
    // The lookup ignores the namespace node: the prefix resolver built on the first call for a
    // given string is reused for every later call with that string, whatever node is passed then.
    XPathTuple tuple = m_Hashtable.get(staticXPath);
    if (null == tuple)
        {
        // For a document node the resolver reads namespace declarations from the root element,
        // since a document node carries none itself.
        PrefixResolverDefault prefixResolver =
            new PrefixResolverDefault(
                (namespaceNode.getNodeType() == Node.DOCUMENT_NODE)
                    ? ((Document) namespaceNode).getDocumentElement()
                    : namespaceNode);
        // Compiled in SELECT mode, the mode for selecting nodes rather than matching patterns.
        XPath xPath = new XPath(staticXPath, null, prefixResolver, XPath.SELECT, null);
        tuple = new XPathTuple(xPath, prefixResolver);
        m_Hashtable.put(staticXPath, tuple);
        }

    XPath xPath = tuple.getXPath();
    PrefixResolverDefault prefixResolver = tuple.getPrefixResolver();

    // Converts the DOM node into the handle form the XPath engine runs on, registered in the
    // current context.
    int contextNode = m_XPathSupport.getDTMHandleFromNode(contextNodeLst);
    XObject xo = xPath.execute(m_XPathSupport, contextNode, prefixResolver);
    return xo;
    }

/**
 * Pairs a compiled expression with the resolver it was compiled against, so both are reused
 * together at execution.
 */
private class XPathTuple
    {
    private XPathTuple(XPath xpath, PrefixResolverDefault prefixResolverDefault)
        {
        m_XPath = xpath;
        m_PrefixResolver = prefixResolverDefault;
        }

    private XPath m_XPath;

    public XPath getXPath()
        {
        return m_XPath;
        }

    private PrefixResolverDefault m_PrefixResolver;

    public PrefixResolverDefault getPrefixResolver()
        {
        return m_PrefixResolver;
        }
    }

public Document getDocument()
    {
    return m_Document;
    }

/**
 * Replaces the current document with a new empty one from a default factory, which is not
 * namespace-aware, and clears the caches.
 */
public Document createEmpytDocumnet() throws ADomException
    {
    try
        {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        DocumentBuilder db = dbf.newDocumentBuilder();
        m_Document = db.newDocument();
        changed(); // causes caches to be reevaluated
        return m_Document;
        }
    catch (ParserConfigurationException e)
        {
        throw new ADomException(IDomExceptionConstants.PARSER_CONFIGURATION, e);
        }
    }

/**
 * Wraps an unknown charset name as an ENCODING-coded ADomException instead of the checked JDK
 * exception.
 */
public static byte[] getBytes(String source, String encoding) throws ADomException
    {
    try
        {
        return source.getBytes(encoding);
        }
    catch (UnsupportedEncodingException e)
        {
        throw new ADomException(IDomExceptionConstants.ENCODING, e);
        }
    }

public static byte[] createUTF8FromString(String source) throws ADomException
    {
    return getBytes(source, "UTF-8");
    }

public static String getEncoding(String source) throws ADomException
    {
    String s_Encoding = null;
    // Matches from the declaration through version "1.0" and encoding= to the opening quote plus
    // the run of letters, digits, slashes and hyphens after it; the closing quote is outside that
    // class, so the match stops before it. Because . excludes line breaks and only double quotes
    // are matched, the declaration must sit on one line with a double-quoted encoding.
    Pattern pattern = Pattern.compile("<?xml.*?version.*?=.*?\"1.0\".*?encoding.*?=.*?\"[A-Za-z0-9/-]+");
    Matcher matcher = pattern.matcher(source);
    if (matcher.find())
        {
        s_Encoding = matcher.group();
        boolean found = false;
        // the encoding name follows the last quote of the match
        for (int pos = s_Encoding.length(); pos > 0; pos--)
            {
            // Example: for <?xml version="1.0" encoding="UTF-8"?> the match ends in
            // encoding="UTF-8, the backward scan finds the quote before U, and the substring from
            // there gives UTF-8.
            if (s_Encoding.charAt(pos - 1) == '\"')
                {
                found = true;
                s_Encoding = s_Encoding.substring(pos, s_Encoding.length());
                break;
                }
            }
        if (!found)
            {
            throw new ADomException(IDomExceptionConstants.ENCODING, "Encoding not found");
            }
        }
    else
        {
        // Any source without such a declaration, for example one with version "1.1" or no
        // declaration at all, ends here.
        throw new ADomException(IDomExceptionConstants.ENCODING, "Encoding not found");
        }
    return s_Encoding;
    }

/**
 * Utility function to write a DOM to a file.
 * @param outfile file name to dump DOM into
 * @param node first node to dump to the file
 * @param encoding
 **/
public static boolean write(String outfile, Node node, String encoding)
    {
    try
        {
        // The file is created or truncated before serializing and closed by try-with-resources;
        // any failure, including opening the file, yields false rather than an exception.
        try (FileOutputStream os = new FileOutputStream(outfile))
            {
            return write(os, node, encoding);
            }
        }
    catch (Exception e)
        {
        return false;
        }
    }

/**
 * @param os stream to dump DOM into
 * @param node first node to dump to the stream
 **/
public static boolean write(OutputStream os, Node node, String encoding)
    {
    try
        {
        // A fresh identity transformer copies the node as it stands; the stream is left open for
        // the caller, and any exception during setup or transformation returns false.
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        transformer.setOutputProperty(
            OutputKeys.INDENT, "yes");
        transformer.setOutputProperty(OutputKeys.ENCODING, encoding);
        transformer.setOutputProperty(OutputKeys.METHOD, "xml");
        transformer.setOutputProperty(OutputKeys.VERSION, "1.0");
        transformer.transform(new DOMSource(node), new StreamResult(os));
        }
    catch (Exception e)
        {
        return false;
        }
    return true;
    }
}
