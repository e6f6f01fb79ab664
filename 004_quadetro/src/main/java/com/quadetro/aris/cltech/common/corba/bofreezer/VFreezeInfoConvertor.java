/*
 * Translates VFreezeInfo values between the core and CORBA classes of that name, both ways, for
 * single objects, arrays and two-dimensional arrays; the argument's package picks the overload and
 * so the direction. Array forms call the single-object forms per element, and those pass node ids
 * and strategy to their own convertors.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

import com.quadetro.aris.cltech.common.corba.boimport.eCMStrategyConvertor;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VFreezeInfoConvertor {
	/**
	 * m_modelOIDs and m_cmStrategy go through their convertors, while m_importFiles and m_isValue
	 * are assigned as they are. A null input gives null.
	 */
	public static VFreezeInfo convert(com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo in){
		if (in == null)	return null;
		VFreezeInfo inner = new VFreezeInfo();
		inner.m_modelOIDs = VNodeIdConvertor.convert(in.m_modelOIDs);
		inner.m_importFiles = in.m_importFiles;
		inner.m_isValue = in.m_isValue;
		inner.m_cmStrategy = eCMStrategyConvertor.convert(in.m_cmStrategy);
		return inner;
	}
	
	/**
	 * Reverse of the method above, with the same field handling and the same null result.
	 */
	public static com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo convert(VFreezeInfo in){
		if (in == null)	return null;
		com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo outer = new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo();
		outer.m_modelOIDs = VNodeIdConvertor.convert(in.m_modelOIDs);
		outer.m_importFiles = in.m_importFiles;
		outer.m_isValue = in.m_isValue;
		outer.m_cmStrategy = eCMStrategyConvertor.convert(in.m_cmStrategy);
		return outer;
	}
	
	public static VFreezeInfo[] convert(com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo[] in){
		// A null array gives an empty array, not null, and null elements map to null entries.
		if (in == null)	return new VFreezeInfo[0];
		VFreezeInfo[] inner = new VFreezeInfo[in.length];
		for (int i = 0; i < in.length; i++) inner[i] = convert(in[i]);
		return inner;
	}
	
	public static VFreezeInfo[][] convert(com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo[][] in){
		// Rows go through the one-dimensional form, so a null row becomes empty: {null, {x}} gives
		// {{}, {x'}}.
		if (in == null)	return new VFreezeInfo[0][];
		VFreezeInfo[][] inner = new VFreezeInfo[in.length][];
		for (int i = 0; i < in.length; i++) inner[i] = convert(in[i]);
		return inner;
	}
	
	public static com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo[] convert(VFreezeInfo[] in){
		// Core direction, with the same null-to-empty rule.
		if (in == null)	return new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo[0];
		com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo[] outer = new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo[in.length];
		for (int i = 0; i < in.length; i++) outer[i] = convert(in[i]);
		return outer;
	}
	
	public static com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo[][] convert(VFreezeInfo[][] in){
		if (in == null)	return new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo[0][];
		com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo[][] outer = new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInfo[in.length][];
		for (int i = 0; i < in.length; i++) outer[i] = convert(in[i]);
		return outer;
	}
	
}
