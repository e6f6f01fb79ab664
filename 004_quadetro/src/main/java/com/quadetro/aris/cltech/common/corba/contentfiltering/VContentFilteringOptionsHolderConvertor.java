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
		com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder localObject = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder();

		if (holder != null) {
			localObject.value = VContentFilteringOptionsConvertor.convert(holder.value);
		} else {
			return null;
		}

		return localObject;
	}

	/**
	 * Convert a java object VContentFilteringOptionsHolder to a corba object
	 * 
	 * @see	VContentFilteringOptionsHolder
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder
	 */
	public static VContentFilteringOptionsHolder convert(com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder holder) {
		VContentFilteringOptionsHolder localObject = new VContentFilteringOptionsHolder();

		if (holder != null) {
			// Same rule in the reverse direction: a non-null holder always yields a new holder,
			// even when its value is null.
			localObject.value = VContentFilteringOptionsConvertor.convert(holder.value);
		} else {
			return null;
		}

		return localObject;
	}

	/**
	 * Convert an array of corba objects VContentFilteringOptionsHolder to an array of java objects
	 * VContentFilteringOptionsHolder
	 * 
	 * @see	VContentFilteringOptionsHolder
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder
	 */
	public static com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder[] convert(VContentFilteringOptionsHolder[] holder) {
		com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder[] localObject = null;
		if (holder != null) {
			// A null array gives an empty array, and null holders inside it stay null. Example:
			// {h, null} gives {h', null}.
			localObject = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder[holder.length];
			for (int i = 0; i < holder.length; i++) {
				localObject[i] = convert(holder[i]);
			}

		} else {
			localObject = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder[0];
		}
		return localObject;
	}

	/**
	 * Convert an array of (array of corba objects VContentFilteringOptionsHolder) to an array of (array of java
	 * objects VContentFilteringOptionsHolder)
	 * 
	 * @see	VContentFilteringOptionsHolder
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder
	 */
	public static com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder[][] convert(VContentFilteringOptionsHolder[][] holder) {
		com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder[][] localObject = null;
		if (holder != null) {
			// Only the outer dimension is allocated. Each row uses the one-dimensional overload,
			// so a null row becomes an empty row at the same outer position.
			localObject = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder[holder.length][];
			for (int i = 0; i < holder.length; i++) {
				localObject[i] = convert(holder[i]);
			}

		} else {
			localObject = new com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder[0][];
		}
		return localObject;
	}

	/**
	 * Convert an array of java objects VContentFilteringOptionsHolder to an array of corba objects
	 * VContentFilteringOptionsHolder
	 * 
	 * @see	VContentFilteringOptionsHolder
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder
	 */
	public static VContentFilteringOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder[] holder) {
		VContentFilteringOptionsHolder[] localObject = null;
		if (holder != null) {
			localObject = new VContentFilteringOptionsHolder[holder.length];
			for (int i = 0; i < holder.length; i++) {
				localObject[i] = convert(holder[i]);
			}

		} else {
			localObject = new VContentFilteringOptionsHolder[0];
		}
		return localObject;
	}

	/**
	 * Convert an array of (array of java objects VContentFilteringOptionsHolder) to an array of (array of corba objects
	 * VContentFilteringOptionsHolder)
	 * 
	 * @see	VContentFilteringOptionsHolder
	 * @see com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder
	 */
	public static VContentFilteringOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VContentFilteringOptionsHolder[][] holder) {
		VContentFilteringOptionsHolder[][] localObject = null;
		if (holder != null) {
			localObject = new VContentFilteringOptionsHolder[holder.length][];
			for (int i = 0; i < holder.length; i++) {
				localObject[i] = convert(holder[i]);
			}

		} else {
			localObject = new VContentFilteringOptionsHolder[0][];
		}
		return localObject;
	}
}
