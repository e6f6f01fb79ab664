/*
 * Converts VOISAttributeConfigHolder objects between this package and the core package, in both
 * directions, for a single holder, a one-dimensional array and a two-dimensional array. A single
 * holder is copied into a new holder whose value comes from VOISAttributeConfigConvertor. Each
 * array level is rebuilt by looping over the overload one rank below.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

/**
 * Convertor class for : VOISAttributeConfigHolder
 * 
 *
 */
public class VOISAttributeConfigHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfigHolder convert(VOISAttributeConfigHolder toConvert)
	{
		// A null holder in gives null out.
		if( null == toConvert ) return null;
		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfigHolder result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfigHolder();
		// The value is converted into a new struct, so later changes to one holder's value object
		// do not reach the other holder.
		result.value = VOISAttributeConfigConvertor.convert(toConvert.value);
		return result;
	}

	public static VOISAttributeConfigHolder convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfigHolder toConvert)
	{
		if( null == toConvert ) return null;
		VOISAttributeConfigHolder result = new VOISAttributeConfigHolder();
		result.value = VOISAttributeConfigConvertor.convert(toConvert.value);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfigHolder[] convert(VOISAttributeConfigHolder toConvert[])
	{
		// A null array becomes an array of length 0; null entries are kept as null by the
		// single-holder overload.
		if( null == toConvert ) return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfigHolder[0];
		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfigHolder[] result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfigHolder[toConvert.length];
		for(int i = 0; i < toConvert.length; ++i) 
		{
			result[i] = convert(toConvert[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfigHolder[][] convert(VOISAttributeConfigHolder toConvert[][])
	{
		// A null outer array gives an empty outer array, and a null row gives an empty row through
		// the one-dimensional overload. For example, input rows {h} and null give rows {h'} and
		// {}.
		if( null == toConvert ) return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfigHolder[0][];
		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfigHolder[][] result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfigHolder[toConvert.length][];
		for(int i = 0; i < toConvert.length; ++i) 
		{
			result[i] = convert(toConvert[i]);
		}
		return result;
	}

	public static VOISAttributeConfigHolder[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfigHolder toConvert[])
	{
		if( null == toConvert ) return new VOISAttributeConfigHolder[0];
		VOISAttributeConfigHolder[] result = new VOISAttributeConfigHolder[toConvert.length];
		for(int i = 0; i < toConvert.length; ++i) 
		{
			result[i] = convert(toConvert[i]);
		}
		return result;
	}

	public static VOISAttributeConfigHolder[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfigHolder toConvert[][])
	{
		if( null == toConvert ) return new VOISAttributeConfigHolder[0][];
		VOISAttributeConfigHolder[][] result = new VOISAttributeConfigHolder[toConvert.length][];
		for(int i = 0; i < toConvert.length; ++i) 
		{
			result[i] = convert(toConvert[i]);
		}
		return result;
	}
}
