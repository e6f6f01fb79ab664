/*
 * Inspects the active model for occurrences the check treats as incompatible and keeps a per-model
 * boolean flag of the result. checkModelInternal takes the active model and designer from a node
 * id, for one express model type only. changeStatusIfNecessary then scans the model and writes the
 * flag through setInformationStatus, which notifies the component only when the stored value
 * changes. The active model and designer are shared between these calls, so checkModelInternal
 * must run first.
 */
package com.quadetro.aris.client.components.alignSpaceSemanticCheck.logic;

import com.quadetro.aris.client.common.express.model.AExpressModelManager;
import com.quadetro.aris.client.common.express.model.AExpressModelType;
import com.quadetro.aris.client.components.alignSpaceSemanticCheck.AASSemanticCheckComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGfxOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ITextOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

import java.util.HashMap;
import java.util.Map;

public class AASSemanticCheckStatus
{
	private AASSemanticCheckComponent m_component;
	private IModel m_activeModel;
    private IDesigner m_macroDesigner;
	private Map<IModel, Boolean> m_semanticCheckStatusMap = new HashMap<IModel, Boolean>();
	
	public AASSemanticCheckStatus(AASSemanticCheckComponent component)
	{
		m_component = component;
	}
	
	/**
	 * The flag becomes true only when a model is active, open in the designer, and has an
	 * incompatible occurrence. Every other case writes false, which does nothing when no model is
	 * active.
	 */
	public void changeStatusIfNecessary()
	{
		if(isSemanticCheckAllowed() && (m_macroDesigner.isOpen(m_activeModel)))
		{
			if(isAlignSpaceCompatible())
				setInformationStatus(false);
			else
				setInformationStatus(true);
		}
		else
			setInformationStatus(false);

	}
	
	/**
	 * Returns false at the first image, graphic, text showing a model attribute, or object with a
	 * non-name attribute. If listing occurrences throws, the exception is printed and the model
	 * counts as compatible.
	 */
	private boolean isAlignSpaceCompatible()
	{

		try
		{
			for(IOcc occ : m_macroDesigner.getAllOccs(m_activeModel))
				if(isImage(occ) || isGraphical(occ) || isModelAttributeOcc(occ) || hasOtherAttributeOccThanNameAttribute(occ))
					return false;
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return true;
	}

    private boolean isModelAttributeOcc(IOcc occ)
    {
        if (occ instanceof ITextOcc)
	        return AMacroDesignerHelper.displaysModelAttribute((ITextOcc)occ, m_macroDesigner);
        
        return false;
    }

	private boolean isImage(IOcc occ)
	{
		// item kind of an image occurrence
		return occ.getItemKind() == 30003;
	}
	
	private boolean isGraphical(IOcc occ)
	{
		return occ instanceof IGfxOcc;
	}
	
	/**
	 * Only object occurrences are inspected; an exception while reading attributes is printed and
	 * yields false.
	 */
	private boolean hasOtherAttributeOccThanNameAttribute(IOcc occ)
	{
		try
		{
			if (occ instanceof IObjOcc)
			{
				IObjOcc objOcc = (IObjOcc)occ;
				for (IAttrOcc attrOcc : m_macroDesigner.getAttrOccs(m_activeModel, objOcc))
					// attribute type number 1 is the name attribute
					if (m_macroDesigner.getAttrTypeNum(m_activeModel, attrOcc) != 1)
						return true;
			}
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return false;
	}
	
	public void tabChange(INodeId activeModel)
	{
		checkModelInternal(activeModel);
	}
	
	/**
	 * Unlike tabChange, this re-evaluates the flag right after selecting the model.
	 */
	public void checkModel(INodeId activeModel)
	{
		checkModelInternal(activeModel);
		changeStatusIfNecessary();
	}
	
	/**
	 * For an unsupported type, the active model is cleared and the previous designer destroyed, so
	 * status updates do nothing until a supported model is chosen.
	 */
	public void checkModelInternal(INodeId activeModel)
	{
		if(isSupportedModelType(activeModel))
		{
			m_activeModel = (IModel)AMacroObjectFactory.createObject(activeModel);
			m_macroDesigner = AMacroDesignerHelper.getMacroDesigner(m_component.getContainer());
		}
		else
			{
				m_activeModel = null;
		        AMacroDesignerHelper.destroy(m_macroDesigner);
			}
	}
	
	public void setInformationStatus(boolean status)
	{
		if(m_activeModel != null)
		{
			if(getSemanticCheckStatus(m_activeModel) != status)
			{	
				m_semanticCheckStatusMap.put(m_activeModel, status);
				m_component.informationStatusChange(m_activeModel, m_macroDesigner);
			}
		}
	}

	public boolean getSemanticCheckStatus(IModel currentModel)
	{
		// Models never recorded read as false.
		Boolean currentStatus = m_semanticCheckStatusMap.get(currentModel);
		if(currentStatus == null)
			return false;
		
		return currentStatus.booleanValue();
	}

	public boolean isSemanticCheckAllowed()
	{
		return m_activeModel != null;
	}
	
	private boolean isSupportedModelType(INodeId currentNode)
	{
		ADebug.Assert(currentNode.getKind().equals(ANodeKind.MODEL), "Model nodeID is expected!!!");
		return AExpressModelManager.getModel(currentNode.getDatabaseContext()).getModelType() == AExpressModelType.ARISALIGN_BPMN;
	}
}
