package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Convertor class VConfUserAttrConvertor: This class provides all necessary
 * methods for converting objects between the different layers.
 * 
 * Target class is the transportation interface class VConfUserAttr.
 * 
 * Source class is the core class VConfUserAttr.
 */
public class VConfUserAttrConvertor  
{

	/**
	 * Convert from core class to LTI class
	 *
	 * @param obj instance of the core class VConfUserAttr
	 * 
	 * @return instance of the LTI class VConfUserAttr
	 */
	public static VConfUserAttr convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr obj) {
		// A null source maps to null, so null elements stay null in the array overloads.
		if (obj == null) {
			return null;
		}

		// The key is the LTI class name in both directions, so one registered convertor must
		// accept core and LTI objects alike.
		IConvertor cvt = ARegistry.getUserDefConvertor(VConfUserAttr.class.getName());
		// A registered convertor replaces the field copy below, and a result of the wrong type
		// fails at the cast with ClassCastException.
		if (cvt != null) {
			return (VConfUserAttr) cvt.convert(obj);
		}

		VConfUserAttr ret = new VConfUserAttr();
		// Both ints are copied by value, so a field added to the classes must be added here and in
		// the reverse method.
		ret.m_lAttrTypeNum = obj.m_lAttrTypeNum;
		ret.m_lAttrGroupTypeNum = obj.m_lAttrGroupTypeNum;

		return ret;
	}

	/**
	 * Convert from LTI class to core class
	 *
	 * @param obj instance of the LTI class VConfUserAttr
	 * 
	 * @return instance of the core class VConfUserAttr
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr convert(VConfUserAttr obj) {
		if (obj == null) {
			return null;
		}

		IConvertor cvt = ARegistry.getUserDefConvertor(VConfUserAttr.class.getName());
		if (cvt != null) {
			return (com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr) cvt.convert(obj);
		}

		com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr ret = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr();
		ret.m_lAttrTypeNum = obj.m_lAttrTypeNum;
		ret.m_lAttrGroupTypeNum = obj.m_lAttrGroupTypeNum;

		return ret;
	}

	/**
	 * Convert from LTI class array to core class array
	 *
	 * @param obj array of LTI objects
	 * 
	 * @return array of core objects
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr[] convert(VConfUserAttr[] obj) {
		// A null array gives an empty array, not null. Length and order are kept.
		if (obj == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr[0];
		}

		com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr[] ret = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr[obj.length];
		for (int i = 0; i < obj.length; i++) {
			ret[i] = convert(obj[i]);
		}

		return ret;
	}

	/**
	 * Convert from LTI class array to core class array
	 *
	 * @param obj array of LTI objects
	 * 
	 * @return array of core objects
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr[][] convert(VConfUserAttr[][] obj) {
		// A null row becomes an empty row: {null, {u}} turns into {{}, {u'}}.
		if (obj == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr[0][];
		}

		com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr[][] ret = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr[obj.length][];
		for (int i = 0; i < obj.length; i++) {
			ret[i] = convert(obj[i]);
		}

		return ret;
	}

	/**
	 * Convert from core class array to LTI class array.
	 *
	 * @param obj the core class array
	 * 
	 * @return the LTI array
	 */
	public static VConfUserAttr[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr[] obj) {
		if (obj == null) {
			return new VConfUserAttr[0];
		}

		VConfUserAttr[] ret = new VConfUserAttr[obj.length];
		for (int i = 0; i < obj.length; i++) {
			ret[i] = convert(obj[i]);
		}

		return ret;
	}

	/**
	 * Convert from core class array to LTI class array.
	 *
	 * @param obj the core class array
	 * 
	 * @return the LTI array
	 */
	public static VConfUserAttr[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfUserAttr[][] obj) {
		if (obj == null) {
			return new VConfUserAttr[0][];
		}

		VConfUserAttr[][] ret = new VConfUserAttr[obj.length][];
		for (int i = 0; i < obj.length; i++) {
			ret[i] = convert(obj[i]);
		}

		return ret;
	}

}
