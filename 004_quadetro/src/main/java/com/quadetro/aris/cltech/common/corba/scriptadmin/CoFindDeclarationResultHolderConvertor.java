/*
 * Converts CoFindDeclarationResultHolder instances between this package and the core scriptadmin
 * package, in both directions, for single holders and for one- and two-dimensional arrays. A
 * single holder is converted by building a new empty holder and passing its value through
 * CoFindDeclarationResultConvertor. The array overloads reuse the single-holder overloads for each
 * element.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

/**
 * Converts CoFindDeclarationResultHolder between the CORBA and core representations
 */
public class CoFindDeclarationResultHolderConvertor
{
	/**
	 * A null holder gives null. A holder whose value is null gives a new holder with a null value,
	 * because the struct convertor also maps null to null.
	 */
	public static com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResultHolder convert(CoFindDeclarationResultHolder valueToConvert) 
	{ 
        if (valueToConvert == null)
            return null;
        
        com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResultHolder objReturnValue = new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResultHolder();  
        objReturnValue.value= CoFindDeclarationResultConvertor.convert(valueToConvert.value);       
        return objReturnValue;    
    } 

    public static CoFindDeclarationResultHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResultHolder valueToConvert) 
    {     
        if (valueToConvert == null)    	
        	return null;  
        
        CoFindDeclarationResultHolder objReturnValue = new CoFindDeclarationResultHolder();  
        objReturnValue.value= CoFindDeclarationResultConvertor.convert(valueToConvert.value);        
        return objReturnValue;  
    } 

	/**
	 * Null input gives a zero-length array. The output always has the input's length and keeps
	 * null elements at their positions.
	 */
	public static CoFindDeclarationResultHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResultHolder[] arrayToConvert)
	{
		if (arrayToConvert == null)
			return new CoFindDeclarationResultHolder[0];
		CoFindDeclarationResultHolder[] arrReturnValue  = new CoFindDeclarationResultHolder[arrayToConvert.length];
		for (int i=0; i<arrayToConvert.length; i++)
			arrReturnValue[i]=convert(arrayToConvert[i]);
		return arrReturnValue;
	}

	/**
	 * Rows go through the one-dimensional overload, so a null row becomes an empty row rather than
	 * null; for input {null} the result is {{}}.
	 */
	public static CoFindDeclarationResultHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResultHolder[][] arrayToConvert)
	{
		if (arrayToConvert == null)
			return new CoFindDeclarationResultHolder[0][];
		CoFindDeclarationResultHolder[][] arrReturnValue  = new CoFindDeclarationResultHolder[arrayToConvert.length][];
		for (int i=0; i<arrayToConvert.length; i++)
			arrReturnValue[i]=convert(arrayToConvert[i]);
		return arrReturnValue;
	}

	/**
	 * Same algorithm as the array overload above, run in the CORBA-to-core direction; the compiler
	 * picks the direction from the argument type.
	 */
	public static com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResultHolder[] convert(CoFindDeclarationResultHolder[] arrayToConvert)
	{
		if (arrayToConvert == null)
			return new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResultHolder[0];
		com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResultHolder[] arrReturnValue  = new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResultHolder[arrayToConvert.length];
		for (int i=0; i<arrayToConvert.length; i++)
			arrReturnValue[i]=convert(arrayToConvert[i]);
		return arrReturnValue;
	}

	public static com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResultHolder[][] convert(CoFindDeclarationResultHolder[][] arrayToConvert)
	{
		if (arrayToConvert == null)
			return new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResultHolder[0][];
		com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResultHolder[][] arrReturnValue  = new com.quadetro.aris.cltech.common.core.scriptadmin.CoFindDeclarationResultHolder[arrayToConvert.length][];
		for (int i=0; i<arrayToConvert.length; i++)
			arrReturnValue[i]=convert(arrayToConvert[i]);
		return arrReturnValue;
	}
}
