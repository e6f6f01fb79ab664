/*
 * Translates holders between this package and the core package of the same name, in both
 * directions, for single holders, arrays and two-dimensional arrays. Each single-holder overload
 * makes a new holder and passes the value to VOISAllAttributeSettingsConvertor. Each array
 * overload converts element by element through the overload one rank lower, so the nested
 * structure is rebuilt rather than shared.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

/**
 * Convertor class for : VOISAllAttributeSettingsHolder
 * 
 *
 */
public class VOISAllAttributeSettingsHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettingsHolder convert(VOISAllAttributeSettingsHolder toConvert)
	{
		// A null holder maps to null, not to an empty holder.
		if( null == toConvert ) return null;
		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettingsHolder result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettingsHolder();
		// The new holder receives the converted value, not the same reference; how a null value is
		// treated rests with VOISAllAttributeSettingsConvertor.
		result.value = VOISAllAttributeSettingsConvertor.convert(toConvert.value);
		return result;
	}

	public static VOISAllAttributeSettingsHolder convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettingsHolder toConvert)
	{
		if( null == toConvert ) return null;
		VOISAllAttributeSettingsHolder result = new VOISAllAttributeSettingsHolder();
		result.value = VOISAllAttributeSettingsConvertor.convert(toConvert.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettingsHolder[] convert(VOISAllAttributeSettingsHolder toConvert[])
	{
		// Unlike the single-holder case, a null array gives an empty array, so a caller never gets
		// a null array back; null elements still come back as null through the single-holder
		// convert.
		if( null == toConvert ) return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettingsHolder[0];
		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettingsHolder[] result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettingsHolder[toConvert.length];
		for(int i = 0; i < toConvert.length; ++i) 
		{
			result[i] = convert(toConvert[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettingsHolder[][] convert(VOISAllAttributeSettingsHolder toConvert[][])
	{
		// Rows go through the one-dimensional overload, so a null row becomes an empty row: {{h,
		// null}, null} converts to {{h', null}, {}}.
		if( null == toConvert ) return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettingsHolder[0][];
		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettingsHolder[][] result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettingsHolder[toConvert.length][];
		for(int i = 0; i < toConvert.length; ++i) 
		{
			result[i] = convert(toConvert[i]);
		}
		return result;
	}

	public static VOISAllAttributeSettingsHolder[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettingsHolder toConvert[])
	{
		if( null == toConvert ) return new VOISAllAttributeSettingsHolder[0];
		VOISAllAttributeSettingsHolder[] result = new VOISAllAttributeSettingsHolder[toConvert.length];
		for(int i = 0; i < toConvert.length; ++i) 
		{
			result[i] = convert(toConvert[i]);
		}
		return result;
	}

	public static VOISAllAttributeSettingsHolder[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAllAttributeSettingsHolder toConvert[][])
	{
		if( null == toConvert ) return new VOISAllAttributeSettingsHolder[0][];
		VOISAllAttributeSettingsHolder[][] result = new VOISAllAttributeSettingsHolder[toConvert.length][];
		for(int i = 0; i < toConvert.length; ++i) 
		{
			result[i] = convert(toConvert[i]);
		}
		return result;
	}
}
