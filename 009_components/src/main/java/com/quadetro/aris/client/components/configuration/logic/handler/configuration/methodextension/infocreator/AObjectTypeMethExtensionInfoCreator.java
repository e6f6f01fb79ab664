/*
 * Supplies object types for the extension table. It takes all of the method's allowed object type
 * numbers and names them through the method's object type name lookups. The API name comes from
 * the object type table, and each item gets kind 4. No type is filtered, since the inherited
 * isAllowed always returns true.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMethExtInput;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.container.AArrayConverter;

import java.util.Set;

public class AObjectTypeMethExtensionInfoCreator extends AMethExtensionInfoCreator {

    public AObjectTypeMethExtensionInfoCreator( AMethExtInput methExtInput )
    {
        super(methExtInput);
    }

    protected int[] getMethodTypeNums()
    {
        Set objTypeNums = getMethod().getAllowedObjTypeNums();
        return AArrayConverter.convertIntegerCollection(objTypeNums);
    }

    protected String getConfiguredName( int p_numType )
    {
        return getMethod().getObjTypeName( p_numType );
    }

    protected String getTypeName( int p_numType )
    {
        return getMethod().getOriginalObjTypeName( p_numType);
    }

    protected String getAPIName(int p_numType)
    {
        try
        {
            // On AMethodException the trace is printed and an empty API name is returned instead.
            return getMethod().getObjTypeTblEntry(p_numType).a_APIName;
        }
        catch (AMethodException e)
        {
            e.printStackTrace();
        }
        return "";
    }

    protected short getItemKindNum()
    {
        return 4;
    }

}
