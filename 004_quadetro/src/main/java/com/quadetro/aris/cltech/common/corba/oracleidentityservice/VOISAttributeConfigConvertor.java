/*
 * Copies VOISAttributeConfig values between this package's struct and the core package's struct of
 * the same name, in both directions, for single values, arrays and two-dimensional arrays. The
 * single-value overloads copy both string fields by reference, which suffices because Java strings
 * are immutable. The array overloads rebuild each level by calling the overload one rank lower.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

/**
 * Convertor class for : VOISAttributeConfig
 * 
 *
 */
public class VOISAttributeConfigConvertor
{
	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig convert(VOISAttributeConfig toConvert)
	{
		// Null in gives null out.
		if( null == toConvert ) return null;
		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig();
		// Both fields are copied as they are, including null.
		result.m_sSearchAttributeType = toConvert.m_sSearchAttributeType;
		result.m_sUniqueAttributeType = toConvert.m_sUniqueAttributeType;
		return result;
	}

	public static VOISAttributeConfig convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig toConvert)
	{
		if( null == toConvert ) return null;
		VOISAttributeConfig result = new VOISAttributeConfig();
		result.m_sSearchAttributeType = toConvert.m_sSearchAttributeType;
		result.m_sUniqueAttributeType = toConvert.m_sUniqueAttributeType;
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig[] convert(VOISAttributeConfig toConvert[])
	{
		// A null array yields an empty array rather than null; a null element inside a non-null
		// array still yields a null element.
		if( null == toConvert ) return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig[0];
		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig[] result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig[toConvert.length];
		for(int i = 0; i < toConvert.length; ++i) 
		{
			result[i] = convert(toConvert[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig[][] convert(VOISAttributeConfig toConvert[][])
	{
		// Each row goes through the one-dimensional overload, so {{c}, null} becomes {{c'}, {}},
		// with the null row turned into an empty one.
		if( null == toConvert ) return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig[0][];
		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig[][] result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig[toConvert.length][];
		for(int i = 0; i < toConvert.length; ++i) 
		{
			result[i] = convert(toConvert[i]);
		}
		return result;
	}

	public static VOISAttributeConfig[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig toConvert[])
	{
		if( null == toConvert ) return new VOISAttributeConfig[0];
		VOISAttributeConfig[] result = new VOISAttributeConfig[toConvert.length];
		// Overload resolution picks the single-value convert here because toConvert[i] has the
		// core element type.
		for(int i = 0; i < toConvert.length; ++i) 
		{
			result[i] = convert(toConvert[i]);
		}
		return result;
	}

	public static VOISAttributeConfig[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeConfig toConvert[][])
	{
		if( null == toConvert ) return new VOISAttributeConfig[0][];
		VOISAttributeConfig[][] result = new VOISAttributeConfig[toConvert.length][];
		for(int i = 0; i < toConvert.length; ++i) 
		{
			result[i] = convert(toConvert[i]);
		}
		return result;
	}
}
