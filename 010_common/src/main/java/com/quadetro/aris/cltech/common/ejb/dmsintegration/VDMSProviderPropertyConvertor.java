/*
 * Converts property records between the ejb-package and core-package VDMSProviderProperty in both
 * directions, for single objects and for one- and two-dimensional arrays. Each single-object
 * method first asks ARegistry for a user-defined convertor and delegates to it when present.
 * Otherwise it creates a new target and copies the three string fields. The array overloads keep
 * the input length and convert each element through the single-object method, and a null array
 * comes back as an empty one. VDMSProviderConvertor relies on these array overloads for each
 * provider's property list.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VDMSProviderPropertyConvertor
{
	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty convert(VDMSProviderProperty pT)
	{
		if(pT == null)
			return null;
		// The key is the ejb class name, and the result is cast to the core type, so a registered
		// convertor must return that type or the cast throws.
		IConvertor userDefConvertor = ARegistry.getUserDefConvertor(VDMSProviderProperty.class.getName());
		if(userDefConvertor != null)
			return (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty)userDefConvertor.convert(pT);
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty r = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty();
		// Strings are immutable, so copying references gives a target that cannot be changed
		// through the source.
		r.m_connectionParamter = pT.m_connectionParamter;
		r.m_localizedParamerter = pT.m_localizedParamerter;
		r.m_toolTip = pT.m_toolTip;
		return r;
	}

	public static VDMSProviderProperty convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty pT)
	{
		if(pT == null)
			return null;
		// The same ejb class name serves as the key in this direction too, so a single registered
		// convertor gets inputs of both types.
		IConvertor userDefConvertor = ARegistry.getUserDefConvertor(VDMSProviderProperty.class.getName());
		if(userDefConvertor != null)
			return (VDMSProviderProperty)userDefConvertor.convert(pT);
		VDMSProviderProperty r = new VDMSProviderProperty();
		r.m_connectionParamter = pT.m_connectionParamter;
		r.m_localizedParamerter = pT.m_localizedParamerter;
		r.m_toolTip = pT.m_toolTip;
		return r;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty[] convert(VDMSProviderProperty[] pT)
	{
		if(pT == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty[0];
		// Null elements are kept as null at their index; for example, {a, null} becomes {a',
		// null}.
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty[] r = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty[pT.length];
		for(int i = 0; i < pT.length; i++)
			r[i] = convert(pT[i]);
		return r;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty[][] convert(VDMSProviderProperty[][] pT)
	{
		if(pT == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty[0][];
		// A null row becomes a zero-length row, so {null} converts to {{}}.
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty[][] r = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty[pT.length][];
		for(int i = 0; i < pT.length; i++)
			r[i] = convert(pT[i]);
		return r;
	}

	public static VDMSProviderProperty[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty[] pT)
	{
		if(pT == null)
			return new VDMSProviderProperty[0];
		VDMSProviderProperty[] r = new VDMSProviderProperty[pT.length];
		for(int i = 0; i < pT.length; i++)
			r[i] = convert(pT[i]);
		return r;
	}

	public static VDMSProviderProperty[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProviderProperty[][] pT)
	{
		if(pT == null)
			return new VDMSProviderProperty[0][];
		VDMSProviderProperty[][] r = new VDMSProviderProperty[pT.length][];
		for(int i = 0; i < pT.length; i++)
			r[i] = convert(pT[i]);
		return r;
	}
}
