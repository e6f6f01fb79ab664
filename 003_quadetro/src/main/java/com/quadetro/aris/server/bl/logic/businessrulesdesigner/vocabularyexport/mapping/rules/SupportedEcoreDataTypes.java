/*
 * Maps the text of each ESupportedEcoreDataType to its constant; the static initializer fills the
 * map once from EnumSet.allOf. getByName looks a name up in that map and falls back to EString for
 * any name not found, including null, so callers never receive null; "EInt" gives EInt, while
 * "Integer" gives EString.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Static container class for supported ecore datatypes
 */
public final class SupportedEcoreDataTypes
{
    private static final Map<String, ESupportedEcoreDataType> mSupportedEDataTypesMap = new HashMap<String, ESupportedEcoreDataType>();
    
    static
    {
        Set<ESupportedEcoreDataType> supportedDataTypes = EnumSet.allOf(ESupportedEcoreDataType.class);
        for(ESupportedEcoreDataType supportedDataType : supportedDataTypes)
        {
            mSupportedEDataTypesMap.put(supportedDataType.getAsString(), supportedDataType);
        }
    }
    
    private SupportedEcoreDataTypes(){}
    
    static ESupportedEcoreDataType getByName(String supportedEcoreDataTypeName)
    {
        ESupportedEcoreDataType requestedType = mSupportedEDataTypesMap.get(supportedEcoreDataTypeName);
        return (null == requestedType) ? ESupportedEcoreDataType.EString : requestedType;
    }
}
