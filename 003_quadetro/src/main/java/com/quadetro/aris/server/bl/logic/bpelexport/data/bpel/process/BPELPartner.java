/*
 * Groups partner links under a named partner and writes a partner element whose children refer to
 * each link by name only. Links are written in the order addPartnerLink was called.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.process;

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

public class BPELPartner extends ExtensibleElement implements
		IAsXMLRepresentable, INamedElement {
	private NamedElementDefault m_namedElementImpl = new NamedElementDefault();

	private List m_partnerLinks = new ArrayList();

	public BPELPartner() {
	}

	public BPELPartner(String name) {
		setName(name);
	}

	public Element getXmlRepresentation(Document document,
			TransformerEnvironment environment) {
		Element partner = super.addElement(document, "partner");
		BPELHelper.setAttributeWithName(partner, "name", this);
		for (Iterator iter = this.m_partnerLinks.iterator(); iter.hasNext();) {
			ABEBpPartnerLink partnerLink = (ABEBpPartnerLink) iter.next();
			// A new partnerLink element that carries only the name attribute is built here instead
			// of the link's full representation, so type and role attributes are not repeated.
			Element partnerLinkElement = document.createElement("partnerLink");
			BPELHelper.setAttributeWithName(partnerLinkElement, "name",
					partnerLink);
			partner.appendChild(partnerLinkElement);
		}
		return handleXMLExtension(document, partner);
	}

	/**
	 * Links are neither checked for null nor deduplicated, so adding the same link twice produces
	 * two child elements.
	 */
	public void addPartnerLink(ABEBpPartnerLink partnerLink) {
		this.m_partnerLinks.add(partnerLink);
	}

	public String getName() {
		return this.m_namedElementImpl.getName();
	}

	public void setName(String name) {
		this.m_namedElementImpl.setName(name);
	}
}
