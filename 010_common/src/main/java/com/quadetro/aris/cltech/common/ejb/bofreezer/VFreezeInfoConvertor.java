/*
 * Converts freeze arguments between the ejb VFreezeInfo and the core VFreezeInfo field by field,
 * with array overloads for one and two dimensions. Both directions first ask ARegistry for a
 * user-defined convertor under the ejb VFreezeInfo class name and return its result if one is
 * registered. Model ids and the strategy go through their own convertors, while the file names and
 * the flag are copied directly.
 */
package com.quadetro.aris.cltech.common.ejb.bofreezer;

import com.quadetro.aris.cltech.common.ejb.boimport.eCMStrategyConvertor;
import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeIdConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VFreezeInfoConvertor
{
	public static com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo convert(VFreezeInfo data)
	{
		if (data == null)
			return null;
		IConvertor c = ARegistry.getUserDefConvertor(VFreezeInfo.class.getName());
		if (c != null)
			return (com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo)c.convert(data);
		com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo result = new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo();
		result.m_modelOIDs = VNodeIdConvertor.convert(data.m_modelOIDs);
		// The String array is assigned by reference, so the ejb and core objects share one array,
		// and a change to its elements shows through both.
		result.m_importFiles = data.m_importFiles;
		result.m_isValue = data.m_isValue;
		result.m_cmStrategy = eCMStrategyConvertor.convert(data.m_cmStrategy);
		return result;
	}

	public static VFreezeInfo convert(com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo data)
	{
		if (data == null)
			return null;
		// The reverse direction uses the same registry key, the ejb class name, so one registered
		// convertor must handle both input types.
		IConvertor c = ARegistry.getUserDefConvertor(VFreezeInfo.class.getName());
		if (c != null)
			return (VFreezeInfo)c.convert(data);
		VFreezeInfo result = new VFreezeInfo();
		result.m_modelOIDs = VNodeIdConvertor.convert(data.m_modelOIDs);
		result.m_importFiles = data.m_importFiles;
		result.m_isValue = data.m_isValue;
		result.m_cmStrategy = eCMStrategyConvertor.convert(data.m_cmStrategy);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo[] convert(VFreezeInfo[] data)
	{
		// A null array gives an empty array, and null elements stay null since the single-item
		// convert returns null for them.
		if (data == null)
			return new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo[0];
		com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo result[] = new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo[data.length];
		for (int i = 0; i < data.length; i++)
			result[i] = convert(data[i]);
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo[][] convert(VFreezeInfo[][] data)
	{
		if (data == null)
			return new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo[0][];
		// Rows pass through the one-dimensional overload, so a null row comes back as an empty
		// array.
		com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo result[][] = new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo[data.length][];
		for (int i = 0; i < data.length; i++)
			result[i] = convert(data[i]);
		return result;
	}

	public static VFreezeInfo[] convert(com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo[] data)
	{
		if (data == null)
			return new VFreezeInfo[0];
		VFreezeInfo result[] = new VFreezeInfo[data.length];
		for (int i = 0; i < data.length; i++)
			result[i] = convert(data[i]);
		return result;
	}

	public static VFreezeInfo[][] convert(com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo[][] data)
	{
		if (data == null)
			return new VFreezeInfo[0][];
		VFreezeInfo result[][] = new VFreezeInfo[data.length][];
		for (int i = 0; i < data.length; i++)
			result[i] = convert(data[i]);
		return result;
	}
}
