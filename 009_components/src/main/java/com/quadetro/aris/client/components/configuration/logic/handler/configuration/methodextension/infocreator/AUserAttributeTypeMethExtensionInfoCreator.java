/*
 * Supplies user-defined attribute types from the configured method's user attributes, keeping
 * those that isAttributeTypeAllowed accepts. getTypeName first maps a user number to its original
 * attribute number through getOrgAttrNum and then uses the inherited lookup. The type name shown
 * is therefore that of the base attribute.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtInput;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.container.AArrayConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

public class AUserAttributeTypeMethExtensionInfoCreator extends AAttributeTypeMethExtensionInfoCreator
{

	public AUserAttributeTypeMethExtensionInfoCreator( IMethExtInput methExtInput,
											    AAttributePathCache attributePathCache,
											    Locale locale )
	{
		super( methExtInput,
			   attributePathCache,
			   locale );
	}

	protected int[] getMethodTypeNums()
	{
		Collection attrTypes = getUserAttrTypes();
		return AArrayConverter.convertIntegerCollection(attrTypes);
	}

	protected Collection getUserAttrTypes()
	{
		// Each accepted number is boxed into the list in input order. convertIntegerCollection
		// then turns the list back into the int array that getMethExtInfos walks.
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
		return super.getTypeName(getOriginalAttrTypeNum(typeNum));
	}
	
	
	private int getOriginalAttrTypeNum(int typeNum)
	{
		IMethod method = getConfigMethod().getMethod();
		return method.getOrgAttrNum(typeNum);
	}

}
