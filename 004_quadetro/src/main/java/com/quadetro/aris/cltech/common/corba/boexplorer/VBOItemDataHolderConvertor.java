/*
 * Copies VBOItemData holders between the core and CORBA packages in both directions, for single
 * holders and for one- and two-dimensional arrays. Each holder becomes a new holder of the other
 * package, whose value comes from VBOItemDataConvertor.convert. The array overloads call the
 * single-holder overload for each element, and the two-dimensional ones call the one-dimensional
 * ones for each row. A null single holder maps to null, but a null array maps to an empty array,
 * so the array overloads never return null at the top level.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

/**
 * convertor for VBOItemData
 * */
public class VBOItemDataHolderConvertor {

	/**
	 * convert a core VBOItemDataHolder to a corba VBOItemDataHolder
	 * (deep copy)
	 * */
	public static VBOItemDataHolder convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder holder) {
		// Null in gives null out, unlike the array overloads, which turn null into a zero-length
		// array.
		if (holder == null)
			return null;
		VBOItemDataHolder retHolder = new VBOItemDataHolder();
		// Only value is carried over; the new holder gets whatever VBOItemDataConvertor.convert
		// returns for it.
		retHolder.value = VBOItemDataConvertor.convert(holder.value);
		return retHolder;
	}
	
	/**
	 * convert a corba VBOItemDataHolder to a core VBOItemDataHolder
	 * (deep copy)
	 * */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder convert(VBOItemDataHolder holder) {
		if (holder == null)
			return null;
		com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder retHolder = new com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder();
		retHolder.value = VBOItemDataConvertor.convert(holder.value);
		return retHolder;
	}

	/**
	 * convert a corba VBOItemDataHolder[] to a core VBOItemDataHolder[]
	 * (deep copy)
	 * */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder[] convert(VBOItemDataHolder[] holder) {
		// A null array gives a zero-length array, so callers can loop over the result without a
		// null check.
		if (holder == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder[0];
		com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder[] retHolder = new com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder[holder.length];
		for (int i=0; i<holder.length; i++) {
			// Null elements stay null, because the single-holder overload returns null for them.
			retHolder[i] = convert(holder[i]);
		}
		return retHolder;
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder[][] convert(VBOItemDataHolder[][] holder) {
		if (holder == null)
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder[0][0];
		// Only the outer dimension is allocated here; each row comes from the one-dimensional
		// overload, so a null row becomes a zero-length row, e.g. {null, {h}} gives {{}, {h'}}.
		com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder[][] retHolder = new com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder[holder.length][];
		for (int i=0; i<holder.length; i++) {
			retHolder[i] = convert(holder[i]);
		}
		return retHolder;
	}

	/**
	 * convert a core VBOItemDataHolder[] to a corba VBOItemDataHolder[]
	 * (deep copy)
	 * */
	public static VBOItemDataHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder[] holder) {
		if (holder == null)
			return new VBOItemDataHolder[0];
		VBOItemDataHolder[] retHolder = new VBOItemDataHolder[holder.length];
		for (int i=0; i<holder.length; i++) {
			retHolder[i] = convert(holder[i]);
		}
		return retHolder;
	}

	public static VBOItemDataHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOItemDataHolder[][] holder) {
		if (holder == null)
			return new VBOItemDataHolder[0][0];
		// Same row-by-row scheme as the opposite direction above: inner arrays are built by the
		// one-dimensional overload.
		VBOItemDataHolder[][] retHolder = new VBOItemDataHolder[holder.length][];
		for (int i=0; i<holder.length; i++) {
			retHolder[i] = convert(holder[i]);
		}
		return retHolder;
	}
	
	
}
