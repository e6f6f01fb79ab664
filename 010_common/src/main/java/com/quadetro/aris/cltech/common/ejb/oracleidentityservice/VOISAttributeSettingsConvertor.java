/*
 * Converts attribute settings objects both ways between this package's class and its same-named
 * class in the core package, with overloads for arrays and two-dimensional arrays. A single object
 * first goes to any user-defined convertor the registry returns for this package's class name.
 * Only when there is none do the two nested fields get copied through their own convertors. Array
 * overloads delegate element by element to the single-object methods, and the two-dimensional ones
 * delegate row by row to the one-dimensional ones, so every path ends in the single-object
 * methods.
 */
package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.cltech.common.ejb.webuseradministrator.VARISToLDAPAttrMappingConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VOISAttributeSettingsConvertor
{
	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings convert(VOISAttributeSettings inObj)
	{
		if (inObj == null)
			return null;

		// The lookup key is this package's class name in both directions. One registered convertor
		// must therefore accept either type and return the other one. Its result is cast, so a
		// wrong result type fails with ClassCastException.
		IConvertor convertor = ARegistry.getUserDefConvertor(VOISAttributeSettings.class.getName());
		if (convertor != null)
			return (com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings)convertor.convert(inObj);

		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings retval = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings();
		
		// Neither nested field is assigned directly; each goes through its own convertor, in the
		// same order as in the reverse method.
		retval.m_attrConfig=VOISAttributeConfigConvertor.convert(inObj.m_attrConfig);
		retval.m_attrMapping=VARISToLDAPAttrMappingConvertor.convert(inObj.m_attrMapping);
		
		return retval;
	}

	public static VOISAttributeSettings convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings inObj)
	{
		if (inObj == null)
			return null;

		// The key is the same as in the forward method: the class name from this package, not the
		// core class name.
		IConvertor convertor = ARegistry.getUserDefConvertor(VOISAttributeSettings.class.getName());
		if (convertor != null)
			return (VOISAttributeSettings)convertor.convert(inObj);

		VOISAttributeSettings retval = new VOISAttributeSettings();
		
		retval.m_attrConfig=VOISAttributeConfigConvertor.convert(inObj.m_attrConfig);
		retval.m_attrMapping=VARISToLDAPAttrMappingConvertor.convert(inObj.m_attrMapping);
		
		return retval;
	}

	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings[] convert(VOISAttributeSettings[] inObj)
	{
		if (inObj == null)
			return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings[0];

		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings[] retval = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings[inObj.length];
		for (int i = 0; i < inObj.length; i++)
			retval[i] = VOISAttributeSettingsConvertor.convert(inObj[i]);

		return retval;
	}

	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings[][] convert(VOISAttributeSettings[][] inObj)
	{
		if (inObj == null)
			return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings[0][];

		// Each row is filled by the one-dimensional overload, which turns a null row into a
		// length-0 array. For example, {{a}, null} gives a 2-row result whose second row has
		// length 0.
		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings[][] retval = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings[inObj.length][];
		for (int i = 0; i < inObj.length; i++)
			retval[i] = VOISAttributeSettingsConvertor.convert(inObj[i]);

		return retval;
	}


	public static VOISAttributeSettings[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings[] inObj)
	{
		if (inObj == null)
			return new VOISAttributeSettings[0];

		VOISAttributeSettings[] retval = new VOISAttributeSettings[inObj.length];
		for (int i = 0; i < inObj.length; i++)
			retval[i] = VOISAttributeSettingsConvertor.convert(inObj[i]);

		return retval;
	}

	public static VOISAttributeSettings[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISAttributeSettings[][] inObj)
	{
		if (inObj == null)
			return new VOISAttributeSettings[0][];

		VOISAttributeSettings[][] retval = new VOISAttributeSettings[inObj.length][];
		for (int i = 0; i < inObj.length; i++)
			retval[i] = VOISAttributeSettingsConvertor.convert(inObj[i]);

		return retval;
	}

}
