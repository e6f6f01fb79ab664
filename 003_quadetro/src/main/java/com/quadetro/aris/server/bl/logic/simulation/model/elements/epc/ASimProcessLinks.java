/*
 * A hash set of process links that also acts as their factory: each createProcessLink builds a
 * link, adds it to the set and returns it. writeXML emits every member as its own ProcessLink
 * element, in the set's iteration order, which a HashSet does not fix.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.epc;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimNode;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimUserAttribute;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class ASimProcessLinks extends HashSet
{
	
	private int id_dummy = 0;
	
	public ASimProcessLinks()
	{
		super();
	}
	
	public ASimProcessLink createProcessLink(IOID idConnection, IOID modelId, String name, ASimNode srcNode, ASimNode trgNode, IOID srcProcessId, IOID trgProcessId)
	{
		ASimProcessLink pl = new ASimProcessLink(idConnection, modelId, name, srcNode, trgNode, srcProcessId, trgProcessId);
		
		// The link is returned even if add rejects it as equal to a member already present; in
		// that case it is not part of the set.
		add(pl);
		
		return pl;
	}
	
	public ASimProcessLink createProcessLink(IOID idConnection, IOID modelId, String name, ASimNode srcNode, ASimNode trgNode, IOID srcProcessId, IOID trgProcessId,
			ASimUserAttribute[] userAttributes)
	{
		ASimProcessLink pl = new ASimProcessLink(idConnection, modelId, name, srcNode, trgNode, srcProcessId, trgProcessId, userAttributes);
		
		add(pl);
		
		return pl;
	}
	
	public void writeXML(ISimModelXMLWriter writer)
	{
		for (Iterator iter = iterator(); iter.hasNext();)
		{
			ASimProcessLink element = (ASimProcessLink) iter.next();
			element.writeXML(writer, new ArrayList());
		}
	}
}
