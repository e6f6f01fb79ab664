/*
 * Holds the partner link, port type and operation that identify a message endpoint, and copies
 * them as attributes onto an element that its owner creates, such as an onMessage element. It
 * cannot build an element of its own, so callers use populateAttributes rather than the standalone
 * XML method.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base;

import com.quadetro.aris.server.bl.logic.bpelexport.data.BPELXMLRepresentation;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.process.ABEBpPartnerLink;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpPortType;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BPELEndpoint extends BPELXMLRepresentation implements
		IAsXMLRepresentable {

	private ABEBpPartnerLink m_partnerLink = null;

	private ABEBpPortType m_portType = null;

	private ABEBpPortType.WSDLOperation m_operation = null;

	@Override
	public Element getXmlRepresentation(Document document,
			TransformerEnvironment environment) {
		// Always throws, because an endpoint is only a set of attributes: reaching this method
		// instead of populateAttributes fails at run time.
		throw new RuntimeException("method not supported");
	}

	public void populateAttributes(Element element,
			TransformerEnvironment environment) {
		BPELHelper.setAttributeWithName(element, "partnerLink",
				getPartnerLink());
		// The port type is written as a qualified name resolved against the process taken from the
		// environment, while partnerLink and operation are written by name.
		BPELHelper.setAttributeWithQName(element, "portType", getPortType(),
				environment.getBPELProcess());
		BPELHelper.setAttributeWithName(element, "operation", getOperation());
	}

	public ABEBpPartnerLink getPartnerLink() {
		return this.m_partnerLink;
	}

	public void setPartnerLink(ABEBpPartnerLink partnerLink) {
		this.m_partnerLink = partnerLink;
	}

	public ABEBpPortType getPortType() {
		return this.m_portType;
	}

	public void setPortType(ABEBpPortType portType) {
		this.m_portType = portType;
	}

	public ABEBpPortType.WSDLOperation getOperation() {
		return this.m_operation;
	}

	public void setOperation(ABEBpPortType.WSDLOperation operation) {
		this.m_operation = operation;
	}
}
