/*
 * A subprocess step that refers to another EPC process by its ID, converted to a string once in
 * the constructor. Writing XML first fills the attribute list with the parent's entries, then
 * ModelSemantics=EPC and ReferencedProcessId. It then writes a Process element from that list.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.epc;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimProcessElement;

import java.util.ArrayList;

public class ASimSubprocessEPC extends ASimProcessElement 
{
	private String referencedProcessId;

	public ASimSubprocessEPC(IOID id, IOID modelId, IOID referencedProcessId, String name)
	{
		super(id, modelId, name);
		this.referencedProcessId = ASimMethodWrapperCommon.convertIOIDtoString(referencedProcessId);
	}
	
	public String getUniqueName() {
		return super.getUniqueName();
	}
	
	protected void addAttributes(ISimModelXMLWriter xmlWriter,	ArrayList attributes)
	{
		super.writeXML(xmlWriter, attributes);
		attributes.add(new ASimXMLHelper.ASimXMLAttr("ModelSemantics", "EPC"));
		attributes.add(new ASimXMLHelper.ASimXMLAttr("ReferencedProcessId", referencedProcessId));
	}

	public void writeXML(ISimModelXMLWriter writer, ArrayList attributes)
	{
		addAttributes(writer, attributes);
		writeElement(writer, attributes);
	}
	
	/**
	 * writeXML calls this after addAttributes, so overriding it changes the element written while
	 * the same attributes are used.
	 */
	protected void writeElement(ISimModelXMLWriter xmlWriter, ArrayList attributes) {
		super.writeXML(xmlWriter, "Process", attributes);
	}
}
