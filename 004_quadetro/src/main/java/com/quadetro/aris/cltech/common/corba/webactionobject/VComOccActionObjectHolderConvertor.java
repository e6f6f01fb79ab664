/*
 * Converts VComOccActionObject holders between this CORBA package and the core webactionobject
 * package, in both directions, one at a time or as one- and two-dimensional arrays. A single
 * holder becomes a new holder of the other kind, with its value converted by
 * VComOccActionObjectConvertor. The array overloads call the single-holder overloads element by
 * element. A null holder gives null, but a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VComOccActionObjectHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObjectHolder convert(VComOccActionObjectHolder holder) {
		if (holder == null) return null;

		com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObjectHolder holderOut = new com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObjectHolder();
		holderOut.value = VComOccActionObjectConvertor.convert(holder.value);

		return holderOut;
	}

	public static VComOccActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObjectHolder holder) {
		if (holder == null) return null;

		VComOccActionObjectHolder holderOut = new VComOccActionObjectHolder();
		holderOut.value = VComOccActionObjectConvertor.convert(holder.value);

		return holderOut;
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObjectHolder[] convert(VComOccActionObjectHolder[] holderArray) {
		// A null input yields a zero-length array, not null. Null elements stay null in the
		// result, because the single-holder overload returns null for them.
		if (holderArray == null) return new com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObjectHolder[0];

		com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObjectHolder[] retVals = new com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObjectHolder[holderArray.length];
		for (int i=0;i < holderArray.length; i++) {
			retVals[i] = convert(holderArray[i]);
		}
		return retVals;
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObjectHolder[][] convert(VComOccActionObjectHolder[][] holderArray) {
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row:
		// {{h}, null} turns into {{h'}, {}}.
		if (holderArray == null) return new com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObjectHolder[0][];

		com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObjectHolder[][] retVals = new com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObjectHolder[holderArray.length][];
		for (int i=0;i < holderArray.length; i++) {
			retVals[i] = convert(holderArray[i]);
		}
		return retVals;
	}

	public static VComOccActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObjectHolder[] holderArray) {
		// The same null rules apply in this direction: a null array gives an empty array, and null
		// elements stay null.
		if (holderArray == null) return new VComOccActionObjectHolder[0];

		VComOccActionObjectHolder[] retVals = new VComOccActionObjectHolder[holderArray.length];
		for (int i=0;i < holderArray.length; i++) {
			retVals[i] = convert(holderArray[i]);
		}
		return retVals;
	}

	public static VComOccActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObjectHolder[][] holderArray) {
		// A null row becomes an empty row here as well, because the one-dimensional overload never
		// returns null.
		if (holderArray == null) return new VComOccActionObjectHolder[0][];

		VComOccActionObjectHolder[][] retVals = new VComOccActionObjectHolder[holderArray.length][];
		for (int i=0;i < holderArray.length; i++) {
			retVals[i] = convert(holderArray[i]);
		}
		return retVals;
	}
}
