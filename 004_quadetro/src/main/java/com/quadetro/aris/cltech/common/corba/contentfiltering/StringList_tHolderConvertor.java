package com.quadetro.aris.cltech.common.corba.contentfiltering;

/**
 * Converts between the CORBA and the core StringList_tHolder forms in both directions. All
 * overloads share the name convert, so a bare convert(null) does not compile and callers must pass
 * a typed null.
 */
public class StringList_tHolderConvertor
{

	/**
	 * Convert a corba object StringList_tHolder to a java object
	 * 
	 * @see	StringList_tHolder
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.StringList_tHolder
	 */
	public static com.quadetro.aris.cltech.common.core.contentfiltering.StringList_tHolder convert(StringList_tHolder holder) {
		// The result is allocated before the null check and is dropped when the input is null.
		com.quadetro.aris.cltech.common.core.contentfiltering.StringList_tHolder result = new com.quadetro.aris.cltech.common.core.contentfiltering.StringList_tHolder();

		if (holder != null) {
			// The value is carried across by plain assignment with no per-element conversion, so
			// both holder classes must declare assignment-compatible value types.
			result.value = holder.value;
		} else {
			return null;
		}

		return result;
	}

	/**
	 * Convert a java object StringList_tHolder to a corba object
	 * 
	 * @see	StringList_tHolder
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.StringList_tHolder
	 */
	public static StringList_tHolder convert(com.quadetro.aris.cltech.common.core.contentfiltering.StringList_tHolder holder) {
		StringList_tHolder result = new StringList_tHolder();

		if (holder != null) {
			result.value = holder.value;
		} else {
			return null;
		}

		return result;
	}

	/**
	 * Convert an array of corba objects StringList_tHolder to an array of java objects StringList_tHolder
	 * 
	 * @see	StringList_tHolder
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.StringList_tHolder
	 */
	public static com.quadetro.aris.cltech.common.core.contentfiltering.StringList_tHolder[] convert(StringList_tHolder[] holder) {
		// Unlike the single-object overload, a null array gives an empty array, never null. Null
		// elements inside a non-null array stay null in the result.
		com.quadetro.aris.cltech.common.core.contentfiltering.StringList_tHolder[] result = null;
		if (holder != null) {
			result = new com.quadetro.aris.cltech.common.core.contentfiltering.StringList_tHolder[holder.length];
			for (int i = 0; i < holder.length; i++) {
				result[i] = convert(holder[i]);
			}

		} else {
			result = new com.quadetro.aris.cltech.common.core.contentfiltering.StringList_tHolder[0];
		}
		return result;
	}

	/**
	 * Convert an array of (array of corba objects StringList_tHolder) to an array of (array of java objects
	 * StringList_tHolder)
	 * 
	 * @see	StringList_tHolder
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.StringList_tHolder
	 */
	public static com.quadetro.aris.cltech.common.core.contentfiltering.StringList_tHolder[][] convert(StringList_tHolder[][] holder) {
		com.quadetro.aris.cltech.common.core.contentfiltering.StringList_tHolder[][] result = null;
		if (holder != null) {
			// Only the outer dimension is allocated here. Each row comes from the one-dimensional
			// overload, so a null row becomes an empty row. Example: {null, {h}} gives {{}, {h'}}.
			result = new com.quadetro.aris.cltech.common.core.contentfiltering.StringList_tHolder[holder.length][];
			for (int i = 0; i < holder.length; i++) {
				result[i] = convert(holder[i]);
			}

		} else {
			result = new com.quadetro.aris.cltech.common.core.contentfiltering.StringList_tHolder[0][];
		}
		return result;
	}

	/**
	 * Convert an array of java objects StringList_tHolder to an array of corba objects StringList_tHolder
	 * 
	 * @see	StringList_tHolder
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.StringList_tHolder
	 */
	public static StringList_tHolder[] convert(com.quadetro.aris.cltech.common.core.contentfiltering.StringList_tHolder[] holder) {
		StringList_tHolder[] result = null;
		if (holder != null) {
			result = new StringList_tHolder[holder.length];
			for (int i = 0; i < holder.length; i++) {
				result[i] = convert(holder[i]);
			}

		} else {
			result = new StringList_tHolder[0];
		}
		return result;
	}

	/**
	 * Convert an array of (array of java objects StringList_tHolder) to an array of (array of corba objects StringList_tHolder)
	 * 
	 * @see	StringList_tHolder
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.StringList_tHolder
	 */
	public static StringList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.contentfiltering.StringList_tHolder[][] holder) {
		StringList_tHolder[][] result = null;
		if (holder != null) {
			result = new StringList_tHolder[holder.length][];
			for (int i = 0; i < holder.length; i++) {
				result[i] = convert(holder[i]);
			}

		} else {
			result = new StringList_tHolder[0][];
		}
		return result;
	}
}
