/*
 * Maps between this package's VExportOptionsHolder and the core VExportOptionsHolder, in both
 * directions, for single holders and for one- and two-dimensional arrays. Each single holder
 * becomes a new holder whose value is mapped by VExportOptionsConvertor. The array overloads call
 * the single-holder overloads element by element, and the 2-D overloads call the 1-D ones row by
 * row. A null holder maps to null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

/**
 * Converts VExportOptionsHolder between its CORBA and core forms.
 */

public class VExportOptionsHolderConvertor {

	public static VExportOptionsHolder convert(com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsHolder holderIn) {
		// A null holder yields null, not an empty holder.
		if( holderIn == null ) {
			return null;
		}

		VExportOptionsHolder holderOut = new VExportOptionsHolder();

		// The wrapped value is mapped by the VExportOptionsConvertor overload that matches the
		// core type.
		holderOut.value = VExportOptionsConvertor.convert(holderIn.value);

		return holderOut;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsHolder convert(VExportOptionsHolder holderIn) {
		if( holderIn == null ) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsHolder holderOut = new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsHolder();

		holderOut.value = VExportOptionsConvertor.convert(holderIn.value);

		return holderOut;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsHolder[] convert(VExportOptionsHolder[] holdersIn) {
		// A null array becomes an empty array, so callers can loop over the result without a null
		// check. Null elements inside an array still map to null.
		if( holdersIn == null ) {
			return new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsHolder[0];
		}

		com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsHolder[] holdersOut = new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsHolder[holdersIn.length];
		for( int i = 0; i < holdersIn.length; i++ ) {
			holdersOut[i] = convert(holdersIn[i]);
		}
		return holdersOut;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsHolder[][] convert(VExportOptionsHolder[][] holdersIn) {
		if( holdersIn == null ) {
			return new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsHolder[0][];
		}

		// Only the outer dimension is allocated here. Each row goes through the 1-D overload, so a
		// null row becomes an empty row: {null, {h}} maps to {{}, {h'}}.
		com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsHolder[][] holdersOut = new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsHolder[holdersIn.length][];
		for( int i = 0; i < holdersIn.length; i++ ) {
			holdersOut[i] = convert(holdersIn[i]);
		}
		return holdersOut;
	}

	public static VExportOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsHolder[] holdersIn) {
		if( holdersIn == null ) {
			return new VExportOptionsHolder[0];
		}

		VExportOptionsHolder[] holdersOut = new VExportOptionsHolder[holdersIn.length];
		for( int i = 0; i < holdersIn.length; i++ ) {
			holdersOut[i] = convert(holdersIn[i]);
		}
		return holdersOut;
	}

	public static VExportOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsHolder[][] holdersIn) {
		// Same rule in this direction: a null outer array becomes an empty outer array, and null
		// rows become empty rows.
		if( holdersIn == null ) {
			return new VExportOptionsHolder[0][];
		}

		VExportOptionsHolder[][] holdersOut = new VExportOptionsHolder[holdersIn.length][];
		for( int i = 0; i < holdersIn.length; i++ ) {
			holdersOut[i] = convert(holdersIn[i]);
		}
		return holdersOut;
	}

}
