package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Convertor class for stubs/proxies and the Java pendants of the
 * type VBODimensions.
 * 
 */
public class VBODimensionsConvertor {

	/**
	 * Factory that converts a proxy class instance to a user type for each element
	 * of the array.
	 * 
	 * @param pEntries
	 * @return Converted array.
	 */
	public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensions[] convert(
			VBODimensions[] pEntries) {
		// A null array gives an empty array, not null. Null elements stay null.
		if (pEntries == null) {
			return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensions[0];
		}
		com.quadetro.aris.cltech.common.core.bomerge.VBODimensions[] tmp = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensions[pEntries.length];
		for (int i = 0; i < pEntries.length; i++) {
			tmp[i] = convert(pEntries[i]);
		}
		return tmp;
	}

	/**
	 * Factory that converts a proxy class instance to a user type for each element
	 * of the array.
	 * 
	 * @param pEntries
	 * @return Converted array.
	 */
	public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensions[][] convert(
			VBODimensions[][] pEntries) {
		if (pEntries == null) {
			return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensions[0][];
		}
		// Only the outer level is allocated. Each row goes through the one-dimensional overload,
		// so a null row turns into an empty row.
		com.quadetro.aris.cltech.common.core.bomerge.VBODimensions[][] tmp = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensions[pEntries.length][];
		for (int i = 0; i < pEntries.length; i++) {
			tmp[i] = convert(pEntries[i]);
		}
		return tmp;
	}

	/**
	 * Factory that converts a user type instance to a proxy class for each element
	 * of the array.
	 * 
	 * @param pEntries
	 * @return Converted array.
	 */
	public static VBODimensions[] convert(
			com.quadetro.aris.cltech.common.core.bomerge.VBODimensions[] pEntries) {
		if (pEntries == null) {
			return new VBODimensions[0];
		}
		VBODimensions[] tmp = new VBODimensions[pEntries.length];
		for (int i = 0; i < pEntries.length; i++) {
			tmp[i] = convert(pEntries[i]);
		}
		return tmp;
	}

	/**
	 * Factory that converts a user type instance to a proxy class for each element
	 * of the array.
	 * 
	 * @param pEntries
	 * @return Converted array.
	 */
	public static VBODimensions[][] convert(
			com.quadetro.aris.cltech.common.core.bomerge.VBODimensions[][] pEntries) {
		if (pEntries == null) {
			return new VBODimensions[0][];
		}
		VBODimensions[][] tmp = new VBODimensions[pEntries.length][];
		for (int i = 0; i < pEntries.length; i++) {
			tmp[i] = convert(pEntries[i]);
		}
		return tmp;
	}

	/**
	 * Factory that converts a user type instance to an instance of the proxy class.
	 * 
	 * @param pEntry
	 * @return Converted instance.
	 */
	public static VBODimensions convert(
			com.quadetro.aris.cltech.common.core.bomerge.VBODimensions pEntry) {
		if (pEntry == null) {
			return null;
		}
		// A user-defined convertor registered under the proxy class name wins over the field copy
		// below. Both directions look up this same name, so one registered convertor must handle
		// both directions.
		IConvertor tmpUserDef = ARegistry.getUserDefConvertor(VBODimensions.class
				.getName());
		if (tmpUserDef != null) {
			// The registered convertor must return a proxy instance here, or the cast throws
			// ClassCastException.
			return (VBODimensions) tmpUserDef.convert(pEntry);
		}
		VBODimensions tmp = new VBODimensions();
		// Each dimension array is converted on its own, in the same way as for the reverse
		// direction.
		tmp.m_Dimension1 = VBODimensionConvertor.convert(pEntry.m_Dimension1);
		tmp.m_Dimension2 = VBODimensionConvertor.convert(pEntry.m_Dimension2);
		return tmp;
	}

	/**
	 * Factory that converts a proxy class instance to an instance of the user type.
	 * 
	 * @param pEntry
	 * @return Converted instance.
	 */
	public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensions convert(
			VBODimensions pEntry) {
		if (pEntry == null) {
			return null;
		}
		IConvertor tmpUserDef = ARegistry.getUserDefConvertor(VBODimensions.class
				.getName());
		if (tmpUserDef != null) {
			// Here the registered convertor must return the user type, or the cast fails.
			return (com.quadetro.aris.cltech.common.core.bomerge.VBODimensions) tmpUserDef
					.convert(pEntry);
		}
		com.quadetro.aris.cltech.common.core.bomerge.VBODimensions tmp = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensions();
		tmp.m_Dimension1 = VBODimensionConvertor.convert(pEntry.m_Dimension1);
		tmp.m_Dimension2 = VBODimensionConvertor.convert(pEntry.m_Dimension2);
		return tmp;
	}

}
