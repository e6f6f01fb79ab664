/*
 * Models one partner link of a process and writes it as a partnerLink element with its name,
 * partner link type and roles. The name is kept in a NamedElementDefault delegate, and getName and
 * setName forward to it. Endpoints and partners refer to a link through that name.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.process;

import com.quadetro.aris.server.bl.logic.bpelexport.data.ExtensibleElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.INamedElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.NamedElementDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpPartnerLinkType;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.BPELRole;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ABEBpPartnerLink extends ExtensibleElement implements
		INamedElement, IAsXMLRepresentable {
	private NamedElementDefault m_namedElementImpl = new NamedElementDefault();

	private ABEBpPartnerLinkType m_PartnerLinkType = null;

	private BPELRole m_partnerRole = null;

	private BPELRole m_myRole = null;

	/**
	 * Marks a partner link of the process itself. getXmlRepresentation does not write it, so it
	 * only affects callers that read isProcessPL.
	 */
	private boolean m_isProcessPL = false;

	public ABEBpPartnerLink() {
	}

	/**
	 * Sets only the name; the type and both roles stay null until they are set.
	 */
	public ABEBpPartnerLink(String name) {
		setName(name);
	}

	public Element getXmlRepresentation(Document document,
			TransformerEnvironment environment) {
		Element partnerLink = super.addElement(document, "partnerLink");
		// The link's own name is written through its INamedElement interface.
		BPELHelper.setAttributeWithName(partnerLink, "name", this);
		// The partner link type is qualified against the process, while the two roles are written
		// by name.
		BPELHelper.setAttributeWithQName(partnerLink, "partnerLinkType",
				getPartnerLinkType(), environment.getBPELProcess());
		BPELHelper.setAttributeWithName(partnerLink, "partnerRole",
				getPartnerRole());
		BPELHelper.setAttributeWithName(partnerLink, "myRole", getMyRole());
		return handleXMLExtension(document, partnerLink);
	}

	public String getName() {
		return this.m_namedElementImpl.getName();
	}

	public void setName(String name) {
		this.m_namedElementImpl.setName(name);
	}

	public ABEBpPartnerLinkType getPartnerLinkType() {
		return this.m_PartnerLinkType;
	}

	public void setPartnerLinkType(ABEBpPartnerLinkType partnerLinkType) {
		this.m_PartnerLinkType = partnerLinkType;
	}

	public BPELRole getPartnerRole() {
		return this.m_partnerRole;
	}

	public void setPartnerRole(BPELRole partnerRole) {
		this.m_partnerRole = partnerRole;
	}

	public BPELRole getMyRole() {
		return this.m_myRole;
	}

	public void setMyRole(BPELRole myRole) {
		this.m_myRole = myRole;
	}

	public void setProcessPL(boolean isProcessPL) {
		this.m_isProcessPL = isProcessPL;
	}

	public boolean isProcessPL() {
		return this.m_isProcessPL;
	}
}
