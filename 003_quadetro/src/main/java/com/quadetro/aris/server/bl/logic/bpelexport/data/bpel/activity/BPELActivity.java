/*
 * Base class for BPEL activities that writes the parts common to activities: imported namespace
 * declarations, name, suppressJoinFailure and joinCondition attributes, source and target link
 * children, and extensions. Subclasses build their element with addStandardActivity and add
 * attributes by overriding setCustomAttributes, which runs after the standard attributes. Adding
 * or removing a link also sets or clears the link's source or target, which keeps both sides in
 * step. The name is held by a NamedElementDefault, so setName turns it into a valid NCName.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.data.ExtensibleElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.INamedElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.NamedElementDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class BPELActivity extends ExtensibleElement implements INamedElement, IAsXMLRepresentable {
	/**
	 * Flow searched by getLinkRecursiveByName; null until setEnclosingFlow is called.
	 */
	private BPELFlow m_enclosingFlow = null;
	private boolean m_suppressJoinFailure = false;
	private String m_joinCondition = null;

	/**
	 * Links in the order they were added; each becomes one source or target child element.
	 */
	private List m_sourceLinks = new ArrayList();
	private List m_targetLinks = new ArrayList();

	private NamedElementDefault m_namedElementImpl = new NamedElementDefault();

	public String getName() {
		return m_namedElementImpl.getName();
	}

	public void setName(String name) {
		m_namedElementImpl.setName(name);
	}

	/**
	 * suppressJoinFailure is only ever written as yes; false leaves the attribute out.
	 */
	private void setStandardAttributes(Element Element, TransformerEnvironment te) {
		BPELHelper.setAttributeWithName(Element, "name", this);

		// Suppress join failure
		if (isSuppressJoinFailure()) {
			BPELHelper.setAttribute(Element, "suppressJoinFailure", "yes");
		}

		// Join condition
		BPELHelper.setAttribute(Element, "joinCondition", getJoinCondition());

		// Custom attributes
		setCustomAttributes(Element, te);
	}

	protected void setCustomAttributes(Element Element, TransformerEnvironment te) {

	}

	public String getJoinCondition() {
		return m_joinCondition;
	}

	public void setJoinCondition(String condition) {
		m_joinCondition = condition;
	}

	/**
	 * Source children carry linkName and transitionCondition, target children only linkName; all
	 * sources come before all targets.
	 */
	private void setStandardElements(Element Element, Document document) {
		// Links ( source )
		{
			Iterator i = m_sourceLinks.iterator();
			while (i.hasNext()) {
				BPELFlow.BPELLink link = (BPELFlow.BPELLink) i.next();
				Element xmlLink = document.createElement("source");
				BPELHelper.setAttributeWithName(xmlLink, "linkName", link);

				BPELHelper.setAttribute(xmlLink, "transitionCondition", link.getTransCondition());

				Element.appendChild(xmlLink);
			}
		}

		// Links ( target )
		{
			Iterator i = m_targetLinks.iterator();
			while (i.hasNext()) {
				BPELFlow.BPELLink link = (BPELFlow.BPELLink) i.next();
				Element xmlLink = document.createElement("target");
				BPELHelper.setAttributeWithName(xmlLink, "linkName", link);
				Element.appendChild(xmlLink);
			}
		}

	}

	/**
	 * Creates the element and fills it with namespace declarations, standard attributes and link
	 * children, then extension attributes and sub elements, so link children precede extension
	 * children.
	 */
	protected Element addStandardActivity(Document document, String identifier, TransformerEnvironment te) {
		Element Element = document.createElement(identifier);
		addStandard(document, Element, te);
		addExtensions(document, Element);
		return Element;
	}

	protected void addStandard(Document document, Element Element, TransformerEnvironment te) {
		setImportedNamespacesAttributes(Element);

		setStandardAttributes(Element, te);
		setStandardElements(Element, document);
	}

	protected void addExtensions(Document document, Element Element) {
		setExtensionAttributes(Element);
		setExtensionSubElement(document, Element);
	}

	public boolean isSuppressJoinFailure() {
		return m_suppressJoinFailure;
	}

	public void setSuppressJoinFailure(boolean suppressJoinFailure) {
		m_suppressJoinFailure = suppressJoinFailure;
	}

	/**
	 * Also makes this activity the link's source; adding the same link twice lists it twice.
	 */
	public void addSourceLink(BPELFlow.BPELLink link) {
		m_sourceLinks.add(link);
		link.setSource(this);
	}

	public void addTargetLink(BPELFlow.BPELLink link) {
		m_targetLinks.add(link);
		link.setTarget(this);
	}

	/**
	 * Clears the link's target even when the link was not in this activity's list.
	 */
	public void removeTargetLink(BPELFlow.BPELLink link) {
		m_targetLinks.remove(link);
		link.setTarget(null);
	}

	public void removeSourceLink(BPELFlow.BPELLink link) {
		m_sourceLinks.remove(link);
		link.setSource(null);
	}

	// returns the link of the nearest enclosing flow (could be NULL)
	public BPELFlow.BPELLink getLinkRecursiveByName(String name) {
		// Null when no enclosing flow is set; otherwise the result is whatever that flow's
		// getLinkByName returns.
		BPELFlow.BPELLink link = null;
		if (getEnclosingFlow() != null)
			link = getEnclosingFlow().getLinkByName(name);
		return link;
	}

	public void setEnclosingFlow(BPELFlow enclosingFlow) {
		m_enclosingFlow = enclosingFlow;
	}

	public BPELFlow getEnclosingFlow() {
		return m_enclosingFlow;
	}
}
