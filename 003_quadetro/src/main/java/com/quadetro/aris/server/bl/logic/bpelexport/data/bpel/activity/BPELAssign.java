/*
 * Models a BPEL assign activity and its copy operations, and writes them as an assign element with
 * copy children. BPELCopy is an inner class whose constructors add each new copy to the enclosing
 * assign's list. On export the assign writes its standard activity parts, sorts the copies by
 * sequence order and appends each copy's element. Each copy writes a from child and a to child,
 * built from whichever source and target fields are set.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.data.ExtensibleElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.ABEBpVariable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.process.ABEBpPartnerLink;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpMessage;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.BPELProperty;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

public class BPELAssign extends BPELActivity {
	/**
	 * Copies register themselves here from their constructors, so creating a BPELCopy through an
	 * assign is enough to include it; the list is reordered in place on each export.
	 */
	private List m_copys = new ArrayList();

	public Element getXmlRepresentation(Document document, TransformerEnvironment te) {
		Element Element = addStandardActivity(document, "assign", te);

		// Collections.sort is stable, so copies with equal order keep creation order; e.g. copies
		// created with orders 5, none and 2 come out as none (Integer.MIN_VALUE), 2, 5.
		Collections.sort(m_copys, new BPELHelper.SequenceOrderComparator());
		BPELHelper.addBPELElementsList(document, Element, m_copys, te);

		// Return XML Code extensions
		// -------------------------------------------------------------
		return handleXMLExtension(document, Element);
	}

	/**
	 * An inner, not static, class: each instance is tied to the BPELAssign that created it and
	 * joins that assign's copy list.
	 */
	public class BPELCopy extends ExtensibleElement implements SequencedElement, IAsXMLRepresentable {
		private ABEBpVariable m_fromVariable = null;
		private ABEBpVariable m_toVariable = null;

		private ABEBpPartnerLink m_fromPartnerLink = null;
		private ABEBpPartnerLink m_toPartnerLink = null;

		private ABEBpMessage.WSDLMessagePart m_fromMessagePart = null;
		private BPELProperty m_fromMessageProperty = null;
		private ABEBpMessage.WSDLMessagePart m_toMessagePart = null;
		private BPELProperty m_toMessageProperty = null;

		private String fromMessageQuery = null;
		private String toMessageQuery = null;

		private String fromEndPointReference = null;
		private String fromExpression = null;
		private String fromLiteral = null;
		private boolean m_fromOpaque = false;

		/**
		 * Default for copies built without an order, so they sort ahead of any copy that was given
		 * one.
		 */
		private int m_sequenceOrder = Integer.MIN_VALUE;

		public BPELCopy() {
			super();
			m_copys.add(this);
		}

		public BPELCopy(int sequenceOrder) {
			super();
			this.setSequenceOrder(sequenceOrder);
			m_copys.add(this);
		}

		public int getSequenceOrder() {
			return m_sequenceOrder;
		}

		/**
		 * Fills from with the first source that is set, checked in the order variable, partner
		 * link, expression, literal, opaque, and ignores the later ones; e.g. a copy with both a
		 * variable and a literal writes only the variable. With none set, from stays empty.
		 */
		public Element getXmlRepresentation(Document document, TransformerEnvironment te) {
			Element Element = super.addElement(document, "copy");

			Element xmlFrom = document.createElement("from");

			if (getFromVariable() != null) {
				BPELHelper.setAttributeWithName(xmlFrom, "variable", getFromVariable());
				if (getFromMessagePart() != null) {
					BPELHelper.setAttributeWithName(xmlFrom, "part", getFromMessagePart());
				}

				if (getFromMessageProperty() != null) {
					// Passes the process as parent, so the property's namespace is added to the
					// process's imported namespaces and the attribute is written as prefix:name.
					BPELHelper.setAttributeWithQName(xmlFrom, "property", getFromMessageProperty(), te
							.getBPELProcess());
				}

				BPELHelper.setAttribute(xmlFrom, "query", getFromMessageQuery());
			} else if (getFromPartnerLink() != null) {
				BPELHelper.setAttributeWithName(xmlFrom, "partnerLink", getFromPartnerLink());
				// endpointReference is written only when non-null, because setAttribute skips null
				// values.
				BPELHelper.setAttribute(xmlFrom, "endpointReference", getFromEndPointReference());
			} else if (getFromExpression() != null) {
				BPELHelper.setAttribute(xmlFrom, "expression", getFromExpression());
			} else if (getFromLiteral() != null) {
				// The literal goes in as text content of from, not as an attribute.
				Text txtLiteral = document.createTextNode(getFromLiteral());
				xmlFrom.appendChild(txtLiteral);
			} else if (isFromOpaque()) {
				BPELHelper.setAttribute(xmlFrom, "opaque", "yes");
			}

			Element.appendChild(xmlFrom);

			Element xmlTo = document.createElement("to");

			// The target is a variable, with optional part, property and query, or else a partner
			// link; with neither set, to stays empty.
			if (getToVariable() != null) {
				BPELHelper.setAttributeWithName(xmlTo, "variable", getToVariable());
				if (getToMessagePart() != null) {
					BPELHelper.setAttributeWithName(xmlTo, "part", getToMessagePart());
				}

				if (getToMessageProperty() != null) {
					BPELHelper.setAttributeWithQName(xmlTo, "property", getToMessageProperty(), te.getBPELProcess());
				}

				BPELHelper.setAttribute(xmlTo, "query", getToMessageQuery());
			} else if (getToPartnerLink() != null) {
				BPELHelper.setAttributeWithName(xmlTo, "partnerLink", getToPartnerLink());
			}
			Element.appendChild(xmlTo);

			// Return XML Code extensions
			// -------------------------------------------------------------
			return handleXMLExtension(document, Element);
		}

		public ABEBpVariable getFromVariable() {
			return m_fromVariable;
		}

		public void setFromVariable(ABEBpVariable fromVariable) {
			m_fromVariable = fromVariable;
		}

		public ABEBpVariable getToVariable() {
			return m_toVariable;
		}

		public void setToVariable(ABEBpVariable toVariable) {
			m_toVariable = toVariable;
		}

		public ABEBpPartnerLink getFromPartnerLink() {
			return m_fromPartnerLink;
		}

		public void setFromPartnerLink(ABEBpPartnerLink fromPartnerLink) {
			m_fromPartnerLink = fromPartnerLink;
		}

		public ABEBpPartnerLink getToPartnerLink() {
			return m_toPartnerLink;
		}

		public void setToPartnerLink(ABEBpPartnerLink toPartnerLink) {
			m_toPartnerLink = toPartnerLink;
		}

		public String getFromMessageQuery() {
			return fromMessageQuery;
		}

		public void setFromMessageQuery(String fromMessageQuery) {
			this.fromMessageQuery = fromMessageQuery;
		}

		public String getToMessageQuery() {
			return toMessageQuery;
		}

		public void setToMessageQuery(String toMessageQuery) {
			this.toMessageQuery = toMessageQuery;
		}

		public String getFromEndPointReference() {
			return fromEndPointReference;
		}

		public void setFromEndPointReference(String fromEndPointReference) {
			this.fromEndPointReference = fromEndPointReference;
		}

		public String getFromExpression() {
			return fromExpression;
		}

		public void setFromExpression(String fromExpression) {
			this.fromExpression = fromExpression;
		}

		public String getFromLiteral() {
			return fromLiteral;
		}

		public void setFromLiteral(String fromLiteral) {
			this.fromLiteral = fromLiteral;
		}

		public ABEBpMessage.WSDLMessagePart getFromMessagePart() {
			return m_fromMessagePart;
		}

		public void setFromMessagePart(ABEBpMessage.WSDLMessagePart fromMessagePart) {
			m_fromMessagePart = fromMessagePart;
		}

		public BPELProperty getFromMessageProperty() {
			return m_fromMessageProperty;
		}

		public void setFromMessageProperty(BPELProperty fromMessageProperty) {
			m_fromMessageProperty = fromMessageProperty;
		}

		public ABEBpMessage.WSDLMessagePart getToMessagePart() {
			return m_toMessagePart;
		}

		public void setToMessagePart(ABEBpMessage.WSDLMessagePart toMessagePart) {
			m_toMessagePart = toMessagePart;
		}

		public BPELProperty getToMessageProperty() {
			return m_toMessageProperty;
		}

		public void setToMessageProperty(BPELProperty toMessageProperty) {
			m_toMessageProperty = toMessageProperty;
		}

		public void setSequenceOrder(int sequenceOrder) {
			m_sequenceOrder = sequenceOrder;
		}

		public boolean isFromOpaque() {
			return m_fromOpaque;
		}

		public void setFromOpaque(boolean fromOpaque) {
			m_fromOpaque = fromOpaque;
		}
	}

}
