/*
 * Converts ISwcVersionManagerHolder objects between the ejb form, which holds a StubHolder, and
 * the business form in the core swcversion package, for single holders, arrays and arrays of
 * arrays. The wrapped value is not copied but translated through ISwcVersionManagerConvertor, so a
 * remote stub becomes an adapter on the way in and an adapter becomes a StubHolder on the way out,
 * including any registered user convertor. Array overloads delegate element by element down to the
 * single-holder methods.
 */
package com.quadetro.aris.cltech.common.ejb.swcversion;

/**
 * converter for {@link ISwcVersionManagerHolder}
 */
public class ISwcVersionManagerHolderConvertor {

	/**
	 * convert {@link ISwcVersionManagerHolder} to {@link com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder}
	 */
	public static com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder convert(
		ISwcVersionManagerHolder holder) {
		// A null holder maps to null; a holder with a null value yields a new holder whose value
		// is also null, since ISwcVersionManagerConvertor returns null for null.
		if (holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder result = new com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder();
		// The overload is picked by the static type StubHolder, so this is the stub-to-adapter
		// path.
		result.value = (ISwcVersionManagerConvertor.convert(holder.value));
		return result;
	}

	/**
	 * convert {@link com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder} to
	 * {@link ISwcVersionManagerHolder}
	 */
	public static ISwcVersionManagerHolder convert(
		com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder holder) {
		if (holder == null)
			return null;
		ISwcVersionManagerHolder result = new ISwcVersionManagerHolder();
		// Here the business value is passed, selecting the adapter-to-stub overload, which needs
		// an AAdapter unless a user convertor is registered.
		result.value = (ISwcVersionManagerConvertor.convert(holder.value));
		return result;
	}

	/**
	 * convert array of {@link ISwcVersionManagerHolder} to {@link
	 * com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder}
	 */
	public static com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder[] convert(ISwcVersionManagerHolder[] holders) {
		// A null array gives a zero-length array; a null entry gives a null entry.
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder[0];
		com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder[] result = new com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder[holders.length];
		for (int i = 0; i < holders.length; i++)
			result[i] = ISwcVersionManagerHolderConvertor.convert(holders[i]);
		return result;
	}

	/**
	 * convert array of arrays of {@link ISwcVersionManagerHolder} to {@link
	 * com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder}
	 */
	public static com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder[][] convert(ISwcVersionManagerHolder[][] holders) {
		if (holders == null)
			return new com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder[0][];
		// Rows are converted by the one-dimensional overload, so a null row becomes an empty row
		// rather than null, e.g. {null} turns into {{}}.
		com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder[][] result = new com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder[holders.length][];
		for (int i = 0; i < holders.length; i++)
			result[i] = convert(holders[i]);
		return result;
	}

	/**
	 * convert array of {@link com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder} to
	 * {@link ISwcVersionManagerHolder}
	 */
	public static ISwcVersionManagerHolder[] convert(com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder[] holders) {
		if (holders == null)
			return new ISwcVersionManagerHolder[0];
		ISwcVersionManagerHolder[] result = new ISwcVersionManagerHolder[holders.length];
		for (int i = 0; i < holders.length; i++)
			result[i] = ISwcVersionManagerHolderConvertor.convert(holders[i]);
		return result;
	}

	/**
	 * convert array of arrays of {@link com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder} to
	 * {@link ISwcVersionManagerHolder}
	 */
	public static ISwcVersionManagerHolder[][] convert(com.quadetro.aris.cltech.common.core.swcversion.ISwcVersionManagerHolder[][] holders) {
		if (holders == null)
			return new ISwcVersionManagerHolder[0][];
		ISwcVersionManagerHolder[][] result = new ISwcVersionManagerHolder[holders.length][];
		for (int i = 0; i < holders.length; i++)
			result[i] = convert(holders[i]);
		return result;
	}
}
