/*
 * Builds the faultHandlers element from catch clauses and an optional catch-all activity. Each
 * BPELCatch registers itself with its enclosing handler on construction, so it must be created
 * from an existing BPELFaultHandler, and every one created is exported. The overload taking an
 * element fills that element, and the document overload creates faultHandlers around it before
 * applying extensions.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base;

import com.quadetro.aris.server.bl.logic.bpelexport.data.ExtensibleElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.WSDLFault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BPELFaultHandler extends ExtensibleElement implements
		IAsXMLRepresentable {

	private BPELActivity m_catchAllActivity = null;

	private List m_catchList = new ArrayList();

	public void getXmlRepresentation(Element element, Document document,
			TransformerEnvironment environment) {
		// Catch clauses are written in creation order before catchAll, so catchAll is the last
		// child this method adds.
		BPELHelper.addBPELElementsList(document, element, this.m_catchList,
				environment);
		if (getCatchAllActivity() != null) {
			// catchAll has no model object of its own, so it is built here and receives this
			// handler's extension attributes.
			Element catchAll = document.createElement("catchAll");
			catchAll.appendChild(getCatchAllActivity().getXmlRepresentation(
					document, environment));
			setExtensionAttributes(catchAll);
			element.appendChild(catchAll);
		}
	}

	public Element getXmlRepresentation(Document document,
			TransformerEnvironment environment) {
		Element faultHandlers = document.createElement("faultHandlers");
		getXmlRepresentation(faultHandlers, document, environment);
		return handleXMLExtension(document, faultHandlers);
	}

	public BPELActivity getCatchAllActivity() {
		return this.m_catchAllActivity;
	}

	public void setCatchAllActivity(BPELActivity catchAllActivity) {
		this.m_catchAllActivity = catchAllActivity;
	}

	public class BPELCatch extends ExtensibleElement implements
			IAsXMLRepresentable {
		private WSDLFault m_fault = null;

		private ABEBpVariable m_faultVariable = null;

		private BPELActivity m_catchActivity = null;

		public BPELCatch() {
			// Adding the catch to the outer list here means it is exported as soon as it is
			// constructed.
			BPELFaultHandler.this.m_catchList.add(this);
		}

		public Element getXmlRepresentation(Document document,
				TransformerEnvironment environment) {
			Element catchElement = super.addElement(document, "catch");
			// faultName is qualified against the process taken from the environment, while
			// faultVariable is written by name.
			BPELHelper.setAttributeWithQName(catchElement, "faultName",
					getFault(), environment.getBPELProcess());
			BPELHelper.setAttributeWithName(catchElement, "faultVariable",
					getFaultVariable());
			// A catch without an activity produces a catch element that has only its attributes.
			if (getCatchActivity() != null) {
				catchElement.appendChild(getCatchActivity()
						.getXmlRepresentation(document, environment));
			}
			return handleXMLExtension(document, catchElement);
		}

		public WSDLFault getFault() {
			return this.m_fault;
		}

		public void setFault(WSDLFault fault) {
			this.m_fault = fault;
		}

		public ABEBpVariable getFaultVariable() {
			return this.m_faultVariable;
		}

		public void setFaultVariable(ABEBpVariable faultVariable) {
			this.m_faultVariable = faultVariable;
		}

		public BPELActivity getCatchActivity() {
			return this.m_catchActivity;
		}

		public void setCatchActivity(BPELActivity catchActivity) {
			this.m_catchActivity = catchActivity;
		}
	}
}
