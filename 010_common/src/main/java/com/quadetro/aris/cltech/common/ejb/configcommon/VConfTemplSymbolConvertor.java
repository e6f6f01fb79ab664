package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Convertor class VConfTemplSymbolConvertor: This class provides all necessary
 * methods for converting objects between the different layers.
 * 
 * Target class is the transportation interface class VConfTemplSymbol.
 * 
 * Source class is the core class VConfTemplSymbol.
 */
public class VConfTemplSymbolConvertor  
{

	/**
	 * Convert from core class to LTI class
	 *
	 * @param obj instance of the core class VConfTemplSymbol
	 * 
	 * @return instance of the LTI class VConfTemplSymbol
	 */
	public static VConfTemplSymbol convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol obj) {
		// A null source maps to null, which is why null elements inside the array overloads come
		// back as null entries.
		if (obj == null) {
			return null;
		}

		// The lookup key is the LTI class name in both directions, so a single registered
		// convertor must accept both core and LTI objects.
		IConvertor cvt = ARegistry.getUserDefConvertor(VConfTemplSymbol.class.getName());
		// A registered convertor replaces the whole field copy below, and its result is cast, so
		// returning the wrong type throws ClassCastException.
		if (cvt != null) {
			return (VConfTemplSymbol) cvt.convert(obj);
		}

		VConfTemplSymbol ret = new VConfTemplSymbol();
		// Each field is copied one to one, so a field added to both classes must be added here and
		// in the reverse method.
		ret.m_lMask = obj.m_lMask;
		ret.m_lSymTypeNum = obj.m_lSymTypeNum;
		ret.m_lColor = obj.m_lColor;
		ret.m_lColor2 = obj.m_lColor2;
		ret.m_lBrushType = obj.m_lBrushType;
		ret.m_bShade = obj.m_bShade;
		ret.m_lSizeX = obj.m_lSizeX;
		ret.m_lSizeY = obj.m_lSizeY;
		ret.m_lBorderColor = obj.m_lBorderColor;
		ret.m_lBorderWidth = obj.m_lBorderWidth;
		ret.m_lBorderStyle = obj.m_lBorderStyle;
		// Both lists go through their own convertors so that each element becomes the target
		// layer's type.
		ret.m_lstAttrPort = com.quadetro.aris.cltech.common.ejb.configcommon.VConfAttrPortConvertor.convert(obj.m_lstAttrPort);
		ret.m_lstAttrStyle = com.quadetro.aris.cltech.common.ejb.configcommon.VConfAttrStyleConvertor.convert(obj.m_lstAttrStyle);

		return ret;
	}

	/**
	 * Convert from LTI class to core class
	 *
	 * @param obj instance of the LTI class VConfTemplSymbol
	 * 
	 * @return instance of the core class VConfTemplSymbol
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol convert(VConfTemplSymbol obj) {
		// Uses the same registry key as the other direction, so a registered convertor must also
		// handle LTI input.
		if (obj == null) {
			return null;
		}

		IConvertor cvt = ARegistry.getUserDefConvertor(VConfTemplSymbol.class.getName());
		if (cvt != null) {
			return (com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol) cvt.convert(obj);
		}

		com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol ret = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol();
		ret.m_lMask = obj.m_lMask;
		ret.m_lSymTypeNum = obj.m_lSymTypeNum;
		ret.m_lColor = obj.m_lColor;
		ret.m_lColor2 = obj.m_lColor2;
		ret.m_lBrushType = obj.m_lBrushType;
		ret.m_bShade = obj.m_bShade;
		ret.m_lSizeX = obj.m_lSizeX;
		ret.m_lSizeY = obj.m_lSizeY;
		ret.m_lBorderColor = obj.m_lBorderColor;
		ret.m_lBorderWidth = obj.m_lBorderWidth;
		ret.m_lBorderStyle = obj.m_lBorderStyle;
		ret.m_lstAttrPort = com.quadetro.aris.cltech.common.ejb.configcommon.VConfAttrPortConvertor.convert(obj.m_lstAttrPort);
		ret.m_lstAttrStyle = com.quadetro.aris.cltech.common.ejb.configcommon.VConfAttrStyleConvertor.convert(obj.m_lstAttrStyle);

		return ret;
	}

	/**
	 * Convert from LTI class array to core class array
	 *
	 * @param obj array of LTI objects
	 * 
	 * @return array of core objects
	 */
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol[] convert(VConfTemplSymbol[] obj) {
		// A null array yields an empty array, not null, so a null list does not survive a round
		// trip. Length and element order are kept.
		if (obj == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol[0];
		}

		com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol[] ret = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol[obj.length];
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
	public static com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol[][] convert(VConfTemplSymbol[][] obj) {
		// A null row turns into an empty row through the one-dimensional overload, so {null, {a}}
		// becomes {{}, {a'}}.
		if (obj == null) {
			return new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol[0][];
		}

		com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol[][] ret = new com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol[obj.length][];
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
	public static VConfTemplSymbol[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol[] obj) {
		// Uses the same rules as the reverse direction: null gives an empty array and null
		// elements stay null.
		if (obj == null) {
			return new VConfTemplSymbol[0];
		}

		VConfTemplSymbol[] ret = new VConfTemplSymbol[obj.length];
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
	public static VConfTemplSymbol[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfTemplSymbol[][] obj) {
		if (obj == null) {
			return new VConfTemplSymbol[0][];
		}

		VConfTemplSymbol[][] ret = new VConfTemplSymbol[obj.length][];
		for (int i = 0; i < obj.length; i++) {
			ret[i] = convert(obj[i]);
		}

		return ret;
	}

}
