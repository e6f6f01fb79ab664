/*
 * Maps VExportOptionsWithReferencedXMLSchemas between the core type and this CORBA struct, in both
 * directions, by copying each of the four fields. The mapping is then lifted to one- and
 * two-dimensional arrays. The array overloads delegate to the single-object overloads, and the 2-D
 * overloads delegate to the 1-D ones per row. A null object maps to null while a null array maps
 * to an empty array, so the two kinds of input differ on null.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

/**
 * Converts VExportOptionsWithReferencedXMLSchemas between its CORBA and core forms.
 */

public class VExportOptionsWithReferencedXMLSchemasConvertor {

	public static VExportOptionsWithReferencedXMLSchemas convert(com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas objectIn) {
		// A null object maps to null rather than to a struct with default fields.
		if( objectIn == null ) {
			return null;
		}

		VExportOptionsWithReferencedXMLSchemas objectOut = new VExportOptionsWithReferencedXMLSchemas();

		objectOut.isARISAttributesToExport = objectIn.isARISAttributesToExport;
		// The epsaIDs array reference is assigned, not copied, so input and output share one array
		// and a change through either is seen by the other.
		objectOut.epsaIDs = objectIn.epsaIDs;
		objectOut.profileID = objectIn.profileID;
		objectOut.exportReferencedXMLSchemas = objectIn.exportReferencedXMLSchemas;

		return objectOut;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas convert(VExportOptionsWithReferencedXMLSchemas objectIn) {
		if( objectIn == null ) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas objectOut = new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas();

		objectOut.isARISAttributesToExport = objectIn.isARISAttributesToExport;
		// The same sharing of the epsaIDs array holds in this direction.
		objectOut.epsaIDs = objectIn.epsaIDs;
		objectOut.profileID = objectIn.profileID;
		objectOut.exportReferencedXMLSchemas = objectIn.exportReferencedXMLSchemas;

		return objectOut;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas[] convert(VExportOptionsWithReferencedXMLSchemas[] objectsIn) {
		// A null input gives an empty array. Null elements map to null elements, so {a, null}
		// becomes {a', null}.
		if( objectsIn == null ) {
			return new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas[0];
		}

		com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas[] objectsOut = new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas[objectsIn.length];
		// The output keeps the input's length and order, index for index.
		for( int i = 0; i < objectsIn.length; i++ ) {
			objectsOut[i] = convert(objectsIn[i]);
		}
		return objectsOut;
	}

	public static com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas[][] convert(VExportOptionsWithReferencedXMLSchemas[][] objectsIn) {
		if( objectsIn == null ) {
			return new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas[0][];
		}

		// Rows are converted by the 1-D overload, so a null row becomes an empty row rather than
		// null.
		com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas[][] objectsOut = new com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas[objectsIn.length][];
		for( int i = 0; i < objectsIn.length; i++ ) {
			objectsOut[i] = convert(objectsIn[i]);
		}
		return objectsOut;
	}

	public static VExportOptionsWithReferencedXMLSchemas[] convert(com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas[] objectsIn) {
		if( objectsIn == null ) {
			return new VExportOptionsWithReferencedXMLSchemas[0];
		}

		VExportOptionsWithReferencedXMLSchemas[] objectsOut = new VExportOptionsWithReferencedXMLSchemas[objectsIn.length];
		for( int i = 0; i < objectsIn.length; i++ ) {
			objectsOut[i] = convert(objectsIn[i]);
		}
		return objectsOut;
	}

	public static VExportOptionsWithReferencedXMLSchemas[][] convert(com.quadetro.aris.cltech.common.core.bpelexport.VExportOptionsWithReferencedXMLSchemas[][] objectsIn) {
		// A null outer array yields an empty outer array. Each row is built separately, so the
		// result can be ragged when the input is.
		if( objectsIn == null ) {
			return new VExportOptionsWithReferencedXMLSchemas[0][];
		}

		VExportOptionsWithReferencedXMLSchemas[][] objectsOut = new VExportOptionsWithReferencedXMLSchemas[objectsIn.length][];
		for( int i = 0; i < objectsIn.length; i++ ) {
			objectsOut[i] = convert(objectsIn[i]);
		}
		return objectsOut;
	}

}
