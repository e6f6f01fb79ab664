package com.quadetro.aris.cltech.common.corba.contentfiltering;

/**
 * Converts VContentFilteringOptionsHolder between the CORBA and core forms. The held value goes
 * through VContentFilteringOptionsConvertor, so a holder with a null value converts to a holder
 * with a null value.
 */
public class VContentFilteringOptionsHolderConvertor
{

	/**
	 * Convert a corba object VContentFilteringOptionsHolder to a java object
	 * 
	 * @see	VContentFilteringOptionsHolder
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder
	 */
	public static com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder convert(VContentFilteringOptionsHolder holder) {
		// Allocated before the null check. A null holder returns null, not an empty holder.
		com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder result = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder();

		if (holder != null) {
			result.value = VContentFilteringOptionsConvertor.convert(holder.value);
		} else {
			return null;
		}

		return result;
	}

	/**
	 * Convert a java object VContentFilteringOptionsHolder to a corba object
	 * 
	 * @see	VContentFilteringOptionsHolder
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder
	 */
	public static VContentFilteringOptionsHolder convert(com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder holder) {
		VContentFilteringOptionsHolder result = new VContentFilteringOptionsHolder();

		if (holder != null) {
			// Same rule in the reverse direction: a non-null holder always yields a new holder,
			// even when its value is null.
			result.value = VContentFilteringOptionsConvertor.convert(holder.value);
		} else {
			return null;
		}

		return result;
	}

	/**
	 * Convert an array of corba objects VContentFilteringOptionsHolder to an array of java objects
	 * VContentFilteringOptionsHolder
	 * 
	 * @see	VContentFilteringOptionsHolder
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder
	 */
	public static com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder[] convert(VContentFilteringOptionsHolder[] holder) {
		com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder[] result = null;
		if (holder != null) {
			// A null array gives an empty array, and null holders inside it stay null. Example:
			// {h, null} gives {h', null}.
			result = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder[holder.length];
			for (int i = 0; i < holder.length; i++) {
				result[i] = convert(holder[i]);
			}

		} else {
			result = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder[0];
		}
		return result;
	}

	/**
	 * Convert an array of (array of corba objects VContentFilteringOptionsHolder) to an array of (array of java
	 * objects VContentFilteringOptionsHolder)
	 * 
	 * @see	VContentFilteringOptionsHolder
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder
	 */
	public static com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder[][] convert(VContentFilteringOptionsHolder[][] holder) {
		com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder[][] result = null;
		if (holder != null) {
			// Only the outer dimension is allocated. Each row uses the one-dimensional overload,
			// so a null row becomes an empty row at the same outer position.
			result = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder[holder.length][];
			for (int i = 0; i < holder.length; i++) {
				result[i] = convert(holder[i]);
			}

		} else {
			result = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder[0][];
		}
		return result;
	}

	/**
	 * Convert an array of java objects VContentFilteringOptionsHolder to an array of corba objects
	 * VContentFilteringOptionsHolder
	 * 
	 * @see	VContentFilteringOptionsHolder
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder
	 */
	public static VContentFilteringOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder[] holder) {
		VContentFilteringOptionsHolder[] result = null;
		if (holder != null) {
			result = new VContentFilteringOptionsHolder[holder.length];
			for (int i = 0; i < holder.length; i++) {
				result[i] = convert(holder[i]);
			}

		} else {
			result = new VContentFilteringOptionsHolder[0];
		}
		return result;
	}

	/**
	 * Convert an array of (array of java objects VContentFilteringOptionsHolder) to an array of (array of corba objects
	 * VContentFilteringOptionsHolder)
	 * 
	 * @see	VContentFilteringOptionsHolder
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder
	 */
	public static VContentFilteringOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder[][] holder) {
		VContentFilteringOptionsHolder[][] result = null;
		if (holder != null) {
			result = new VContentFilteringOptionsHolder[holder.length][];
			for (int i = 0; i < holder.length; i++) {
				result[i] = convert(holder[i]);
			}

		} else {
			result = new VContentFilteringOptionsHolder[0][];
		}
		return result;
	}
}
