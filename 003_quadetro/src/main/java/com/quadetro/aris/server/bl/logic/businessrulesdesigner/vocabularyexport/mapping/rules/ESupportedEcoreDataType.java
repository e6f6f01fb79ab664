/*
 * Enumerates the Ecore data types a mapping entry can point to, each carrying text equal to its
 * constant's name. SupportedEcoreDataTypes indexes the constants by that text, so the name
 * attribute of an Ecore-data-type element in the mapping file must match it exactly; any other
 * name resolves to EString.
 */
package com.quadetro.aris.server.bl.logic.businessrulesdesigner.vocabularyexport.mapping.rules;

/**
 * Enumeration container for supported ecore typed
 */
public enum ESupportedEcoreDataType
{
    EBoolean("EBoolean"),
    EBooleanObject("EBooleanObject"),
    EByte("EByte"),
    EByteObject("EByteObject"),
    EShort("EShort"),
    EShortObject("EShortObject"),
    EInt("EInt"),
    EIntegerObject("EIntegerObject"),
    ELong("ELong"),
    ELongObject("ELongObject"),
    EFloat("EFloat"),
    EFloatObject("EFloatObject"),
    EDouble("EDouble"),
    EDoubleObject("EDoubleObject"),
    EChar("EChar"),
    ECharacterObject("ECharacterObject"),
    EString("EString"),
    EDate("EDate"),
    EBigDecimal("EBigDecimal"),
    EBigInteger("EBigInteger");

    private String mStringRepresentation;
    
    private ESupportedEcoreDataType(String pStringRepresentation)
    {
        this.mStringRepresentation = pStringRepresentation;
    }
    
    public String getAsString()
    {
        return this.mStringRepresentation;
    }
}
