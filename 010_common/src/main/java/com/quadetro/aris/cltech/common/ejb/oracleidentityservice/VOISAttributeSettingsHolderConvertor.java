/*
 * Converts attribute settings holders between this package and the core package, including one-
 * and two-dimensional arrays of them. Unlike the settings convertor, the single-holder methods
 * make no registry lookup. They create a fresh holder and pass its value to the settings
 * convertor, which does any user-defined convertor lookup. Array overloads delegate per element,
 * and two-dimensional ones per row, down to the single-holder methods.
 */
package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

public class VOISAttributeSettingsHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder convert(VOISAttributeSettingsHolder inObj)
	{
		if (inObj == null)
			return null;

		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder retval = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder();
		
		// A non-null holder with a null value gives a new holder whose value is null, because the
		// settings convertor returns null for null.
		retval.value=VOISAttributeSettingsConvertor.convert(inObj.value);
	
		return retval;
	}
	

	public static VOISAttributeSettingsHolder convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder inObj)
	{
		if (inObj == null)
			return null;

		VOISAttributeSettingsHolder retval = new VOISAttributeSettingsHolder();
	
		// This is the same value conversion in reverse, so the new holder's value has this
		// package's settings type.
		retval.value=VOISAttributeSettingsConvertor.convert(inObj.value);
	
		return retval;
	}
	
	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder[] convert(VOISAttributeSettingsHolder[] inObj)
	{
		if (inObj == null)
			return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder[0];

		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder[] retval = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder[inObj.length];
		for (int i = 0; i < inObj.length; i++)
			retval[i] = VOISAttributeSettingsHolderConvertor.convert(inObj[i]);

		return retval;
	}

	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder[][] convert(VOISAttributeSettingsHolder[][] inObj)
	{
		if (inObj == null)
			return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder[0][];

		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder[][] retval = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder[inObj.length][];
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row.
		// For example, a 3-row input whose row 1 is null gives a row 1 of length 0.
		for (int i = 0; i < inObj.length; i++)
			retval[i] = VOISAttributeSettingsHolderConvertor.convert(inObj[i]);

		return retval;
	}

	public static VOISAttributeSettingsHolder[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder[] inObj)
	{
		if (inObj == null)
			return new VOISAttributeSettingsHolder[0];

		VOISAttributeSettingsHolder[] retval = new VOISAttributeSettingsHolder[inObj.length];
		for (int i = 0; i < inObj.length; i++)
			retval[i] = VOISAttributeSettingsHolderConvertor.convert(inObj[i]);

		return retval;
	}

	public static VOISAttributeSettingsHolder[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettingsHolder[][] inObj)
	{
		if (inObj == null)
			return new VOISAttributeSettingsHolder[0][];

		VOISAttributeSettingsHolder[][] retval = new VOISAttributeSettingsHolder[inObj.length][];
		for (int i = 0; i < inObj.length; i++)
			retval[i] = VOISAttributeSettingsHolderConvertor.convert(inObj[i]);

		return retval;
	}

}
