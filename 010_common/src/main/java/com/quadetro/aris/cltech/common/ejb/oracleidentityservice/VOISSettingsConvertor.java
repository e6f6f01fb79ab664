/*
 * Converts settings objects both ways between this package's class and its core-package
 * counterpart, with one- and two-dimensional array overloads. The single-object methods first ask
 * the registry for a user-defined convertor keyed by this package's class name and return its cast
 * result if one exists. Otherwise they build a new object field by field. Arrays are handled
 * element by element, and two-dimensional arrays row by row, through the lower overloads.
 */
package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VOISSettingsConvertor
{
	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings convert(VOISSettings inObj)
	{
		if (inObj == null)
			return null;

		// If the registered convertor returns anything other than the core class, the cast throws
		// ClassCastException. The reverse method uses the same key.
		IConvertor convertor = ARegistry.getUserDefConvertor(VOISSettings.class.getName());
		if (convertor != null)
			return (com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings)convertor.convert(inObj);

		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings retval = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings();
		
		// The flags are copied as values and the two strings as shared references. Java strings
		// are immutable, so sharing them leaves these fields independent between the two objects.
		// Only the nested attribute settings go through a convertor.
		retval.m_bIsOISActive=inObj.m_bIsOISActive;
		retval.m_bAutoCreateUser=inObj.m_bAutoCreateUser;
		retval.m_sDefaultUserGroup=inObj.m_sDefaultUserGroup;
		retval.m_sURL=inObj.m_sURL;
		retval.m_attrSettings=VOISAllAttributeSettingsConvertor.convert(inObj.m_attrSettings);
		
		return retval;
	}

	public static VOISSettings convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings inObj)
	{
		if (inObj == null)
			return null;

		IConvertor convertor = ARegistry.getUserDefConvertor(VOISSettings.class.getName());
		if (convertor != null)
			return (VOISSettings)convertor.convert(inObj);

		VOISSettings retval = new VOISSettings();
		
		retval.m_bIsOISActive=inObj.m_bIsOISActive;
		retval.m_bAutoCreateUser=inObj.m_bAutoCreateUser;
		retval.m_sDefaultUserGroup=inObj.m_sDefaultUserGroup;
		retval.m_sURL=inObj.m_sURL;
		retval.m_attrSettings=VOISAllAttributeSettingsConvertor.convert(inObj.m_attrSettings);
		
		return retval;
	}

	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings[] convert(VOISSettings[] inObj)
	{
		if (inObj == null)
			return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings[0];

		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings[] retval = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings[inObj.length];
		for (int i = 0; i < inObj.length; i++)
			retval[i] = VOISSettingsConvertor.convert(inObj[i]);

		return retval;
	}

	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings[][] convert(VOISSettings[][] inObj)
	{
		if (inObj == null)
			return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings[0][];

		com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings[][] retval = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings[inObj.length][];
		// A null row becomes an empty array in the result, because the one-dimensional overload
		// maps null to length 0.
		for (int i = 0; i < inObj.length; i++)
			retval[i] = VOISSettingsConvertor.convert(inObj[i]);

		return retval;
	}


	public static VOISSettings[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings[] inObj)
	{
		if (inObj == null)
			return new VOISSettings[0];

		VOISSettings[] retval = new VOISSettings[inObj.length];
		for (int i = 0; i < inObj.length; i++)
			retval[i] = VOISSettingsConvertor.convert(inObj[i]);

		return retval;
	}

	public static VOISSettings[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VOISSettings[][] inObj)
	{
		if (inObj == null)
			return new VOISSettings[0][];

		VOISSettings[][] retval = new VOISSettings[inObj.length][];
		for (int i = 0; i < inObj.length; i++)
			retval[i] = VOISSettingsConvertor.convert(inObj[i]);

		return retval;
	}

}
