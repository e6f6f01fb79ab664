/*
 * Supplies user-defined attribute groups from the configured method's user attributes, keeping
 * only those that the inherited isAttributeTypeAllowed accepts. The method maps each user number
 * to an original attribute number, and the type name is looked up for that original number. The
 * rest of the naming and item building is inherited.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtInput;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.container.AArrayConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

public class AUserAttributeGroupMethExtensionInfoCreator
	extends AAttributeGroupMethExtensionInfoCreator
{

	public AUserAttributeGroupMethExtensionInfoCreator( IMethExtInput methExtInput,
											    AAttributePathCache attributePathCache,
											    Locale locale )
	{
		super( methExtInput,
			   attributePathCache,
			   locale );
	}

	protected int[] getMethodTypeNums()
	{
		Collection attrTypes = getUserAttrGroups();
		return AArrayConverter.convertIntegerCollection(attrTypes);
	}

	protected Collection getUserAttrGroups()
	{
		// The configured order is kept and rejected numbers are skipped, so an empty or fully
		// rejected list gives no items at all.
		int[] attributes = getConfigMethod().getUserAttributes();
		ArrayList attrTypes = new ArrayList();
		for (int i=0; i<attributes.length; i++)
		{
			int attrType = attributes[i];
			if (isAttributeTypeAllowed(attrType))
			{
				attrTypes.add(new Integer(attrType));
			}
		}
		return attrTypes;
	}
	
	protected String getTypeName(int typeNum)
	{
		return super.getTypeName(getOriginalAttrGroupTypeNum(typeNum));
	}
	
	private int getOriginalAttrGroupTypeNum(int typeNum)
	{
		IMethod method = getConfigMethod().getMethod();
		return method.getOrgAttrNum(typeNum);
	}	

}
