/*
 * Converts VConnectableDefActionObject holders between this CORBA package and the core
 * webactionobject package, in both directions, singly or as one- and two-dimensional arrays. Each
 * holder is replaced by a new holder of the other kind whose value comes from
 * VConnectableDefActionObjectConvertor. The array overloads loop over the single-holder overloads.
 * A null holder gives null, while a null array gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VConnectableDefActionObjectHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObjectHolder convert(VConnectableDefActionObjectHolder holder) {
		// A null holder converts to null. A non-null holder always yields a new holder, even when
		// its value is null.
		if (holder == null) return null;

		com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObjectHolder holderOut = new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObjectHolder();
		holderOut.value = VConnectableDefActionObjectConvertor.convert(holder.value);

		return holderOut;
	}

	public static VConnectableDefActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObjectHolder holder) {
		if (holder == null) return null;

		VConnectableDefActionObjectHolder holderOut = new VConnectableDefActionObjectHolder();
		holderOut.value = VConnectableDefActionObjectConvertor.convert(holder.value);

		return holderOut;
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObjectHolder[] convert(VConnectableDefActionObjectHolder[] holderArray) {
		// A null array yields a zero-length array, not null, and each null element stays null.
		if (holderArray == null) return new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObjectHolder[0];

		com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObjectHolder[] retVals = new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObjectHolder[holderArray.length];
		for (int i=0;i < holderArray.length; i++) {
			retVals[i] = convert(holderArray[i]);
		}
		return retVals;
	}

	public static com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObjectHolder[][] convert(VConnectableDefActionObjectHolder[][] holderArray) {
		// Rows go through the one-dimensional overload, so a null row becomes an empty row: {{h},
		// null} turns into {{h'}, {}}.
		if (holderArray == null) return new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObjectHolder[0][];

		com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObjectHolder[][] retVals = new com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObjectHolder[holderArray.length][];
		for (int i=0;i < holderArray.length; i++) {
			retVals[i] = convert(holderArray[i]);
		}
		return retVals;
	}

	public static VConnectableDefActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObjectHolder[] holderArray) {
		// The same rules apply in this direction: a null array becomes an empty array, and null
		// elements stay null.
		if (holderArray == null) return new VConnectableDefActionObjectHolder[0];

		VConnectableDefActionObjectHolder[] retVals = new VConnectableDefActionObjectHolder[holderArray.length];
		for (int i=0;i < holderArray.length; i++) {
			retVals[i] = convert(holderArray[i]);
		}
		return retVals;
	}

	public static VConnectableDefActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObjectHolder[][] holderArray) {
		// A null row becomes a zero-length row, because the one-dimensional overload never returns
		// null.
		if (holderArray == null) return new VConnectableDefActionObjectHolder[0][];

		VConnectableDefActionObjectHolder[][] retVals = new VConnectableDefActionObjectHolder[holderArray.length][];
		for (int i=0;i < holderArray.length; i++) {
			retVals[i] = convert(holderArray[i]);
		}
		return retVals;
	}
}
