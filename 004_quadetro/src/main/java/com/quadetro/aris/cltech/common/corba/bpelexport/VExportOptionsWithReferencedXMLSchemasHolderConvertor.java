/*
 * Maps between this package's VExportOptionsWithReferencedXMLSchemasHolder and the core holder of
 * the same name, both ways, for single holders and for one- and two-dimensional arrays. A single
 * holder becomes a fresh holder whose value is mapped by
 * VExportOptionsWithReferencedXMLSchemasConvertor. The array overloads reuse the single-holder
 * mapping per element, and the 2-D overloads reuse the 1-D mapping per row. Null holders stay
 * null, but null arrays turn into empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

/**
 * Converts VExportOptionsWithReferencedXMLSchemasHolder between its CORBA and core forms.
 */

public class VExportOptionsWithReferencedXMLSchemasHolderConvertor {

	public static VExportOptionsWithReferencedXMLSchemasHolder convert(com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemasHolder holderIn) {
		// A null holder stays null. Only a non-null holder gets a new holder.
		if( holderIn == null ) {
			return null;
		}

		VExportOptionsWithReferencedXMLSchemasHolder holderOut = new VExportOptionsWithReferencedXMLSchemasHolder();

		// The value goes through the struct convertor, so the epsaIDs array inside ends up shared
		// between the old and new value.
		holderOut.value = VExportOptionsWithReferencedXMLSchemasConvertor.convert(holderIn.value);

		return holderOut;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemasHolder convert(VExportOptionsWithReferencedXMLSchemasHolder holderIn) {
		if( holderIn == null ) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemasHolder holderOut = new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemasHolder();

		holderOut.value = VExportOptionsWithReferencedXMLSchemasConvertor.convert(holderIn.value);

		return holderOut;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemasHolder[] convert(VExportOptionsWithReferencedXMLSchemasHolder[] holdersIn) {
		// A null array becomes an empty array, while a null element keeps its slot as null: {h,
		// null} maps to {h', null}.
		if( holdersIn == null ) {
			return new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemasHolder[0];
		}

		com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemasHolder[] holdersOut = new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemasHolder[holdersIn.length];
		for( int i = 0; i < holdersIn.length; i++ ) {
			holdersOut[i] = convert(holdersIn[i]);
		}
		return holdersOut;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemasHolder[][] convert(VExportOptionsWithReferencedXMLSchemasHolder[][] holdersIn) {
		if( holdersIn == null ) {
			return new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemasHolder[0][];
		}

		// Only the outer dimension is sized here. Each row comes from the 1-D overload, so a null
		// row turns into an empty row.
		com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemasHolder[][] holdersOut = new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemasHolder[holdersIn.length][];
		for( int i = 0; i < holdersIn.length; i++ ) {
			holdersOut[i] = convert(holdersIn[i]);
		}
		return holdersOut;
	}

	public static VExportOptionsWithReferencedXMLSchemasHolder[] convert(com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemasHolder[] holdersIn) {
		// The result has the input's length, with each element converted at the same index.
		if( holdersIn == null ) {
			return new VExportOptionsWithReferencedXMLSchemasHolder[0];
		}

		VExportOptionsWithReferencedXMLSchemasHolder[] holdersOut = new VExportOptionsWithReferencedXMLSchemasHolder[holdersIn.length];
		for( int i = 0; i < holdersIn.length; i++ ) {
			holdersOut[i] = convert(holdersIn[i]);
		}
		return holdersOut;
	}

	public static VExportOptionsWithReferencedXMLSchemasHolder[][] convert(com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemasHolder[][] holdersIn) {
		// A null outer array yields an empty outer array. Row lengths are kept per row, so ragged
		// input stays ragged.
		if( holdersIn == null ) {
			return new VExportOptionsWithReferencedXMLSchemasHolder[0][];
		}

		VExportOptionsWithReferencedXMLSchemasHolder[][] holdersOut = new VExportOptionsWithReferencedXMLSchemasHolder[holdersIn.length][];
		for( int i = 0; i < holdersIn.length; i++ ) {
			holdersOut[i] = convert(holdersIn[i]);
		}
		return holdersOut;
	}

}
