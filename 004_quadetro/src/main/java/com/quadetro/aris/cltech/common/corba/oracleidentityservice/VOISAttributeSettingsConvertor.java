/*
 * Copies VOISAttributeSettings between this package and the core package in both directions, for
 * single values, arrays and two-dimensional arrays. A single value is rebuilt from two parts: its
 * config goes through VOISAttributeConfigConvertor and its mapping array through
 * VARISToLDAPAttrMappingConvertor. The array overloads walk each level and delegate to the
 * overload one rank lower.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

/**
 * Convertor class for : VOISAttributeSettings
 * 
 *
 */
public class VOISAttributeSettingsConvertor
{
	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings convert(VOISAttributeSettings toConvert)
	{
		// Null settings map to null.
		if( null == toConvert ) return null;
		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings();
		// The config and the mapping array convert independently. A null config comes back null,
		// as VOISAttributeConfigConvertor.convert shows; a null mapping array is handled by
		// VARISToLDAPAttrMappingConvertor.
		result.m_attrConfig = VOISAttributeConfigConvertor.convert(toConvert.m_attrConfig);
		result.m_attrMapping = com.quadetro.aris.cltech.common.corba.webuseradministrator.VARISToLDAPAttrMappingConvertor.convert(toConvert.m_attrMapping);
		return result;
	}

	public static VOISAttributeSettings convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings toConvert)
	{
		if( null == toConvert ) return null;
		VOISAttributeSettings result = new VOISAttributeSettings();
		// Same two delegations in the reverse direction, using the overloads that take
		// core-package types.
		result.m_attrConfig = VOISAttributeConfigConvertor.convert(toConvert.m_attrConfig);
		result.m_attrMapping = com.quadetro.aris.cltech.common.corba.webuseradministrator.VARISToLDAPAttrMappingConvertor.convert(toConvert.m_attrMapping);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings[] convert(VOISAttributeSettings toConvert[])
	{
		// A null array gives an empty array; a null element stays null through the single-value
		// overload.
		if( null == toConvert ) return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings[0];
		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings[] result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings[toConvert.length];
		for(int i = 0; i < toConvert.length; ++i) 
		{
			result[i] = convert(toConvert[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings[][] convert(VOISAttributeSettings toConvert[][])
	{
		// Rows convert through the one-dimensional overload, so a null row turns into an empty
		// row: {{s, null}, null} becomes {{s', null}, {}}.
		if( null == toConvert ) return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings[0][];
		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings[][] result = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings[toConvert.length][];
		for(int i = 0; i < toConvert.length; ++i) 
		{
			result[i] = convert(toConvert[i]);
		}
		return result;
	}

	public static VOISAttributeSettings[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings toConvert[])
	{
		if( null == toConvert ) return new VOISAttributeSettings[0];
		VOISAttributeSettings[] result = new VOISAttributeSettings[toConvert.length];
		for(int i = 0; i < toConvert.length; ++i) 
		{
			result[i] = convert(toConvert[i]);
		}
		return result;
	}

	public static VOISAttributeSettings[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings toConvert[][])
	{
		if( null == toConvert ) return new VOISAttributeSettings[0][];
		VOISAttributeSettings[][] result = new VOISAttributeSettings[toConvert.length][];
		for(int i = 0; i < toConvert.length; ++i) 
		{
			result[i] = convert(toConvert[i]);
		}
		return result;
	}
}
