package com.quadetro.aris.common.cfg;

import com.quadetro.aris.common.ADebug;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Base of the config managers, working on an XML document
 */
public abstract class AConfigManagerAbstract implements IConfigManager {

	protected ACMNode m_ACMNode;
	protected Document m_XmlDocument;

	/**
	 * Returns the root-node
	 * 
	 * @return the root-node
	 */
	public ICMNode getRootNode() {
		return m_ACMNode;
	}

	/**
	 * Returns the children of the addressed node with the given tag name
	 * 
	 * @param szFormatString
	 *            - must look like tag^attribute=value[,tag^attribute=value], or null for the root-node
	 * @param szTagname
	 *            - the tagName, which you are looking for
	 * 
	 * @return a list of nodes
	 */
	public ICMNode[] getNodeList(String szFormatString, String szTagname) {
		// A null format addresses the root. An unresolved address returns null, while no matching
		// tag returns an empty array.
		ICMNode[] aAllNodes;
		if (szFormatString != null) {
			ACMNode node = formatString(szFormatString, m_ACMNode);
			if (node == null)
				return null;
			aAllNodes = node.getChildNodes();
		} else
			aAllNodes = m_ACMNode.getChildNodes();
		ArrayList<ICMNode> adescendendNodes = new ArrayList<ICMNode>();
		for (int nCount = 0; aAllNodes != null && nCount < aAllNodes.length; nCount++)
			if (aAllNodes[nCount].getTag().equals(szTagname))
				adescendendNodes.add(aAllNodes[nCount]);
		ICMNode[] result; 
		if (adescendendNodes.size() != 0) {
			result = new ICMNode[adescendendNodes.size()];
			for (int nCount = 0; nCount < result.length; nCount++)
				result[nCount] = adescendendNodes.get(nCount);
		} else
			result = new ACMNode[0];
		return result;
	}
	
	protected abstract boolean checkValidity();

	/**
	 * @return RootElement of configuration file
	 */
	protected abstract Element openXML();

	/**
	 * Finds the node addressed by the format string, starting at the root-node
	 * 
	 * @param szFormatString
	 *            - must look like tag^attribute=value[,tag^attribute=value]
	 * @return the addressed node, or null
	 */
	public ICMNode getNode(String szFormatString) {
		return formatString(szFormatString, m_ACMNode);
	}

	/**
	 * Gets the attribute with name szParamname of the node addressed by szTagname
	 * 
	 * @param szTagname
	 * @param szParamname
	 * @return the attribute value, or null
	 */
	public String getAttribute(String szTagname, String szParamname) {
		ACMNode cmn = formatString(szTagname, m_ACMNode);
		if (cmn == null)
			return null;
		return cmn.getAttributeValue(szParamname);
	}

	/**
	 * Sets the attribute szParamname to szParamvalue of the node addressed by szTagname
	 * 
	 * @param szTagname
	 * @param szParamname
	 * @param szParamvalue
	 */
	public void setAttribute(String szTagname, String szParamname, String szParamvalue) {
		ACMNode cmn = formatString(szTagname, m_ACMNode);
		if (cmn != null)
			cmn.setAttribute(szParamname, szParamvalue);
	}

	/**
	 * Also replaces m_XmlDocument, which findRootNode relies on. Parser setup errors (including an
	 * unsupported feature) and parse errors are logged and give null.
	 */
	protected Element openXMLFromStream(InputStream fileStream) throws IOException {
		Element element = null;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		try {
			// no external entities or DTDs are resolved
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

			DocumentBuilder documentBuilder = factory.newDocumentBuilder();

			m_XmlDocument = documentBuilder.parse( new InputSource( fileStream ) );

			element = m_XmlDocument.getDocumentElement();
		} catch (DOMException e) {
			ADebug.println("[AConfigManager] error: " + e.getMessage());
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			ADebug.println("[AConfigManager] error: " + e.getMessage());
			e.printStackTrace();
		} catch (SAXException e) {
			ADebug.println("[AConfigManager] error: " + e.getMessage());
			e.printStackTrace();
		}
		return element;
	}

	protected void writeToStream(OutputStream fileStream) throws IOException 
	{
		// Trims every text node of the live document before saving, so whitespace from earlier
		// indented saves is not written again. Leading and trailing blanks in text values are
		// lost.
		normalizedocument(m_XmlDocument.getDocumentElement());

		// now try to save into file-stream
		try
		{
		  Transformer t = TransformerFactory.newInstance().newTransformer();
		  t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		  t.setOutputProperty(OutputKeys.INDENT, "yes");
	      DOMSource source = new DOMSource(m_XmlDocument);
	      StreamResult result = new StreamResult(fileStream);
	      t.transform(source, result);
	    	
	    } 
		catch(Exception e)
		{
			// Any transformer failure becomes an IOException that carries only the message.
			throw new IOException(e.getMessage());
	    }
	}
	
	private void normalizedocument(Node node)
	{
		// CDATA sections and attribute values are left as they are, since only TEXT_NODE nodes are
		// trimmed.
		if (node.getNodeType() == Node.TEXT_NODE)
			node.setTextContent(node.getTextContent().trim());
		else
		{
			NodeList children = node.getChildNodes();
			for (int i = 0; i < children.getLength(); i++)
				normalizedocument(children.item(i));
		}
	}	
	
	protected boolean findRootNode() {
		return findRootNode(false);
	}

	protected boolean findRootNode(boolean useCache) {
		// openXML must run first, because it sets m_XmlDocument, which the root node then uses. On
		// failure m_ACMNode keeps its previous value.
		Element element = openXML();
		if (null == element) {
			return false;
		}
		m_ACMNode = new ACMNode(element, m_XmlDocument, useCache);
		return true;
	}

	protected void writeBasicStructure(Writer writer) throws IOException{
		// The root tag is Document. The declared ISO-8859-1 encoding is replaced by UTF-8 on the
		// next writeToStream.
		writer.write("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>");
		writer.write("<Document>");
		writer.write("</Document>");
		writer.flush();
	}
	
	/*
	 * Translate a specially formated string to a single node, e.g.
	 * catalog^locale=en or table^language=de,table^name=BusinessProcess
	 * 
	 */
	private ACMNode formatString(String input, ACMNode currentNode) {
		// Each segment must hold tag^attribute=value, otherwise nextToken throws
		// NoSuchElementException; null input throws too. Tags match case-sensitively and values
		// ignoring case, so "table^language=de" finds a table element whose language is "DE".
		StringTokenizer tokenizer = new StringTokenizer(input, ",");

		String rawNode = tokenizer.nextToken();
		StringTokenizer tok = new StringTokenizer(rawNode, "^");

		String tagName = tok.nextToken();
		String codeword = tok.nextToken();
		tok = new StringTokenizer(codeword, "=");
		String attName = tok.nextToken();
		String attValue = tok.nextToken();
		ICMNode[] childofMarkNode = currentNode.getChildNodes(tagName);

		ACMNode consultedChild = null;
		for (ICMNode child : childofMarkNode) {
			if (child.getAttributeValue(attName) != null
					&& child.getAttributeValue(attName).equalsIgnoreCase(attValue)) {
				// Descends into the first matching child with the next segment and returns its
				// result, null included; siblings are not tried. StringTokenizer skips the leading
				// comma.
				if (tokenizer.hasMoreTokens()) {
					return formatString("," + tokenizer.nextToken(""), (ACMNode) child);
				}
				// On the last segment the last matching child wins.
				consultedChild = (ACMNode) child;
			}

		}
		return consultedChild;
	}

	
}
