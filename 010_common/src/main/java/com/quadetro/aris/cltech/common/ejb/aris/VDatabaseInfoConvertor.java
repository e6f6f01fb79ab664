/*
 * Converts database info objects between this package's VDatabaseInfo and the core aris
 * VDatabaseInfo, in both directions, singly and in one- and two-dimensional arrays. The
 * single-object overloads give precedence to a user-defined convertor found in ARegistry under
 * this package's class name. If none is found they copy the name and the archived flag into a new
 * instance. Array overloads build same-length results and delegate each element to the next lower
 * overload, so each non-null element goes through the registry check.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VDatabaseInfoConvertor
{
	public static com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo convert(VDatabaseInfo p_oSource)
	{
		if (p_oSource == null)
			return null;

		IConvertor oConv;
		// The lookup runs on every non-null call, including once per element when arrays are
		// converted, and both directions use the same key.
		oConv = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.aris.VDatabaseInfo");
		if ( oConv != null )
			return (com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo) oConv.convert(p_oSource);

		com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo oTarget = new com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo();
		oTarget.m_Name = p_oSource.m_Name;
		// The name reference and the boolean are copied as they are, and a null name stays null.
		oTarget.m_isArchived = p_oSource.m_isArchived;
		return oTarget;
	}

	public static VDatabaseInfo convert(com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo p_oSource)
	{
		if (p_oSource == null)
			return null;

		IConvertor oConv;
		oConv = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.aris.VDatabaseInfo");
		if ( oConv != null )
			return (VDatabaseInfo) oConv.convert(p_oSource);

		VDatabaseInfo oTarget = new VDatabaseInfo();
		oTarget.m_Name = p_oSource.m_Name;
		oTarget.m_isArchived = p_oSource.m_isArchived;
		return oTarget;
	}

	public static com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[] convert(VDatabaseInfo[] p_aSource)
	{
		if (p_aSource == null)
			return new com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[0];
		com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[] aTarget = new com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[p_aSource.length];
		for (int i=0; i<p_aSource.length; i++)
			aTarget[i] = VDatabaseInfoConvertor.convert(p_aSource[i]);
		return aTarget;
	}

	public static com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[][] convert(VDatabaseInfo[][] p_aSource)
	{
		// A null input array yields length 0 rather than null, and a null row inside becomes an
		// empty row, so {null} converts to {{}}.
		if (p_aSource == null)
			return new com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[0][];
		com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[][] aTarget = new com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[p_aSource.length][];
		for (int i=0; i<p_aSource.length; i++)
			aTarget[i] = VDatabaseInfoConvertor.convert(p_aSource[i]);
		return aTarget;
	}

	public static VDatabaseInfo[] convert(com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[] p_aSource)
	{
		if (p_aSource == null)
			return new VDatabaseInfo[0];
		VDatabaseInfo[] aTarget = new VDatabaseInfo[p_aSource.length];
		for (int i=0; i<p_aSource.length; i++)
			aTarget[i] = VDatabaseInfoConvertor.convert(p_aSource[i]);
		return aTarget;
	}

	/**
	 * Handles the reverse direction, core arrays in and this package's arrays out, with the same
	 * empty-array result for null input and null rows.
	 */
	public static VDatabaseInfo[][] convert(com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo[][] p_aSource)
	{
		if (p_aSource == null)
			return new VDatabaseInfo[0][];
		VDatabaseInfo[][] aTarget = new VDatabaseInfo[p_aSource.length][];
		for (int i=0; i<p_aSource.length; i++)
			aTarget[i] = VDatabaseInfoConvertor.convert(p_aSource[i]);
		return aTarget;
	}
}
