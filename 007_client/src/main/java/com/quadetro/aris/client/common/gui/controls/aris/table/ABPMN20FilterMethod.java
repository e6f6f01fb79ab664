/*
 * Static checks used when filtering tables for BPMN 2.0. They tell whether a model type, or any of
 * several selected model types, counts as BPMN 2.0 according to ABPMNHelper, and whether an
 * attribute type number belongs to a fixed BPMN 2.0 set.
 */
package com.quadetro.aris.client.common.gui.controls.aris.table;

import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.arismethod.content.api.IAttrTypeTblNum;
import com.quadetro.utils.Assertions;

public class ABPMN20FilterMethod implements IAttrTypeTblNum 
{
	public static boolean containsBPMN20Model(IMethod mthMeth, int nSelectedModelTypes[])
	{
		Assertions.assertArgument(mthMeth != null, "parameter 'method' must not be null.");
		Assertions.assertArgument(nSelectedModelTypes != null, "parameter 'modelTypes' must not be null.");
		
		boolean bContainsBPMN20Modelle = false;
		// Stops at the first BPMN 2.0 model; an empty array yields false.
		for(int nCount = 0; nCount < nSelectedModelTypes.length; nCount ++)
		{
			if(isBPMN20Model(mthMeth, nSelectedModelTypes[nCount]))
			{
				bContainsBPMN20Modelle = true;
				break;
			}
		}
		return bContainsBPMN20Modelle;
	}
	
	public static boolean isBPMN20Model(IMethod mthMeth, int nModelType)
	{
		Assertions.assertArgument(mthMeth != null, "parameter 'method' must not be null.");
		
		// A model counts if it is either a BPMN 2 model or a BPMN conversation model.
		return ABPMNHelper.isBPMN2Model(nModelType, mthMeth) || ABPMNHelper.isBPMNConversationModel(nModelType, mthMeth);
	}
	
	public static boolean isBPMN20Attribute(int nAttribute20Type)
	{
		// Any number not listed keeps the default false; the listed cases all fall through to the
		// single assignment.
		boolean bIsBPMNAttrib = false;
		// attribute type numbers specific to BPMN 2.0
		switch (nAttribute20Type)
		{
			case 3403:
			case 3808:
			case 3809:
			case 3815:
			case 3843:
			case 3844:
			case 3845:
			case 3846:
			case 3847:
			case 3874:
			case 3875:
			case 3878:
			case 3881:
				bIsBPMNAttrib = true;
		}
		
		return bIsBPMNAttrib;
	}
}
