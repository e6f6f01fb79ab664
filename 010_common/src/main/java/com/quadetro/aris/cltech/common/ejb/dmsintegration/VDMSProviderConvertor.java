/*
 * Converts provider records between the ejb-package VDMSProvider and the core-package VDMSProvider
 * in both directions, for single objects and for one- and two-dimensional arrays. Each
 * single-object method first asks ARegistry for a user-defined convertor and hands the whole job
 * to it when one is registered. Otherwise it builds a new target, copies the name, ID and
 * configuration name, and converts the property list through VDMSProviderPropertyConvertor. The
 * array overloads keep the input length and convert each element through the single-object method,
 * while a null array becomes an empty one.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VDMSProviderConvertor
{
	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider convert(VDMSProvider pT)
	{
		if(pT == null)
			return null;
		// The lookup key is the ejb class name, and the registered convertor's result is cast to
		// the core type, so a convertor that returns anything else fails here with a
		// ClassCastException.
		IConvertor userDefConvertor = ARegistry.getUserDefConvertor(VDMSProvider.class.getName());
		if(userDefConvertor != null)
			return (com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider)userDefConvertor.convert(pT);
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider r = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider();
		r.m_providerName = pT.m_providerName;
		r.m_providerID = pT.m_providerID;
		r.m_configurationName = pT.m_configurationName;
		// This goes through the array overload, so a null property list on the input becomes a
		// zero-length array on the result, not null.
		r.m_providerPropList = VDMSProviderPropertyConvertor.convert(pT.m_providerPropList);
		return r;
	}

	public static VDMSProvider convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider pT)
	{
		if(pT == null)
			return null;
		// The same ejb class name is used as the key in this reverse direction, so one registered
		// convertor receives both ejb and core objects and must tell them apart by their input
		// type.
		IConvertor userDefConvertor = ARegistry.getUserDefConvertor(VDMSProvider.class.getName());
		if(userDefConvertor != null)
			return (VDMSProvider)userDefConvertor.convert(pT);
		VDMSProvider r = new VDMSProvider();
		r.m_providerName = pT.m_providerName;
		r.m_providerID = pT.m_providerID;
		r.m_configurationName = pT.m_configurationName;
		r.m_providerPropList = VDMSProviderPropertyConvertor.convert(pT.m_providerPropList);
		return r;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider[] convert(VDMSProvider[] pT)
	{
		if(pT == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider[0];
		// Null elements stay null in place; for example, an input of length 3 with null at index 1
		// gives a length-3 result with null at index 1.
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider[] r = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider[pT.length];
		for(int i = 0; i < pT.length; i++)
			r[i] = convert(pT[i]);
		return r;
	}

	public static com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider[][] convert(VDMSProvider[][] pT)
	{
		if(pT == null)
			return new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider[0][];
		// A null row converts to an empty row through the one-dimensional overload, so {null, {p}}
		// becomes {{}, {p'}}.
		com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider[][] r = new com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider[pT.length][];
		for(int i = 0; i < pT.length; i++)
			r[i] = convert(pT[i]);
		return r;
	}

	public static VDMSProvider[] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider[] pT)
	{
		if(pT == null)
			return new VDMSProvider[0];
		VDMSProvider[] r = new VDMSProvider[pT.length];
		for(int i = 0; i < pT.length; i++)
			r[i] = convert(pT[i]);
		return r;
	}

	public static VDMSProvider[][] convert(com.quadetro.aris.cltech.common.core.dmsintegration.VDMSProvider[][] pT)
	{
		if(pT == null)
			return new VDMSProvider[0][];
		VDMSProvider[][] r = new VDMSProvider[pT.length][];
		for(int i = 0; i < pT.length; i++)
			r[i] = convert(pT[i]);
		return r;
	}
}
