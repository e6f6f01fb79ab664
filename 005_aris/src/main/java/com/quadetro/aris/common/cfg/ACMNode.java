/*
 * Wraps a DOM Element as an ICMNode, reading and writing attributes and children directly on the
 * shared Document. Child wrappers are built on demand from the element's children. With the cache
 * flag set, the first getChildNodes() result is kept and returned again. The Document is kept so
 * that new child elements can be created in it and appended here.
 */
package com.quadetro.aris.common.cfg;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

final class ACMNode implements ICMNode {

	private String m_sTag;

	/**
	 * When true, getChildNodes() builds its array once and then returns that same array; addNode
	 * and delete only print a warning in this mode and still change the DOM.
	 */
	private boolean m_useCache;

	private Element m_ThisXMLNode = null;

	private Document m_XmlDocument;

	/**
	 * Cached child wrappers, null until the first cached getChildNodes() call.
	 */
	private ICMNode[] m_children;

	/**
	 * Creates a node for the given element, without cache
	 * 
	 * @param node
	 * @param document
	 */
	public ACMNode(Element node, Document document) {
		this(node.getTagName(), document, node);
	}

	/**
	 * Constructor
	 * 
	 * @param node
	 * @param document
	 * @param useCache
	 */
	public ACMNode(Element node, Document document, boolean useCache) {
		this(node.getTagName(), document, node, useCache);
	}

	/**
	 * Creates a node with the given tag name, without cache
	 * 
	 * @param sNodeName
	 * @param document
	 */
	private ACMNode(String sNodeName, Document document, Element element) {
		this(sNodeName, document, element, false);
	}

	private ACMNode(String sNodeName, Document document, Element element, boolean useCache) {
		m_sTag = sNodeName;
		m_XmlDocument = document;
		m_ThisXMLNode = element;
		m_useCache=useCache;
	}

	/**
	 * 
	 * @inheritDoc
	 */
	public String getTag() {
		return m_sTag;
	}

	/**
	 * Changes only the stored tag, not the DOM element's name; getTag and getChildNodes(String)
	 * then use the new tag.
	 */
	public void setTag(String szTag) {
		m_sTag = szTag;
	}

	/**
	 * 
	 * @inheritDoc
	 */
	public ICMNode addNode(String szName) {
		if (m_useCache)
			System.out.println("Warning: Tried to add node in read-only mode!");
		
		// The child element is created by the same Document it is appended to, as DOM requires.
		Element childElement = m_XmlDocument.createElement(szName);
		m_ThisXMLNode.appendChild(childElement);
		ACMNode newnode = new ACMNode(szName, m_XmlDocument, childElement);
		return newnode;
	}

	/**
	 * 
	 * @inheritDoc
	 */
	public void delete() {
		if (m_useCache)
			System.out.println("Warning: Tried to delete node in read-only mode!");
		m_ThisXMLNode.getParentNode().removeChild(m_ThisXMLNode);
	}

	public ICMNode[] getChildNodes() {
		if (m_useCache==false) {
			ArrayList<ICMNode> aChilds = new ArrayList<ICMNode>();
			NodeList children = m_ThisXMLNode.getChildNodes();
			for (int nCount = 0; nCount < children.getLength(); nCount++) {
				Node thisChild = children.item(nCount);
				short nValue = thisChild.getNodeType();
				// Only element children are wrapped; text, comment and other nodes are skipped.
				if (nValue == Node.ELEMENT_NODE)
					aChilds.add(new ACMNode((Element) thisChild, m_XmlDocument, m_useCache));
			}
			return copyArrayListToArray(aChilds);
		}
		// Cached path: children are built with the two-argument constructor, so they are
		// themselves uncached and rebuild their own children on every call.
		if (m_children==null) {
			ArrayList<ICMNode> aChilds = new ArrayList<ICMNode>();
			NodeList children = m_ThisXMLNode.getChildNodes();
			for (int nCount = 0; nCount < children.getLength(); nCount++) {
				Node thisChild = children.item(nCount);
				short nValue = thisChild.getNodeType();
				if (nValue == Node.ELEMENT_NODE)
					aChilds.add(new ACMNode((Element) thisChild, m_XmlDocument));
			}
			m_children = copyArrayListToArray(aChilds);
		}
		return m_children;
	}

	private ICMNode[] copyArrayListToArray(ArrayList<ICMNode> aChilds) {
		ICMNode[] retVal = new ICMNode[aChilds.size()];
		for (int nCount = 0; nCount < retVal.length; nCount++)
			retVal[nCount] = aChilds.get(nCount);
		return retVal;
	}

	/**
	 * 
	 * @inheritDoc
	 */
	public ICMNode[] getChildNodes(String szTag) {
		ArrayList<ICMNode> aReturn = new ArrayList<ICMNode>();
		ICMNode[] children = getChildNodes();
		// Keeps children whose stored tag matches exactly and case-sensitively, in document order.
		for (int nNode = 0; nNode < children.length; nNode++)
			if (children[nNode].getTag().equals(szTag))
				aReturn.add(children[nNode]);
		return copyArrayListToArray(aReturn);
	}

	/**
	 * 
	 * @inheritDoc
	 */
	public String getAttributeValue(String szKey) {
		String value = m_ThisXMLNode.getAttribute(szKey);
		// DOM getAttribute returns an empty string for a missing attribute, so missing and empty
		// both yield null; e.g. after setAttribute("a", null) stores "", getAttributeValue("a")
		// returns null.
		return (value.length() == 0) ? null : value;
	}

	/**
	 * 
	 * @inheritDoc
	 */
	public String[] getAttributeNames() {
		NamedNodeMap nn = m_ThisXMLNode.getAttributes();
		String[] attNames = new String[nn.getLength()];
		for (int nCount = 0; nCount < nn.getLength(); nCount++)
			attNames[nCount] = nn.item(nCount).getNodeName();
		return attNames;
	}

	/**
	 * 
	 * @inheritDoc
	 */
	public void setAttributeValue(String szKey, String szValue) {
		setAttribute(szKey, szValue);
	}

	/**
	 * 
	 * @inheritDoc
	 */
	public void setAttribute(String szKey, String szValue) {
		m_ThisXMLNode.setAttribute(szKey, szValue == null ? "" : szValue);
	}

	/**
	 * @return elem - represents this node as Element-object
	 */
	public Element getElement() {
		return m_ThisXMLNode;
	}
}
