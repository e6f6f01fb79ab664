/*
 * A sequence flow that crosses process boundaries and also carries the IDs of its source and
 * target processes. For XML output the parent adds its attributes first. Then SourceProcessID and
 * TargetProcessID are appended as strings, and the parent writes the whole list as a ProcessLink
 * element.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.epc;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperEPC;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimNode;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimSequenceFlow;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimUserAttribute;

import java.util.ArrayList;

public class ASimProcessLink extends ASimSequenceFlow
{
	private IOID srcProcessID;
	private IOID trgProcessID;
	
	public ASimProcessLink(IOID id, IOID modelId, String name, ASimNode srcNode, ASimNode trgNode, IOID srcProcessID, IOID trgProcessID)
	{
		super(id, modelId, name, srcNode, trgNode);
		this.srcProcessID = srcProcessID;
		this.trgProcessID = trgProcessID;
	}
	
	/**
	 * Same as the other constructor, but passes user attributes on to the parent sequence flow.
	 */
	public ASimProcessLink(IOID id, IOID modelId, String name, ASimNode srcNode, ASimNode trgNode, IOID srcProcessID, IOID trgProcessID, ASimUserAttribute[] userAttributes)
	{
		super(id, modelId, name, srcNode, trgNode, userAttributes);
		this.srcProcessID = srcProcessID;
		this.trgProcessID = trgProcessID;
	}
	
	public IOID getSrcProcessID()
	{
		return srcProcessID;
	}

	public IOID getTrgProcessID()
	{
		return trgProcessID;
	}	
		
	protected void writeXMLintern(ISimModelXMLWriter xmlWriter, ArrayList attributes)
	{	
		super.writeXMLintern(xmlWriter, attributes);
		attributes.add(new ASimXMLHelper.ASimXMLAttr("SourceProcessID", ASimMethodWrapperEPC.convertIOIDtoString(srcProcessID)));
		attributes.add(new ASimXMLHelper.ASimXMLAttr("TargetProcessID", ASimMethodWrapperEPC.convertIOIDtoString(trgProcessID)));
	}

	/**
	 * writeXMLintern must fill the list before the parent's writeXML call, because that call
	 * writes the element from whatever the list holds; entries already in attrs stay in front.
	 */
	public void writeXML(ISimModelXMLWriter writer, ArrayList attrs)
	{	
		writeXMLintern(writer, attrs);		
		super.writeXML(writer, "ProcessLink", attrs);
	}	
}
