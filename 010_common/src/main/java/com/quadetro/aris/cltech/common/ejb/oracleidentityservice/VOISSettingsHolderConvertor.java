/*
 * Converts settings holders between this package and the core package, plus one- and
 * two-dimensional arrays of them. Converting a holder makes no registry lookup of its own. A new
 * holder is created and its value is passed to the settings convertor, which does any user-defined
 * lookup. Arrays delegate per element, and two-dimensional arrays per row, to the lower overloads.
 */
package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

public class VOISSettingsHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder convert(VOISSettingsHolder inObj)
	{
		if (inObj == null)
			return null;

		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder retval = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder();
		
		// A holder whose value is null converts to a new holder with a null value, since the
		// settings convertor returns null for null.
		retval.value=VOISSettingsConvertor.convert(inObj.value);
	
		return retval;
	}
	

	public static VOISSettingsHolder convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder inObj)
	{
		if (inObj == null)
			return null;

		VOISSettingsHolder retval = new VOISSettingsHolder();
	
		// This is the reverse value conversion, so the new holder's value has this package's
		// settings type.
		retval.value=VOISSettingsConvertor.convert(inObj.value);
	
		return retval;
	}
	
	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder[] convert(VOISSettingsHolder[] inObj)
	{
		if (inObj == null)
			return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder[0];

		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder[] retval = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder[inObj.length];
		for (int i = 0; i < inObj.length; i++)
			retval[i] = VOISSettingsHolderConvertor.convert(inObj[i]);

		return retval;
	}

	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder[][] convert(VOISSettingsHolder[][] inObj)
	{
		if (inObj == null)
			return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder[0][];

		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder[][] retval = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder[inObj.length][];
		// Rows go through the one-dimensional overload, so a null row, such as row 0 of {null,
		// {h}}, becomes an array of length 0.
		for (int i = 0; i < inObj.length; i++)
			retval[i] = VOISSettingsHolderConvertor.convert(inObj[i]);

		return retval;
	}

	public static VOISSettingsHolder[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder[] inObj)
	{
		if (inObj == null)
			return new VOISSettingsHolder[0];

		VOISSettingsHolder[] retval = new VOISSettingsHolder[inObj.length];
		for (int i = 0; i < inObj.length; i++)
			retval[i] = VOISSettingsHolderConvertor.convert(inObj[i]);

		return retval;
	}

	public static VOISSettingsHolder[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettingsHolder[][] inObj)
	{
		if (inObj == null)
			return new VOISSettingsHolder[0][];

		VOISSettingsHolder[][] retval = new VOISSettingsHolder[inObj.length][];
		for (int i = 0; i < inObj.length; i++)
			retval[i] = VOISSettingsHolderConvertor.convert(inObj[i]);

		return retval;
	}

}
