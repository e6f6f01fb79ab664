/*
 * Writes a BPEL compensate element: the standard activity parts from BPELActivity plus a scope
 * attribute that names the compensated activity. The scope attribute is added through the
 * setCustomAttributes hook and is left out when no activity is set.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BPELCompensate extends BPELActivity {

	/**
	 * Only this activity's name reaches the output, through the scope attribute.
	 */
	private BPELActivity m_compensated = null; // Scope

	public BPELCompensate() {
		super();
	}

	public BPELCompensate(String name) {
		super();
		setName(name);
	}

	protected void setCustomAttributes(Element Element, TransformerEnvironment te) {
		BPELHelper.setAttributeWithName(Element, "scope", getCompensated());
	}

	public Element getXmlRepresentation(Document document, TransformerEnvironment te) {
		Element Element = addStandardActivity(document, "compensate", te);

		return handleXMLExtension(document, Element);
	}

	public BPELActivity getCompensated() {
		return m_compensated;
	}

	public void setCompensated(BPELActivity compensated) {
		m_compensated = compensated;
	}
}
