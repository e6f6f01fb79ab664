/*
 * Translates method configuration list holders between the ejb-side and the business-side
 * ISolarPackage holder types, in both directions, for single holders, arrays and arrays of arrays.
 * Each array overload loops over its input and calls the next smaller overload, so the
 * single-holder methods do all the real work. A null single holder maps to null, while a null
 * array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.solar.ISolarPackage;

/**
 * converter for {@link MethodConfigurationListHolder}
 */
public class MethodConfigurationListHolderConvertor {

	/**
	 * convert ejb holder to business holder
	 */
	public static com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder convert(
		MethodConfigurationListHolder holder) {
		// A null holder stays null rather than becoming an empty holder, so callers can still tell
		// a missing holder from a holder without a list.
		if (holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder result = new com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder();
		// Only the array reference is assigned, so both holders share the same String[]; changing
		// an entry through one is visible through the other.
		result.value = (holder.value);
		return result;
	}

	/**
	 * convert business holder to ejb holder
	 */
	public static MethodConfigurationListHolder convert(
		com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder holder) {
		if (holder == null)
			return null;
		MethodConfigurationListHolder result = new MethodConfigurationListHolder();
		// Same shared-reference assignment as the opposite direction; the String[] is not cloned.
		result.value = (holder.value);
		return result;
	}

	/**
	 * convert array of holders
	 */
	public static com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder[] convert(MethodConfigurationListHolder[] holders) {
		// A null array yields a zero-length array, not null; null elements inside a non-null array
		// come back as null entries through the single-holder overload.
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder[0];
		com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder[] result = new com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder[holders.length];
		for (int i = 0; i < holders.length; i++)
			result[i] = MethodConfigurationListHolderConvertor.convert(holders[i]);
		return result;
	}

	/**
	 * convert array of arrays of holders
	 */
	public static com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder[][] convert(MethodConfigurationListHolder[][] holders) {
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder[0][];
		// Only the outer dimension is allocated here; each row is filled by the one-dimensional
		// overload, so a null row becomes an empty row, e.g. {{h}, null} turns into {{h'}, {}}.
		com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder[][] result = new com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder[holders.length][];
		for (int i = 0; i < holders.length; i++)
			result[i] = convert(holders[i]);
		return result;
	}

	/**
	 * convert array of holders
	 */
	public static MethodConfigurationListHolder[] convert(com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder[] holders) {
		if (holders == null)
			return new MethodConfigurationListHolder[0];
		MethodConfigurationListHolder[] result = new MethodConfigurationListHolder[holders.length];
		for (int i = 0; i < holders.length; i++)
			result[i] = MethodConfigurationListHolderConvertor.convert(holders[i]);
		return result;
	}

	/**
	 * convert array of arrays of holders
	 */
	public static MethodConfigurationListHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.ISolarPackage.MethodConfigurationListHolder[][] holders) {
		if (holders == null)
			return new MethodConfigurationListHolder[0][];
		MethodConfigurationListHolder[][] result = new MethodConfigurationListHolder[holders.length][];
		for (int i = 0; i < holders.length; i++)
			result[i] = convert(holders[i]);
		return result;
	}
}
