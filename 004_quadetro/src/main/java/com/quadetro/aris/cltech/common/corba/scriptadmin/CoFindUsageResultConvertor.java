/*
 * Copies usage search results between this package's CORBA struct and the core scriptadmin class
 * with matching field names, in both directions. The two single-value overloads copy all six
 * fields. The array overloads allocate a target of equal length and fill it by calling back into
 * them, and two-dimensional arrays go row by row through the one-dimensional overloads.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

/**
 * Converts CoFindUsageResult between the CORBA and core representations
 */
public class CoFindUsageResultConvertor
{
    /**
     * Null input gives null. Otherwise the three ints are copied by value and the three strings
     * are shared as the same references.
     */
    public static CoFindUsageResult convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult valueToConvert) 
    { 
        if (valueToConvert == null)
            return null;
        
        CoFindUsageResult objReturnValue = new CoFindUsageResult();  
        objReturnValue.m_sName= valueToConvert.m_sName;
        objReturnValue.m_sScriptID= valueToConvert.m_sScriptID;
        objReturnValue.m_LineNumber= valueToConvert.m_LineNumber;
        objReturnValue.m_LineOffset= valueToConvert.m_LineOffset;
        objReturnValue.m_sLineText= valueToConvert.m_sLineText;
        objReturnValue.m_ComponentId= valueToConvert.m_ComponentId;       
        return objReturnValue;    
    } 

    /**
     * Must copy exactly the same six fields as the method above, or a round trip through both
     * representations loses any field that is left out.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult convert(CoFindUsageResult valueToConvert) 
    {     
        if (valueToConvert == null)    	
            return null;  
        
        com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult objReturnValue = new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult();  
        objReturnValue.m_sName= valueToConvert.m_sName;
        objReturnValue.m_sScriptID= valueToConvert.m_sScriptID;
        objReturnValue.m_LineNumber= valueToConvert.m_LineNumber;
        objReturnValue.m_LineOffset= valueToConvert.m_LineOffset;
        objReturnValue.m_sLineText= valueToConvert.m_sLineText;
        objReturnValue.m_ComponentId= valueToConvert.m_ComponentId;        
        return objReturnValue;  
    } 

    /**
     * A null array gives a zero-length array. Null elements stay null at their index, because the
     * single-value overload returns null for them.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult[] convert(CoFindUsageResult[] arrayToConvert)
    {
        if (arrayToConvert == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult[] arrReturnValue  = new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult[arrayToConvert.length];
        for (int i=0; i<arrayToConvert.length; i++)
            arrReturnValue[i]=convert(arrayToConvert[i]);
        return arrReturnValue;
    }

    /**
     * Each row is passed to the one-dimensional overload, so a null row comes back as an empty
     * row: {{u}, null} becomes {{u'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult[][] convert(CoFindUsageResult[][] arrayToConvert)
    {
        if (arrayToConvert == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult[][] arrReturnValue  = new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult[arrayToConvert.length][];
        for (int i=0; i<arrayToConvert.length; i++)
            arrReturnValue[i]=convert(arrayToConvert[i]);
        return arrReturnValue;
    }

    /**
     * Same scheme in the core-to-CORBA direction. Because the overload is chosen by the static
     * element type, the call inside the loop goes to the single-value method and does not recurse
     * into this one.
     */
    public static CoFindUsageResult[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult[] arrayToConvert)
    {
        if (arrayToConvert == null)
            return new CoFindUsageResult[0];
        CoFindUsageResult[] arrReturnValue  = new CoFindUsageResult[arrayToConvert.length];
        for (int i=0; i<arrayToConvert.length; i++)
            arrReturnValue[i]=convert(arrayToConvert[i]);
        return arrReturnValue;
    }

    public static CoFindUsageResult[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoFindUsageResult[][] arrayToConvert)
    {
        if (arrayToConvert == null)
            return new CoFindUsageResult[0][];
        CoFindUsageResult[][] arrReturnValue  = new CoFindUsageResult[arrayToConvert.length][];
        for (int i=0; i<arrayToConvert.length; i++)
            arrReturnValue[i]=convert(arrayToConvert[i]);
        return arrReturnValue;
    }
}
