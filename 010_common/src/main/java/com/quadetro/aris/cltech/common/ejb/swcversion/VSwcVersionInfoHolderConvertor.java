/*
 * Converts VSwcVersionInfoHolder objects between the ejb form and the core swcversion form,
 * singly, as arrays and as arrays of arrays. Each single conversion creates a new holder and
 * translates the wrapped VSwcVersionInfo through VSwcVersionInfoConvertor, so the value is a new
 * object, or whatever a registered user convertor returns, rather than the same instance. The
 * array overloads only allocate and delegate to the next smaller overload.
 */
package com.quadetro.aris.cltech.common.ejb.swcversion;

/**
 * converter for {@link VSwcVersionInfoHolder}
 */
public class VSwcVersionInfoHolderConvertor {

	/**
	 * convert {@link VSwcVersionInfoHolder} to {@link com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder}
	 */
	public static com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder convert(
		VSwcVersionInfoHolder holder) {
		// A null holder maps to null, whereas a holder with a null value maps to a new holder with
		// a null value.
		if (holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder result = new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder();
		// The static type of holder.value selects the ejb-to-core overload of
		// VSwcVersionInfoConvertor.
		result.value = (VSwcVersionInfoConvertor.convert(holder.value));
		return result;
	}

	/**
	 * convert {@link com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder} to
	 * {@link VSwcVersionInfoHolder}
	 */
	public static VSwcVersionInfoHolder convert(
		com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder holder) {
		if (holder == null)
			return null;
		VSwcVersionInfoHolder result = new VSwcVersionInfoHolder();
		result.value = (VSwcVersionInfoConvertor.convert(holder.value));
		return result;
	}

	/**
	 * convert array of {@link VSwcVersionInfoHolder} to {@link
	 * com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder}
	 */
	public static com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder[] convert(VSwcVersionInfoHolder[] holders) {
		// Null arrays become zero-length arrays; null elements stay null.
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder[0];
		com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder[] result = new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder[holders.length];
		for (int i = 0; i < holders.length; i++)
			result[i] = VSwcVersionInfoHolderConvertor.convert(holders[i]);
		return result;
	}

	/**
	 * convert array of arrays of {@link VSwcVersionInfoHolder} to {@link
	 * com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder}
	 */
	public static com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder[][] convert(VSwcVersionInfoHolder[][] holders) {
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder[0][];
		// Rows are filled by the one-dimensional overload, so a null row turns into an empty row,
		// e.g. {null, {h}} becomes {{}, {h'}}.
		com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder[][] result = new com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder[holders.length][];
		for (int i = 0; i < holders.length; i++)
			result[i] = convert(holders[i]);
		return result;
	}

	/**
	 * convert array of {@link com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder} to
	 * {@link VSwcVersionInfoHolder}
	 */
	public static VSwcVersionInfoHolder[] convert(com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder[] holders) {
		if (holders == null)
			return new VSwcVersionInfoHolder[0];
		VSwcVersionInfoHolder[] result = new VSwcVersionInfoHolder[holders.length];
		for (int i = 0; i < holders.length; i++)
			result[i] = VSwcVersionInfoHolderConvertor.convert(holders[i]);
		return result;
	}

	/**
	 * convert array of arrays of {@link com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder} to
	 * {@link VSwcVersionInfoHolder}
	 */
	public static VSwcVersionInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.swcversion.VSwcVersionInfoHolder[][] holders) {
		// Mirrors the other two-dimensional method: the outer length is kept, each row is
		// converted, and null rows are replaced by empty arrays.
		if (holders == null)
			return new VSwcVersionInfoHolder[0][];
		VSwcVersionInfoHolder[][] result = new VSwcVersionInfoHolder[holders.length][];
		for (int i = 0; i < holders.length; i++)
			result[i] = convert(holders[i]);
		return result;
	}
}
