/*
 * Builds the XMI export proxy for a UML state vertex. Unless the proxy is a dummy, construction
 * reads the container, outgoing and incoming references in that order. Each one may be added as an
 * open-tag idref attribute, as an embedded block of idref elements, or both, depending on
 * isAllowedOpenTagAttribute and isAllowedEmbeddedAttribute. Each embedded block is built by a
 * private prepare method that creates and stores its wrapper element, then the per-token
 * references, then the matching end method that closes that stored element.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlStateVertexWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiStateVertexProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiStateVertexProxy extends AXmiModelElementProxy
		implements IXmiStateVertexProxy {

	/**
	 * Each field is set only by its prepare method and read by the matching end method while its
	 * attribute is built.
	 */
	private XMLElement m_Container;
	private XMLElement m_Outgoing;
	private XMLElement m_Incoming;

	public AXmiStateVertexProxy(IUmlElementWrapper item, String formatString,
			IInterfaceProvider provider, boolean dummy) {
		super(item, formatString, provider, dummy);
		m_Container = null;
		m_Outgoing = null;
		m_Incoming = null;
		addAttributes();
	}

	/**
	 * This runs inside the constructor of every subclass, such as AXmiStateProxy, before that
	 * subclass adds its own attributes.
	 */
	private void addAttributes() {
		if (isDummy())
			return;
		else {
			addContainer();
			addOutgoing();
			addIncoming();
			return;
		}
	}

	/**
	 * Embedded container references are written as composite-state idrefs.
	 */
	private void addContainer() {
		String strContainer = getContainer();
		if (strContainer == null)
			return;
		if (isAllowedOpenTagAttribute(getItemBase().UML_STATEVERTEX,
				getItemBase().UML_ATTR_CONTAINER))
			addAttribute(getItemBase().UML_ATTR_CONTAINER,
					getIDRefString(strContainer));
		if (!isAllowedEmbeddedAttribute(getItemBase().UML_STATEVERTEX,
				getItemBase().UML_ATTR_CONTAINER))
			return;
		// The value is split on space, semicolon and underscore: "c1;c2" gives two references,
		// while "c_1" gives "c" and "1". An empty string adds no embedded block, although the
		// open-tag attribute may already have been added from it.
		StringTokenizer stConnections = new StringTokenizer(strContainer,
				" ;_");
		if (stConnections.hasMoreTokens()) {
			StringBuffer sb = new StringBuffer();
			sb.append(prepareContainer());
			while (stConnections.hasMoreTokens()) {
				String strConnection = stConnections.nextToken();
				if (strConnection != null) {
					String strIDRef = convertTokenIntoIdRef(strConnection);
					sb.append(getEmbeddedIdRefAttribute(
							getItemBase().UML_COMPOSITESTATE, strIDRef,
							m_nStartIndent + 2));
				}
			}

			sb.append(endContainer());
			// The whole block, with open tag, references and close tag, is added as one formatted
			// string.
			addFormattedIdRefAttribute(sb.toString());
		}
	}

	/**
	 * Same scheme as addContainer, but each outgoing token becomes a transition idref.
	 */
	private void addOutgoing() {
		String strOutgoing = getOutgoing();
		if (strOutgoing == null)
			return;
		if (isAllowedOpenTagAttribute(getItemBase().UML_STATEVERTEX,
				getItemBase().UML_ATTR_OUTGOING))
			addAttribute(getItemBase().UML_ATTR_OUTGOING,
					getIDRefString(strOutgoing));
		if (!isAllowedEmbeddedAttribute(getItemBase().UML_STATEVERTEX,
				getItemBase().UML_ATTR_OUTGOING))
			return;
		StringTokenizer stConnections = new StringTokenizer(strOutgoing, " ;_");
		if (stConnections.hasMoreTokens()) {
			StringBuffer sb = new StringBuffer();
			sb.append(prepareOutgoing());
			while (stConnections.hasMoreTokens()) {
				String strConnection = stConnections.nextToken();
				if (strConnection != null) {
					String strIDRef = convertTokenIntoIdRef(strConnection);
					sb.append(getEmbeddedIdRefAttribute(
							getItemBase().UML_TRANSITION, strIDRef,
							m_nStartIndent + 2));
				}
			}

			sb.append(endOutgoing());
			addFormattedIdRefAttribute(sb.toString());
		}
	}

	/**
	 * Same scheme as addOutgoing, applied to the incoming transitions.
	 */
	private void addIncoming() {
		String strIncoming = getIncoming();
		if (strIncoming == null)
			return;
		if (isAllowedOpenTagAttribute(getItemBase().UML_STATEVERTEX,
				getItemBase().UML_ATTR_INCOMING))
			addAttribute(getItemBase().UML_ATTR_INCOMING,
					getIDRefString(strIncoming));
		if (!isAllowedEmbeddedAttribute(getItemBase().UML_STATEVERTEX,
				getItemBase().UML_ATTR_INCOMING))
			return;
		StringTokenizer stConnections = new StringTokenizer(strIncoming, " ;_");
		if (stConnections.hasMoreTokens()) {
			StringBuffer sb = new StringBuffer();
			sb.append(prepareIncoming());
			while (stConnections.hasMoreTokens()) {
				String strConnection = stConnections.nextToken();
				if (strConnection != null) {
					String strIDRef = convertTokenIntoIdRef(strConnection);
					sb.append(getEmbeddedIdRefAttribute(
							getItemBase().UML_TRANSITION, strIDRef,
							m_nStartIndent + 2));
				}
			}

			sb.append(endIncoming());
			addFormattedIdRefAttribute(sb.toString());
		}
	}

	/**
	 * Each prepare method replaces its field and returns the open tag as a string instead of
	 * writing it, so the text can be placed in the buffer ahead of the references.
	 */
	private String prepareContainer() {
		m_Container = new XMLElement(getItemBase().UML_STATEVERTEX_CONTAINER,
				getIProvider());
		return getOpenInterTag(m_Container);
	}

	private String endContainer() {
		return getCloseInterTag(m_Container);
	}

	private String prepareOutgoing() {
		m_Outgoing = new XMLElement(getItemBase().UML_STATEVERTEX_OUTGOING,
				getIProvider());
		return getOpenInterTag(m_Outgoing);
	}

	private String endOutgoing() {
		return getCloseInterTag(m_Outgoing);
	}

	private String prepareIncoming() {
		m_Incoming = new XMLElement(getItemBase().UML_STATEVERTEX_INCOMING,
				getIProvider());
		return getOpenInterTag(m_Incoming);
	}

	private String endIncoming() {
		return getCloseInterTag(m_Incoming);
	}

	private String getContainer() {
		IUmlStateVertexWrapper elem = getItem();
		if (elem == null)
			return null;
		else
			return elem.getContainer();
	}

	private String getOutgoing() {
		IUmlStateVertexWrapper elem = getItem();
		if (elem == null)
			return null;
		else
			return elem.getOutgoing();
	}

	private String getIncoming() {
		IUmlStateVertexWrapper elem = getItem();
		if (elem == null)
			return null;
		else
			return elem.getIncoming();
	}

	/**
	 * Returns null when the wrapper does not implement IUmlStateVertexWrapper, which makes all
	 * three getters return null and skips every vertex attribute.
	 */
	private IUmlStateVertexWrapper getItem() {
		try {
			return (IUmlStateVertexWrapper) getUmlWrapper();
		} catch (ClassCastException ccex) {
			return null;
		}
	}
}
