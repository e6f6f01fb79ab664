/*
 * Translates VFreezeInitData between the CORBA and core classes of that name in both directions,
 * for single objects, arrays and two-dimensional arrays. The single forms convert m_analyseGroups
 * through VBOItemConvertor and carry the other two fields over directly, and the array forms loop
 * over those.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

import com.quadetro.aris.cltech.common.corba.boimport.VBOItemConvertor;

public class VFreezeInitDataConvertor {

	public static com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData convert(
			VFreezeInitData in) {
		// A null input gives null.
		if (in == null)
			return null;
		com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData outer = new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData();
		// The analyse groups are converted, while m_filterGUID and m_modelTypeNums are assigned,
		// so both objects share the same int array.
		outer.m_analyseGroups = VBOItemConvertor
				.convert(in.m_analyseGroups);
		outer.m_filterGUID = in.m_filterGUID;
		outer.m_modelTypeNums = in.m_modelTypeNums;
		return outer;
	}

	/**
	 * Reverse direction, with the same field handling.
	 */
	public static VFreezeInitData convert(
			com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData in) {
		if (in == null)
			return null;
		VFreezeInitData inner = new VFreezeInitData();
		inner.m_analyseGroups = VBOItemConvertor
				.convert(in.m_analyseGroups);
		inner.m_filterGUID = in.m_filterGUID;
		inner.m_modelTypeNums = in.m_modelTypeNums;
		return inner;
	}

	public static com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData[] convert(
			VFreezeInitData[] in) {
		// A null array gives an empty array, not null, and null elements stay null entries.
		if (in == null)
			return new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData[0];
		com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData[] outer = new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData[in.length];
		for (int i = 0; i < in.length; i++)
			outer[i] = convert(in[i]);
		return outer;
	}

	public static com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData[][] convert(
			VFreezeInitData[][] in) {
		// Rows go through the one-dimensional form, so a null row becomes an empty row: {null,
		// {a}} gives {{}, {a'}}.
		if (in == null)
			return new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData[0][];
		com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData[][] outer = new com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData[in.length][];
		for (int i = 0; i < in.length; i++)
			outer[i] = convert(in[i]);
		return outer;
	}

	public static VFreezeInitData[] convert(
			com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData[] in) {
		// Same null-to-empty rule in the CORBA direction.
		if (in == null)
			return new VFreezeInitData[0];
		VFreezeInitData[] inner = new VFreezeInitData[in.length];
		for (int i = 0; i < in.length; i++)
			inner[i] = convert(in[i]);
		return inner;
	}

	public static VFreezeInitData[][] convert(
			com.quadetro.aris.cltech.common.core.bofreezer.VFreezeInitData[][] in) {
		if (in == null)
			return new VFreezeInitData[0][];
		VFreezeInitData[][] inner = new VFreezeInitData[in.length][];
		for (int i = 0; i < in.length; i++)
			inner[i] = convert(in[i]);
		return inner;
	}

}
