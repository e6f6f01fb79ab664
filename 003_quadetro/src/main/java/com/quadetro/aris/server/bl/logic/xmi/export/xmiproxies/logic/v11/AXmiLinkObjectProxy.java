/*
 * Writes the link-object part of the XMI export. For non-dummy items, construction writes the
 * association references. They appear as an open-tag attribute, as an embedded element holding one
 * reference per token, or both, as the base class allows. The connection element is written by
 * callers through prepareConnection and then endConnection. These two calls bracket the nested
 * content and raise the shared indent between them. The class uses the same link element names and
 * attribute checks as the plain link proxy, but it extends the object proxy base.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlLinkObjectWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiLinkObjectProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiLinkProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiLinkObjectProxy extends AXmiObjectProxy implements IXmiLinkObjectProxy, IXmiLinkProxy {
	private XMLElement m_Connection = null;
	private XMLElement m_Association = null;

	public AXmiLinkObjectProxy(IUmlElementWrapper umlWrapper, String strIndent, IInterfaceProvider iProvider, boolean bDummy) {
		super(umlWrapper, strIndent, iProvider, bDummy);
		// add all class specific attributes
		addAttributes();
	}

	/**
	 * Adds all object specific attributes
	 */
	private void addAttributes() {
		// Dummy items get no association reference.
		if (!isDummy())
			addAssociation();
	}

	/**
	 * Adds the uml:Link association attribute
	 */
	private void addAssociation() {
		String strAssociations = getAssociation();
		if (strAssociations == null) {
			return;
		}
		if (isAllowedOpenTagAttribute(getItemBase().UML_LINK, getItemBase().UML_ATTR_ASSOCIATION))
			addAttribute(getItemBase().UML_ATTR_ASSOCIATION, getIDRefString(strAssociations));

		if (!isAllowedEmbeddedAttribute(getItemBase().UML_LINK, getItemBase().UML_ATTR_ASSOCIATION))
			return;

		// Space, semicolon and underscore all separate references; "x_y" gives two references, x
		// and y.
		StringTokenizer tStrAssociations = new StringTokenizer(strAssociations, " ;_");

		// If only separators remain, no embedded wrapper is written, although the open-tag
		// attribute may already be set.
		if (!tStrAssociations.hasMoreTokens())
			return;

		StringBuffer strBufAssociations = new StringBuffer();
		strBufAssociations.append(prepareAssociation());

		while (tStrAssociations.hasMoreTokens()) {
			String strToken = tStrAssociations.nextToken();
			if (strToken == null)
				continue;

			// Each reference is indented two past m_nStartIndent, so it nests between the tags
			// built by prepareAssociation and endAssociation.
			strBufAssociations.append(getEmbeddedIdRefAttribute(getItemBase().UML_ASSOCIATION, convertTokenIntoIdRef(strToken), m_nStartIndent + 2));
		}

		strBufAssociations.append(endAssociation());

		addFormattedIdRefAttribute(strBufAssociations.toString());
	}

	private String prepareAssociation() {
		m_Association = new XMLElement(getItemBase().UML_LINK_ASSOCIATION, getIProvider());
		return getOpenInterTag(m_Association);
	}

	private String endAssociation() {
		return getCloseInterTag(m_Association);
	}

	/**
	 * Prepares the uml:Link.connection embedded attribute
	 */
	public void prepareConnection() {
		// Must be followed by endConnection, which undoes the indent raised here.
		m_Connection = new XMLElement(getItemBase().UML_LINK_CONNECTION, getIProvider());
		if (m_Connection != null) {
			m_Connection.writeOpenTag();
		} else {
			errorMessage(getItemBase().UML_LINK_CONNECTION);
		}
		getIndentManager().incIndent();
	}

	/**
	 * Ends the uml:Link connection embedded attribute
	 */
	public void endConnection() {
		// Without an earlier prepareConnection the field is null, and errorSubtag reports it.
		getIndentManager().decIndent();
		if (m_Connection != null) {
			m_Connection.writeCloseTag();
		} else {
			errorSubtag(getItemBase().UML_LINK_CONNECTION);
		}
	}

	private String getAssociation() {
		IUmlLinkObjectWrapper wrapper = getItem();
		if (wrapper == null) {
			return null;
		}
		return wrapper.getAssociation();
	}

	/**
	 * A wrapper of the wrong type, or a null wrapper, yields null; getAssociation then returns
	 * null and addAssociation writes nothing.
	 */
	private IUmlLinkObjectWrapper getItem() {
		try {
			return (IUmlLinkObjectWrapper) getUmlWrapper();
		} catch (ClassCastException exception) {
			return null;
		}
	}
}
