/*
 * Writes the link-end part of the XMI export. During construction it reads the instance, link and
 * association-end references from the wrapped UML element. Each reference is written as an
 * open-tag attribute, as an embedded element holding one reference per token, or both, as the base
 * class allows. Association end is skipped for dummy items. The qualified-value element is written
 * separately: callers call prepareQualifiedValue and then endQualifiedValue, and the shared indent
 * manager is raised between the two calls.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.v11;

import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlElementWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlLinkEndWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiLinkEndProxy;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.logic.XMLElement;

import java.util.StringTokenizer;

public class AXmiLinkEndProxy extends AXmiModelElementProxy implements IXmiLinkEndProxy {
	/**
	 * Set by prepareQualifiedValue and read by endQualifiedValue, so it stays null until the first
	 * prepare call.
	 */
	private XMLElement m_QualifiedValue = null;
	/**
	 * These hold the wrapper elements that each prepare method creates and the matching end method
	 * closes, within a single add call.
	 */
	private XMLElement m_Instance = null;
	private XMLElement m_Link = null;
	private XMLElement m_AssociationEnd = null;

	/**
	 * Attributes are added right after the base constructor, so the base setup has run before the
	 * link-end references are read.
	 */
	public AXmiLinkEndProxy(IUmlElementWrapper umlWrapper, String strIndent, IInterfaceProvider iProvider, boolean bDummy) {
		super(umlWrapper, strIndent, iProvider, bDummy);
		// add all class specific attributes
		addAttributes();
	}

	/**
	 * Adds all object specific attributes
	 */
	private void addAttributes() {
		// Instance and link are added for dummy items too, which is why
		// isAttributeAllowedForDummyItem lets those two names through; association end is added
		// only for real items.
		addInstance();
		addLink();
		if (!isDummy()) {
			addAssociationEnd();
		}
	}

	/**
	 *
	 * @see AXmiModelElementProxy#isAttributeAllowedForDummyItem(java.lang.String)
	 */
	protected boolean isAttributeAllowedForDummyItem(String strAttributeName) {
		// added special instance and link attribute
		if (strAttributeName.equals(getItemBase().UML_ATTR_INSTANCE) || strAttributeName.equals(getItemBase().UML_ATTR_LINK)) {
			return true;
		}
		return super.isAttributeAllowedForDummyItem(strAttributeName);
	}

	/**
	 * Adds the uml:LinkEnd.instance attribute
	 */
	private void addInstance() {
		// A null result writes nothing at all; it comes from a missing value or from a wrapper of
		// the wrong type.
		String strInstances = getInstance();
		if (strInstances == null) {
			return;
		}
		// The open-tag form and the embedded form are checked separately, so one value can be
		// written in both forms, in one, or in neither.
		if (isAllowedOpenTagAttribute(getItemBase().UML_LINKEND, getItemBase().UML_ATTR_INSTANCE))
			addAttribute(getItemBase().UML_ATTR_INSTANCE, getIDRefString(strInstances));

		if (!isAllowedEmbeddedAttribute(getItemBase().UML_LINKEND, getItemBase().UML_ATTR_INSTANCE))
			return;

		// Splits on space, semicolon and underscore; for example "a;b c" yields a, b and c, and
		// each becomes its own reference inside one wrapper element.
		StringTokenizer tStrInstances = new StringTokenizer(strInstances, " ;_");

		// A value that is empty or made only of separators returns here, after any open-tag
		// attribute was already added, so no empty wrapper element is produced.
		if (!tStrInstances.hasMoreTokens())
			return;

		StringBuffer strBufInstance = new StringBuffer();
		// prepareInstance must run before endInstance, because it creates the element that the
		// close tag is taken from.
		strBufInstance.append(prepareInstance());

		while (tStrInstances.hasMoreTokens()) {
			String strToken = tStrInstances.nextToken();
			if (strToken == null)
				continue;

			// Each reference gets m_nStartIndent plus two as its indent, so it nests inside the
			// wrapper tags.
			strBufInstance.append(getEmbeddedIdRefAttribute(getItemBase().UML_INSTANCE, convertTokenIntoIdRef(strToken), m_nStartIndent + 2));
		}

		strBufInstance.append(endInstance());

		// The open tag, the references and the close tag are handed over together as one string.
		addFormattedIdRefAttribute(strBufInstance.toString());
	}

	/**
	 * Adds the uml:LinkEnd.link attribute
	 */
	private void addLink() {
		// Follows the same steps as addInstance, but for the link references.
		String strLinks = getLink();
		if (strLinks == null) {
			return;
		}
		if (isAllowedOpenTagAttribute(getItemBase().UML_LINKEND, getItemBase().UML_ATTR_LINK))
			addAttribute(getItemBase().UML_ATTR_LINK, getIDRefString(strLinks));

		if (!isAllowedEmbeddedAttribute(getItemBase().UML_LINKEND, getItemBase().UML_ATTR_LINK))
			return;

		StringTokenizer tStrLinks = new StringTokenizer(strLinks, " ;_");

		if (!tStrLinks.hasMoreTokens())
			return;

		StringBuffer strBufLinks = new StringBuffer();
		strBufLinks.append(prepareLink());

		while (tStrLinks.hasMoreTokens()) {
			String strToken = tStrLinks.nextToken();
			if (strToken == null)
				continue;

			strBufLinks.append(getEmbeddedIdRefAttribute(getItemBase().UML_LINK, convertTokenIntoIdRef(strToken), m_nStartIndent + 2));
		}

		strBufLinks.append(endLink());

		addFormattedIdRefAttribute(strBufLinks.toString());
	}

	/**
	 * Adds the uml:LinkEnd.associationEnd attribute
	 */
	private void addAssociationEnd() {
		// Reached only for non-dummy items; it uses the same open-tag and embedded steps as
		// addInstance.
		String strAssociationEnds = getAssociationEnd();
		if (strAssociationEnds == null) {
			return;
		}
		if (isAllowedOpenTagAttribute(getItemBase().UML_LINKEND, getItemBase().UML_ATTR_ASSOCIATION_END)) {
			addAttribute(getItemBase().UML_ATTR_ASSOCIATION_END, getIDRefString(strAssociationEnds));
		}
		if (!isAllowedEmbeddedAttribute(getItemBase().UML_LINKEND, getItemBase().UML_ATTR_ASSOCIATION_END)) {
			return;
		}

		StringTokenizer tStrAssociationEnds = new StringTokenizer(strAssociationEnds, " ;_");

		if (!tStrAssociationEnds.hasMoreTokens())
			return;

		StringBuffer strBufAssociationEnds = new StringBuffer();
		strBufAssociationEnds.append(prepareAssociationEnd());

		while (tStrAssociationEnds.hasMoreTokens()) {
			String strToken = tStrAssociationEnds.nextToken();
			if (strToken == null)
				continue;

			strBufAssociationEnds.append(getEmbeddedIdRefAttribute(getItemBase().UML_ASSOCIATIONEND, convertTokenIntoIdRef(strToken), m_nStartIndent + 2));
		}

		strBufAssociationEnds.append(endAssociationEnd());

		addFormattedIdRefAttribute(strBufAssociationEnds.toString());
	}

	private String prepareInstance() {
		m_Instance = new XMLElement(getItemBase().UML_LINKEND_INSTANCE, getIProvider());
		return getOpenInterTag(m_Instance);
	}

	private String endInstance() {
		return getCloseInterTag(m_Instance);
	}

	private String prepareLink() {
		m_Link = new XMLElement(getItemBase().UML_LINKEND_LINK, getIProvider());
		return getOpenInterTag(m_Link);
	}

	private String endLink() {
		return getCloseInterTag(m_Link);
	}

	private String prepareAssociationEnd() {
		m_AssociationEnd = new XMLElement(getItemBase().UML_LINKEND_ASSOCIATIONEND, getIProvider());
		return getOpenInterTag(m_AssociationEnd);
	}

	private String endAssociationEnd() {
		return getCloseInterTag(m_AssociationEnd);
	}

	/**
	 * Prepares the uml:LinkEnd.qualifiedValue embedded attribute
	 */
	public void prepareQualifiedValue() {
		// Must be paired with endQualifiedValue; the indent raised here is lowered there, so
		// anything written in between sits one level deeper than the tags.
		m_QualifiedValue = new XMLElement(getItemBase().UML_LINKEND_QUALIFIEDVALUE, getIProvider());
		if (m_QualifiedValue != null) {
			m_QualifiedValue.writeOpenTag();
		} else {
			errorMessage(getItemBase().UML_LINKEND_QUALIFIEDVALUE);
		}
		getIndentManager().incIndent();
	}

	/**
	 * Ends the uml:LinkEnd.qualifiedValue embedded attribute
	 */
	public void endQualifiedValue() {
		// The indent is lowered before the close tag so that it lines up with the open tag;
		// without an earlier prepareQualifiedValue the field is still null and errorSubtag reports
		// it.
		getIndentManager().decIndent();
		if (m_QualifiedValue != null) {
			m_QualifiedValue.writeCloseTag();
		} else {
			errorSubtag(getItemBase().UML_LINKEND_QUALIFIEDVALUE);
		}
	}

	private String getInstance() {
		IUmlLinkEndWrapper wrapper = getItem();
		if (wrapper == null) {
			return null;
		}
		return wrapper.getInstance();
	}

	private String getLink() {
		IUmlLinkEndWrapper wrapper = getItem();
		if (wrapper == null) {
			return null;
		}
		return wrapper.getLink();
	}

	private String getAssociationEnd() {
		IUmlLinkEndWrapper wrapper = getItem();
		if (wrapper == null) {
			return null;
		}
		return wrapper.getAssociationEnd();
	}

	/**
	 * A wrapper of another type, or a null wrapper, comes back as null instead of throwing, so
	 * every getter above returns null and the add methods write nothing.
	 */
	private IUmlLinkEndWrapper getItem() {
		try {
			return (IUmlLinkEndWrapper) getUmlWrapper();
		} catch (ClassCastException exception) {
			return null;
		}
	}
}
