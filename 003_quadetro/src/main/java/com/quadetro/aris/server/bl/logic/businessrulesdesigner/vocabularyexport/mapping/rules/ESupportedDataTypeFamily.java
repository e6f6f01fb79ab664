/*
 * Names the families under which a mapped name can be listed; for UML_STANDARD_TYPE, JAVA_TYPE and
 * OTHER_TYPE the getAsString text is the XML element name that MappingRulesManager.readDataTypes
 * searches for, while DEFAULT_TYPE gets no entries there.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules;

/**
 * Enumeration container for supported data types families
 */
public enum ESupportedDataTypeFamily
{
    DEFAULT_TYPE("Default"),
    UML_STANDARD_TYPE("UML-standard-type"),
    JAVA_TYPE("Java-type"),
    OTHER_TYPE("Other-type");
    
    private String mStringRepresentation;
    
    private ESupportedDataTypeFamily(String pStringRepresentation)
    {
        mStringRepresentation = pStringRepresentation;
    }

    public String getAsString()
    {
        return mStringRepresentation;
    }
}
