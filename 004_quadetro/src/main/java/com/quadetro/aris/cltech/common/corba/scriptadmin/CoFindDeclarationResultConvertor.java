/*
 * Copies declaration search results between this package's CORBA struct and the core scriptadmin
 * class with the same field names, in both directions. The single-value overloads copy the three
 * fields one by one. The array overloads allocate a target of equal length and call back into them
 * element by element, and two-dimensional arrays go row by row through the one-dimensional
 * overloads.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

/**
 * Converts CoFindDeclarationResult between the CORBA and core representations
 */
public class CoFindDeclarationResultConvertor
{
    /**
     * Returns null for null input. Otherwise it returns a new object whose int fields are copied
     * by value and whose script id is the same String reference as in the source.
     */
    public static CoFindDeclarationResult convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult valueToConvert) 
    { 
        if (valueToConvert == null)
            return null;
        
        CoFindDeclarationResult objReturnValue = new CoFindDeclarationResult();  
        objReturnValue.m_sScriptId= valueToConvert.m_sScriptId;
        objReturnValue.m_nLineNumber= valueToConvert.m_nLineNumber;
        objReturnValue.m_nComponentId= valueToConvert.m_nComponentId;       
        return objReturnValue;    
    } 

    /**
     * Mirror of the method above. A field added to either class must be copied in both methods, or
     * it is silently lost on a round trip.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult convert(CoFindDeclarationResult valueToConvert) 
    {     
        if (valueToConvert == null)    	
            return null;  
        
        com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult objReturnValue = new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult();  
        objReturnValue.m_sScriptId= valueToConvert.m_sScriptId;
        objReturnValue.m_nLineNumber= valueToConvert.m_nLineNumber;
        objReturnValue.m_nComponentId= valueToConvert.m_nComponentId;        
        return objReturnValue;  
    } 

    /**
     * Null input yields a zero-length array rather than null, so callers can loop over the result
     * without a null check. Null elements are kept as null at the same index.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult[] convert(CoFindDeclarationResult[] arrayToConvert)
    {
        if (arrayToConvert == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult[] arrReturnValue  = new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult[arrayToConvert.length];
        for (int i=0; i<arrayToConvert.length; i++)
            arrReturnValue[i]=convert(arrayToConvert[i]);
        return arrReturnValue;
    }

    /**
     * A null row becomes an empty row, because rows are passed to the one-dimensional overload:
     * {null, {r}} turns into {{}, {r'}}.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult[][] convert(CoFindDeclarationResult[][] arrayToConvert)
    {
        if (arrayToConvert == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult[][] arrReturnValue  = new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult[arrayToConvert.length][];
        for (int i=0; i<arrayToConvert.length; i++)
            arrReturnValue[i]=convert(arrayToConvert[i]);
        return arrReturnValue;
    }

    public static CoFindDeclarationResult[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult[] arrayToConvert)
    {
        if (arrayToConvert == null)
            return new CoFindDeclarationResult[0];
        CoFindDeclarationResult[] arrReturnValue  = new CoFindDeclarationResult[arrayToConvert.length];
        for (int i=0; i<arrayToConvert.length; i++)
            arrReturnValue[i]=convert(arrayToConvert[i]);
        return arrReturnValue;
    }

    public static CoFindDeclarationResult[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResult[][] arrayToConvert)
    {
        if (arrayToConvert == null)
            return new CoFindDeclarationResult[0][];
        CoFindDeclarationResult[][] arrReturnValue  = new CoFindDeclarationResult[arrayToConvert.length][];
        for (int i=0; i<arrayToConvert.length; i++)
            arrReturnValue[i]=convert(arrayToConvert[i]);
        return arrReturnValue;
    }
}
