/*
 * Converts role import info objects both ways between this package's class and its core-package
 * counterpart, with array and two-dimensional array overloads. If the registry has a user-defined
 * convertor for this package's class name, a single object is handed to it. Otherwise a new object
 * is built: the two int fields are copied unchanged and the nested role info is converted by its
 * own convertor. Array overloads reduce to the single-object methods, element by element and row
 * by row.
 */
package com.quadetro.aris.cltech.common.ejb.oracleidentityservice;

import com.quadetro.aris.cltech.common.ejb.webuseradministrator.VLDAPInfoConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VRoleImportInfoConvertor
{
	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo convert(VRoleImportInfo inObj)
	{
		if (inObj == null)
			return null;

		// Both directions look up the same key, so a registered convertor must turn either type
		// into the other. A wrong result type fails at the cast.
		IConvertor convertor = ARegistry.getUserDefConvertor(VRoleImportInfo.class.getName());
		if (convertor != null)
			return (com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo)convertor.convert(inObj);

		com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo retval = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo();
		
		// The int codes pass through unchanged, so both sides must use the same numbering.
		retval.m_objectType=inObj.m_objectType;
		retval.m_symbolType=inObj.m_symbolType;
		retval.m_roleInfo=VLDAPInfoConvertor.convert(inObj.m_roleInfo);
		
		return retval;
	}

	public static VRoleImportInfo convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo inObj)
	{
		if (inObj == null)
			return null;

		IConvertor convertor = ARegistry.getUserDefConvertor(VRoleImportInfo.class.getName());
		if (convertor != null)
			return (VRoleImportInfo)convertor.convert(inObj);

		VRoleImportInfo retval = new VRoleImportInfo();
		
		retval.m_objectType=inObj.m_objectType;
		retval.m_symbolType=inObj.m_symbolType;
		retval.m_roleInfo=VLDAPInfoConvertor.convert(inObj.m_roleInfo);
		
		return retval;
	}

	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo[] convert(VRoleImportInfo[] inObj)
	{
		if (inObj == null)
			return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo[0];

		com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo[] retval = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo[inObj.length];
		for (int i = 0; i < inObj.length; i++)
			retval[i] = VRoleImportInfoConvertor.convert(inObj[i]);

		return retval;
	}

	public static com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo[][] convert(VRoleImportInfo[][] inObj)
	{
		if (inObj == null)
			return new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo[0][];

		com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo[][] retval = new com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo[inObj.length][];
		// A null row becomes a length-0 row, because the one-dimensional overload replaces null
		// with an empty array.
		for (int i = 0; i < inObj.length; i++)
			retval[i] = VRoleImportInfoConvertor.convert(inObj[i]);

		return retval;
	}


	public static VRoleImportInfo[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo[] inObj)
	{
		if (inObj == null)
			return new VRoleImportInfo[0];

		VRoleImportInfo[] retval = new VRoleImportInfo[inObj.length];
		for (int i = 0; i < inObj.length; i++)
			retval[i] = VRoleImportInfoConvertor.convert(inObj[i]);

		return retval;
	}

	public static VRoleImportInfo[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.VRoleImportInfo[][] inObj)
	{
		if (inObj == null)
			return new VRoleImportInfo[0][];

		VRoleImportInfo[][] retval = new VRoleImportInfo[inObj.length][];
		for (int i = 0; i < inObj.length; i++)
			retval[i] = VRoleImportInfoConvertor.convert(inObj[i]);

		return retval;
	}

}
