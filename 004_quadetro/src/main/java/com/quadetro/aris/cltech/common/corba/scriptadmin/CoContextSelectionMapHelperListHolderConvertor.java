/*
 * Translates list-holder objects between the CORBA type in this package and the same-named type in
 * the core scriptadmin package, in both directions, for single values and for one- and
 * two-dimensional arrays. Each single-value overload creates a fresh target holder and passes the
 * wrapped value to _CoContextSelectionMapHelperConvertor.convert. The array overloads loop and
 * call back into the single-value overloads. Java picks the overload from the static type of the
 * argument, so the element type alone decides the direction of each conversion.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

/**
 * Converts attributes of classes which make use of this data type
 */
public class CoContextSelectionMapHelperListHolderConvertor
{
    /**
     * A null holder gives null rather than an empty holder. Otherwise a new holder is built and
     * only its value field is carried over, converted by the helper convertor.
     */
    public static CoContextSelectionMapHelperListHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoContextSelectionMapHelperListHolder valueToConvert) 
    { 
        if (valueToConvert == null)
            return null;
        
        CoContextSelectionMapHelperListHolder objReturnValue = new CoContextSelectionMapHelperListHolder();  
        objReturnValue.value = _CoContextSelectionMapHelperConvertor.convert(valueToConvert.value);       
        return objReturnValue;    
    } 

    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoContextSelectionMapHelperListHolder convert(CoContextSelectionMapHelperListHolder valueToConvert) 
    {     
        if (valueToConvert == null)    	
            return null;  
        
        com.quadetro.aris.cltech.common.core.scriptadmin.CoContextSelectionMapHelperListHolder objReturnValue = new com.quadetro.aris.cltech.common.core.scriptadmin.CoContextSelectionMapHelperListHolder();  
        objReturnValue.value = _CoContextSelectionMapHelperConvertor.convert(valueToConvert.value);        
        return objReturnValue;  
    } 

    /**
     * A null array gives a zero-length array, not null. A null element inside a non-null array
     * stays null, because the single-value overload returns null for it. The result always has the
     * same length as the input.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoContextSelectionMapHelperListHolder[] convert(CoContextSelectionMapHelperListHolder[] arrayToConvert)
    {
        if (arrayToConvert == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoContextSelectionMapHelperListHolder[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoContextSelectionMapHelperListHolder[] arrReturnValue  = new com.quadetro.aris.cltech.common.core.scriptadmin.CoContextSelectionMapHelperListHolder[arrayToConvert.length];
        for (int i=0; i<arrayToConvert.length; i++)
            arrReturnValue[i]=convert(arrayToConvert[i]);
        return arrReturnValue;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row comes back as an empty
     * row: for example {{h}, null} becomes {{h'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.CoContextSelectionMapHelperListHolder[][] convert(CoContextSelectionMapHelperListHolder[][] arrayToConvert)
    {
        if (arrayToConvert == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.CoContextSelectionMapHelperListHolder[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.CoContextSelectionMapHelperListHolder[][] arrReturnValue  = new com.quadetro.aris.cltech.common.core.scriptadmin.CoContextSelectionMapHelperListHolder[arrayToConvert.length][];
        for (int i=0; i<arrayToConvert.length; i++)
            arrReturnValue[i]=convert(arrayToConvert[i]);
        return arrReturnValue;
    }

    public static CoContextSelectionMapHelperListHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoContextSelectionMapHelperListHolder[] arrayToConvert)
    {
        if (arrayToConvert == null)
            return new CoContextSelectionMapHelperListHolder[0];
        CoContextSelectionMapHelperListHolder[] arrReturnValue  = new CoContextSelectionMapHelperListHolder[arrayToConvert.length];
        for (int i=0; i<arrayToConvert.length; i++)
            arrReturnValue[i]=convert(arrayToConvert[i]);
        return arrReturnValue;
    }

    public static CoContextSelectionMapHelperListHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoContextSelectionMapHelperListHolder[][] arrayToConvert)
    {
        if (arrayToConvert == null)
            return new CoContextSelectionMapHelperListHolder[0][];
        CoContextSelectionMapHelperListHolder[][] arrReturnValue  = new CoContextSelectionMapHelperListHolder[arrayToConvert.length][];
        for (int i=0; i<arrayToConvert.length; i++)
            arrReturnValue[i]=convert(arrayToConvert[i]);
        return arrReturnValue;
    }
}
