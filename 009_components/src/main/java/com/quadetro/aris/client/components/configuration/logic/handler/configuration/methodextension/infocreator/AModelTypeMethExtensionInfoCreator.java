/*
 * Supplies model types for the extension table. These are the method's allowed model types minus
 * the user model types listed in the configured method, with a fixed set of numbers also rejected
 * by isAllowed. Names come from the method's model type name lookups, the API name from its model
 * type table, and each item gets kind 5.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IMethExtInput;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.container.AArrayConverter;

import java.util.Collection;
import java.util.Set;

public class AModelTypeMethExtensionInfoCreator extends AMethExtensionInfoCreator
{

	public AModelTypeMethExtensionInfoCreator( IMethExtInput methExtInput )
	{
		super( methExtInput );
	}

	protected int[] getMethodTypeNums()
	{
		Set modelTypes = getMethod().getAllowedModelTypeNums();
		// Drops each number that getUserModels lists from the allowed set before it is converted
		// to an int array.
		modelTypes.removeAll(getUserModels());
		
		return AArrayConverter.convertIntegerCollection(modelTypes);
	}

	protected Collection getUserModels()
	{
		int[] modelNums = getConfigMethod().getUserModelTypes();
		return AArrayConverter.convertIntArray(modelNums);
	}

	/**
	 * liefert fuer die uebergebene Methodennummer den Namen der zugeordneten Konfiguration der zugehoerigen
	 * MethodenKonfiguration
	 * 
	 * @param p_numType Methodennummer. 
	 */
    protected String getConfiguredName( int p_numType )
    {
        return getMethod().getModelTypeName( p_numType );
    }

    protected String getTypeName(int p_numType)
    {
        return getMethod().getOriginalModelTypeName(p_numType);
    }

    protected String getAPIName(int p_numType)
    {
        try
        {
            // A lookup failure prints its trace and yields an empty API name, so one bad entry
            // does not stop the list from being built.
            return getMethod().getModelTypeTblEntry(p_numType).a_APIName;
        }
        catch (AMethodException e)
        {
            e.printStackTrace();
        }
        return "";
    }

	protected short getItemKindNum()
	{
		return 5;
	}
	
	protected boolean isAllowed(int methodTypeNum)
	{
		// model types excluded from configuration
		switch( methodTypeNum )
		{
			case 104:
			case 105:
			case 106:
			case 124:
			case 128:
			case 130:
			case 166:
			case 167:
			case 188:
			case 189:
			case 215:
			case 216:
			case 219:
			case 222:
			case 246:
			case 247:
			case 251:
				return false;
			default:
				return true;
		}
	}

}
