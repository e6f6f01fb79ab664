/*
 * A simulated EPC task that writes itself to XML and checks whether a model assigned to it is a
 * process model. writeXML gathers the optional interruptible and OrientationNecessary flags and
 * the parent's attributes. It then writes either an empty Task tag or an open tag holding user
 * attributes, time attributes and ERM attribute entries. The method instance given at construction
 * is used only to resolve user-defined model types in the assignment check.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.epc;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperEPC;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimTaskBase;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimUserAttribute;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.time.ASimTimeAttributes;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.attributes.ASimERMAttributeAttributes;
import com.quadetro.aris.server.method.IMethodInstance;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ASimTask extends ASimTaskBase
{
	
	private ASimTimeAttributes timeAttributes;
	/**
	 * Raw list whose entries are cast to ASimERMAttributeAttributes when written. Null means no
	 * ERM entries, while an empty list still forces an open and close Task tag.
	 */
	private List ermAttributeList;
	private IMethodInstance method;
		
	public ASimTask(IOID id, IOID modelId, String name, List inputs, List outputs, IOID assId, IMethodInstance aMethod)
	{
		super(id, modelId, name, inputs, outputs, assId);
		method = aMethod;
	}
	
	public ASimTask(IOID id, IOID modelId, String name, List inputs, List outputs, IOID assId, ASimUserAttribute[] userAttributes, IMethodInstance aMethod)
	{
		super(id, modelId, name, inputs, outputs, assId, userAttributes);
		method = aMethod;
	}
	
	private void addTimeAttributes(ISimModelXMLWriter xmlWriter) 
	{
		if (timeAttributes != null)
		{
			timeAttributes.writeXML(xmlWriter, new ArrayList());
		}	
	}
	
	public void setTimeAttributes(ASimTimeAttributes ta)
	{
		timeAttributes = ta;
	}
	
	public void setErmAttributeList(List erm) 
	{
		ermAttributeList = erm;	
	}
	
	public List getErmAttributeList() 
	{
		return ermAttributeList;
	}

	private void addErmAttributes(ISimModelXMLWriter xmlWriter)
	{
		if (getErmAttributeList() != null)
		{
			for (Iterator iter = getErmAttributeList().iterator(); iter.hasNext();)
			{
				ASimERMAttributeAttributes attrErm = (ASimERMAttributeAttributes) iter.next();
				attrErm.writeXML(xmlWriter, new ArrayList());
			}
		}
	}
	
	public void writeXML(ISimModelXMLWriter xmlWriter, ArrayList attributes)
	{
		// Only non-null flags are added, and this happens before the parent's writeXML receives
		// the list.
		if (interruptible != null)
		{
			attributes.add(new ASimXMLHelper.ASimXMLAttr("interruptible", interruptible));
		}

		if (orientationNecessary != null)
		{
			attributes.add(new ASimXMLHelper.ASimXMLAttr("OrientationNecessary",
					orientationNecessary));
		}
		
		super.writeXML(xmlWriter, attributes);
		
		boolean writeElementTag = getUserAttributes() != null && getUserAttributes().length > 0;
		// Example: no user attributes, timeAttributes null and ermAttributeList null give a
		// self-closing Task tag. A zero-length user attribute array counts as none, but an empty
		// ERM list does not.
		if(!writeElementTag && timeAttributes == null && getErmAttributeList()== null)
		{
			ASimXMLHelper.writeEmptyTag(xmlWriter.getWriter(), "Task", attributes);
			
		}
		
		else
		{	
			ASimXMLHelper.writeOpenTag(xmlWriter.getWriter(),"Task", attributes);
			
			if(writeElementTag) 
				for (int i = 0; i < getUserAttributes().length; i++)
				{
					getUserAttributes()[i].writeXML(xmlWriter, new ArrayList());
				}
	
			// Inside the Task element, user attributes come first, then time attributes, then ERM
			// entries.
			addTimeAttributes(xmlWriter);
			addErmAttributes(xmlWriter);
			
			ASimXMLHelper.writeCloseTag(xmlWriter.getWriter(), "Task");	
		}
	}
	
	/**
	 * Relies on the method instance from the constructor, so that argument must not have been null
	 * when this is called.
	 */
	public boolean isValidAssignment(IModel assignedModel) 
	{
		// user-defined model types are checked by their original model type
		int assignedTypeNum =  method.getIModelMethod().isUserDefinedModel(assignedModel.getTypeNum()) ? method.getIModelMethod().getOrgModelTypeNum(assignedModel.getTypeNum()) : assignedModel.getTypeNum();
			
		return ASimMethodWrapperEPC.isProcessModel(assignedTypeNum);
	}
	
}
