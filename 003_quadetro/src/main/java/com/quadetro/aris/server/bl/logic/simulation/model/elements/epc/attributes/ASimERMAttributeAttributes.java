/*
 * Gathers the optional operands of one ERM condition through setters and writes them out as a
 * single SourceERMID XML element. Callers fill it with the setters first, then call writeXML once
 * the values are final.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.attributes;

import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ISimModelXMLSource;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.decimal.ASimFloatAttributes;

import java.util.ArrayList;

public class ASimERMAttributeAttributes implements ISimModelXMLSource {

	private String ermId;
	/**
	 * When set, SourceERMID becomes a container element holding a nested ERMNumericValue tag
	 * instead of an empty tag.
	 */
	private ASimFloatAttributes numericOperand;
	private String textOperand;
	private String logicalOperand;
	private String operator;

	public ASimERMAttributeAttributes() {
		ermId = null;
		numericOperand = null;
		textOperand = null;
		logicalOperand = null;
		operator = null;
	}

	public void setErmId(String ermId) {
		this.ermId = ermId;
	}

	public void setNumericOperand(ASimFloatAttributes numericOperand) {
		this.numericOperand = numericOperand;
	}

	public void setTextOperand(String value) {
		this.textOperand = value;
	}

	public void setLogicalOperand(String logicalOperand) {
		this.logicalOperand = logicalOperand;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	/**
	 * Appends attributes to the caller's list in a fixed order (ID, ERMOperator, ERMTextValue,
	 * ERMLogicalValue) and skips each null field, so the list passed in is modified and then used
	 * as the attribute set of the outer tag.
	 */
	public void writeXML(ISimModelXMLWriter writer, ArrayList list) {
		// <SourceERMID ID="r14" ERMOperator="EqualsOperator"
		// ERMTextValue="some text"
		// ERMLogicalValue="some bool">
		if (ermId != null)
			list.add(new ASimXMLHelper.ASimXMLAttr("ID", ermId));
		if (operator != null)
			list.add(new ASimXMLHelper.ASimXMLAttr("ERMOperator", operator));
		if (textOperand != null)
			list.add(new ASimXMLHelper.ASimXMLAttr("ERMTextValue", textOperand));
		if (logicalOperand != null)
			list.add(new ASimXMLHelper.ASimXMLAttr("ERMLogicalValue", logicalOperand));

		// The numeric attributes go into a fresh list so that they land on the inner
		// ERMNumericValue tag and not on SourceERMID, and the open and close tags must stay paired
		// around it.
		if (numericOperand != null) {
			ASimXMLHelper.writeOpenTag(writer.getWriter(), "SourceERMID", list);
			ArrayList numericList = new ArrayList();
			numericOperand.writeXML(writer, numericList);
			ASimXMLHelper.writeEmptyTag(writer.getWriter(), "ERMNumericValue", numericList);
			ASimXMLHelper.writeCloseTag(writer.getWriter(), "SourceERMID");
		} else
			ASimXMLHelper.writeEmptyTag(writer.getWriter(), "SourceERMID", list);

	}
}
