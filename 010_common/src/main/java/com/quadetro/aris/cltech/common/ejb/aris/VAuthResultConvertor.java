/*
 * Translates authentication results between this package's VAuthResult and the core aris
 * VAuthResult, in both directions, singly and in one- and two-dimensional arrays. A single
 * conversion first checks ARegistry for a user-defined convertor stored under this package's class
 * name. Without one it builds a new object: the result code passes through EAuthResultConvertor,
 * the nested auth data through VAuthDataConvertor (where that type's own registry check runs), and
 * the token array goes across unchanged. Array overloads keep length and order.
 */
package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VAuthResultConvertor
{
	public static com.quadetro.aris.cltech.common.core.aris.VAuthResult convert(VAuthResult p_oSource)
	{
		if (p_oSource == null)
			return null;

		IConvertor oConv;
		oConv = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.aris.VAuthResult");
		// Whatever a registered convertor returns is cast to the target type, and it replaces the
		// whole field-by-field copy below, nested fields included.
		if ( oConv != null )
			return (com.quadetro.aris.cltech.common.core.aris.VAuthResult) oConv.convert(p_oSource);

		com.quadetro.aris.cltech.common.core.aris.VAuthResult oTarget = new com.quadetro.aris.cltech.common.core.aris.VAuthResult();
		oTarget.m_Result = EAuthResultConvertor.convert(p_oSource.m_Result);
		oTarget.m_AuthData = VAuthDataConvertor.convert(p_oSource.m_AuthData);
		// The token array is shared, not duplicated, so later writes into it are seen through both
		// objects.
		oTarget.m_AuthToken = p_oSource.m_AuthToken;
		return oTarget;
	}

	public static VAuthResult convert(com.quadetro.aris.cltech.common.core.aris.VAuthResult p_oSource)
	{
		if (p_oSource == null)
			return null;

		IConvertor oConv;
		oConv = ARegistry.getUserDefConvertor("com.quadetro.aris.cltech.common.ejb.aris.VAuthResult");
		if ( oConv != null )
			return (VAuthResult) oConv.convert(p_oSource);

		VAuthResult oTarget = new VAuthResult();
		// A null m_AuthData becomes null in the target, because VAuthDataConvertor returns null
		// for null.
		oTarget.m_Result = EAuthResultConvertor.convert(p_oSource.m_Result);
		oTarget.m_AuthData = VAuthDataConvertor.convert(p_oSource.m_AuthData);
		oTarget.m_AuthToken = p_oSource.m_AuthToken;
		return oTarget;
	}

	public static com.quadetro.aris.cltech.common.core.aris.VAuthResult[] convert(VAuthResult[] p_aSource)
	{
		if (p_aSource == null)
			return new com.quadetro.aris.cltech.common.core.aris.VAuthResult[0];
		com.quadetro.aris.cltech.common.core.aris.VAuthResult[] aTarget = new com.quadetro.aris.cltech.common.core.aris.VAuthResult[p_aSource.length];
		for (int i=0; i<p_aSource.length; i++)
			aTarget[i] = VAuthResultConvertor.convert(p_aSource[i]);
		return aTarget;
	}

	public static com.quadetro.aris.cltech.common.core.aris.VAuthResult[][] convert(VAuthResult[][] p_aSource)
	{
		if (p_aSource == null)
			return new com.quadetro.aris.cltech.common.core.aris.VAuthResult[0][];
		com.quadetro.aris.cltech.common.core.aris.VAuthResult[][] aTarget = new com.quadetro.aris.cltech.common.core.aris.VAuthResult[p_aSource.length][];
		for (int i=0; i<p_aSource.length; i++)
			aTarget[i] = VAuthResultConvertor.convert(p_aSource[i]);
		return aTarget;
	}

	public static VAuthResult[] convert(com.quadetro.aris.cltech.common.core.aris.VAuthResult[] p_aSource)
	{
		if (p_aSource == null)
			return new VAuthResult[0];
		VAuthResult[] aTarget = new VAuthResult[p_aSource.length];
		for (int i=0; i<p_aSource.length; i++)
			aTarget[i] = VAuthResultConvertor.convert(p_aSource[i]);
		return aTarget;
	}

	public static VAuthResult[][] convert(com.quadetro.aris.cltech.common.core.aris.VAuthResult[][] p_aSource)
	{
		if (p_aSource == null)
			return new VAuthResult[0][];
		VAuthResult[][] aTarget = new VAuthResult[p_aSource.length][];
		for (int i=0; i<p_aSource.length; i++)
			aTarget[i] = VAuthResultConvertor.convert(p_aSource[i]);
		return aTarget;
	}
}
