/*
 * Converts TCEOptionsHolder objects between this package and the core webconnectivity package, in
 * both directions, for single holders and for one- and two-dimensional arrays. A holder is rebuilt
 * as a new instance whose value is converted by TCEOptionsConvertor, so the registry lookup and
 * the nested matrix conversion happen there. Arrays are converted element by element through the
 * overload one dimension lower.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

public class TCEOptionsHolderConvertor {

public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder convert(TCEOptionsHolder objIn) {
	if( objIn == null ) return null;
	com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder objOut = 
		new com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder();
	// A null value stays null, because TCEOptionsConvertor returns null for null input. This
	// differs from the list holder, where a null array turns into an empty one.
	objOut.value = TCEOptionsConvertor.convert(objIn.value);
	return objOut;
}

public static TCEOptionsHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder objIn) {
	if( objIn == null ) return null;
	TCEOptionsHolder objOut = new TCEOptionsHolder();
	objOut.value = TCEOptionsConvertor.convert(objIn.value);
	return objOut;
}

public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder[] convert(TCEOptionsHolder[] objIn) {
	// A null array gives a zero-length array, and null holders inside it map to null.
	if( objIn == null ) return new com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder[0];
	com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder[] objOut = 
		new com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder[objIn.length];
	for( int idx = 0; idx < objIn.length; idx++ )
		objOut[idx] = convert(objIn[idx]);
	return objOut;
}

public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder[][] convert(TCEOptionsHolder[][] objIn) {
	// Rows go through the one-dimensional overload, so a null row becomes an empty row.
	if( objIn == null ) return new com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder[0][];
	com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder[][] objOut = 
		new com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder[objIn.length][];
	for( int idx = 0; idx < objIn.length; idx++ )
		objOut[idx] = convert(objIn[idx]);
	return objOut;
}

public static TCEOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder[] objIn) {
	if( objIn == null ) return new TCEOptionsHolder[0];
	TCEOptionsHolder[] objOut = new TCEOptionsHolder[objIn.length];
	for( int idx = 0; idx < objIn.length; idx++ )
		objOut[idx] = convert(objIn[idx]);
	return objOut;
}

public static TCEOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder[][] objIn) {
	if( objIn == null ) return new TCEOptionsHolder[0][];
	TCEOptionsHolder[][] objOut = new TCEOptionsHolder[objIn.length][];
	for( int idx = 0; idx < objIn.length; idx++ )
		objOut[idx] = convert(objIn[idx]);
	return objOut;
}

}
