/*
 * Maps authentication data between this package's VAuthData and the core aris VAuthData, in both
 * directions, singly and in one- and two-dimensional arrays. The single-object overloads first ask
 * ARegistry for a user-defined convertor registered under this package's class name, and use it
 * when one is found. Otherwise they copy the name and token fields into a new object. Array
 * overloads allocate a result of the same length and convert each slot through the overload one
 * dimension lower.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VAuthDataConvertor
{
	public static com.quadetro.aris.cltech.common.core.aris.VAuthData convert(VAuthData p_oSource)
	{
		if (p_oSource == null)
			return null;

		IConvertor oConv;
		// Both directions look up the same key, the name of this package's class, so one
		// registered convertor must accept either type. Its result is cast, so a result of the
		// wrong type throws ClassCastException.
		oConv = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.aris.VAuthData");
		if ( oConv != null )
			return (com.quadetro.aris.cltech.common.core.aris.VAuthData) oConv.convert(p_oSource);

		com.quadetro.aris.cltech.common.core.aris.VAuthData oTarget = new com.quadetro.aris.cltech.common.core.aris.VAuthData();
		oTarget.m_name = p_oSource.m_name;
		// Only the array reference is copied, so source and target share one byte array and a
		// change to its contents shows through both.
		oTarget.m_tokenData = p_oSource.m_tokenData;
		return oTarget;
	}

	public static VAuthData convert(com.quadetro.aris.cltech.common.core.aris.VAuthData p_oSource)
	{
		if (p_oSource == null)
			return null;

		IConvertor oConv;
		oConv = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.aris.VAuthData");
		if ( oConv != null )
			return (VAuthData) oConv.convert(p_oSource);

		VAuthData oTarget = new VAuthData();
		oTarget.m_name = p_oSource.m_name;
		oTarget.m_tokenData = p_oSource.m_tokenData;
		return oTarget;
	}

	public static com.quadetro.aris.cltech.common.core.aris.VAuthData[] convert(VAuthData[] p_aSource)
	{
		if (p_aSource == null)
			return new com.quadetro.aris.cltech.common.core.aris.VAuthData[0];
		com.quadetro.aris.cltech.common.core.aris.VAuthData[] aTarget = new com.quadetro.aris.cltech.common.core.aris.VAuthData[p_aSource.length];
		for (int i=0; i<p_aSource.length; i++)
			aTarget[i] = VAuthDataConvertor.convert(p_aSource[i]);
		return aTarget;
	}

	public static com.quadetro.aris.cltech.common.core.aris.VAuthData[][] convert(VAuthData[][] p_aSource)
	{
		if (p_aSource == null)
			return new com.quadetro.aris.cltech.common.core.aris.VAuthData[0][];
		com.quadetro.aris.cltech.common.core.aris.VAuthData[][] aTarget = new com.quadetro.aris.cltech.common.core.aris.VAuthData[p_aSource.length][];
		for (int i=0; i<p_aSource.length; i++)
			aTarget[i] = VAuthDataConvertor.convert(p_aSource[i]);
		return aTarget;
	}

	public static VAuthData[] convert(com.quadetro.aris.cltech.common.core.aris.VAuthData[] p_aSource)
	{
		if (p_aSource == null)
			return new VAuthData[0];
		VAuthData[] aTarget = new VAuthData[p_aSource.length];
		for (int i=0; i<p_aSource.length; i++)
			aTarget[i] = VAuthDataConvertor.convert(p_aSource[i]);
		return aTarget;
	}

	public static VAuthData[][] convert(com.quadetro.aris.cltech.common.core.aris.VAuthData[][] p_aSource)
	{
		if (p_aSource == null)
			return new VAuthData[0][];
		VAuthData[][] aTarget = new VAuthData[p_aSource.length][];
		for (int i=0; i<p_aSource.length; i++)
			aTarget[i] = VAuthDataConvertor.convert(p_aSource[i]);
		return aTarget;
	}
}
