/*
 * Translates single holders, and one- and two-dimensional holder arrays, between the CORBA-side
 * VHasUnionActionObjectHolder and the core-side holder of the same name. Each single-holder
 * conversion allocates a fresh holder and converts only its value through
 * VHasUnionActionObjectConvertor. The array versions call the single or one-dimensional overload
 * for each element, so nesting resolves through overloading. Null handling depends on shape: a
 * null holder converts to null, but a null array converts to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Simple converter utility between Holder types
 */
public class VHasUnionActionObjectHolderConvertor {

	public static VHasUnionActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObjectHolder coreHolder) {
		if (coreHolder == null) {
			return null;
		}
		VHasUnionActionObjectHolder corbaHolder = new VHasUnionActionObjectHolder();
		// A holder whose value is null still produces a new holder; what that value becomes is
		// decided by VHasUnionActionObjectConvertor.
		corbaHolder.value = VHasUnionActionObjectConvertor.convert(coreHolder.value);
		return corbaHolder;
	}


	public static com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObjectHolder convert(VHasUnionActionObjectHolder corbaHolder) {
		if (corbaHolder == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObjectHolder coreHolder = new com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObjectHolder();
		coreHolder.value = VHasUnionActionObjectConvertor.convert(corbaHolder.value);
		return coreHolder;
	}


	public static com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObjectHolder[] convert(VHasUnionActionObjectHolder[] corbaArray) {
		if (corbaArray == null) {
			// A null array never comes back as null: it becomes a zero-length array, so code that
			// loops over the result needs no null check.
			return new com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObjectHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObjectHolder[] arrayResult = new com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObjectHolder[corbaArray.length];
		for (int i=0; i < corbaArray.length; i++) {
			// Null elements stay null because the single-holder overload returns null for them;
			// for example [h, null] becomes [converted h, null].
			arrayResult[i] = convert(corbaArray[i]);
		}
		return arrayResult;
	}


	public static com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObjectHolder[][] convert(VHasUnionActionObjectHolder[][] corbaArray) {
		if (corbaArray == null) {
			return new com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObjectHolder[0][];
		}
		// Only the outer dimension is allocated here. Each row is filled by the one-dimensional
		// overload, so a null row becomes an empty array rather than null.
		com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObjectHolder[][] arrayResult = new com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObjectHolder[corbaArray.length][];
		for (int i=0; i < corbaArray.length; i++) {
			arrayResult[i] = convert(corbaArray[i]);
		}
		return arrayResult;
	}


	public static VHasUnionActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObjectHolder[] coreArray) {
		if (coreArray == null) {
			// The same null-to-empty rule applies in the core-to-CORBA direction.
			return new VHasUnionActionObjectHolder[0];
		}
		VHasUnionActionObjectHolder[] arrayResult = new VHasUnionActionObjectHolder[coreArray.length];
		for (int i=0; i < coreArray.length; i++) {
			arrayResult[i] = convert(coreArray[i]);
		}
		return arrayResult;
	}


	public static VHasUnionActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObjectHolder[][] coreArray) {
		if (coreArray == null) {
			return new VHasUnionActionObjectHolder[0][];
		}
		// Rows are converted one by one, so a null row turns into an empty array here as well.
		VHasUnionActionObjectHolder[][] arrayResult = new VHasUnionActionObjectHolder[coreArray.length][];
		for (int i=0; i < coreArray.length; i++) {
			arrayResult[i] = convert(coreArray[i]);
		}
		return arrayResult;
	}


}
