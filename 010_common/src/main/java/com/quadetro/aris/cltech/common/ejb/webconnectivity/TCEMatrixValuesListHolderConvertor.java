/*
 * Converts TCEMatrixValuesListHolder objects between this package and the core webconnectivity
 * package, in both directions, for single holders and for one- and two-dimensional arrays. Each
 * holder is rebuilt with its array value converted by the array overload of
 * TCEMatrixValuesConvertor. That overload converts every element and applies any registered
 * user-defined convertor per element. Arrays of holders are handled by looping over the next lower
 * overload.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

public class TCEMatrixValuesListHolderConvertor {

public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder convert(TCEMatrixValuesListHolder objIn) {
	if( objIn == null ) return null;
	com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder objOut = 
		new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder();
	// The array overload never returns null, so a holder whose value is null comes out with a
	// zero-length array, and a round trip does not restore the null. Null elements inside the
	// value array remain null.
	objOut.value = TCEMatrixValuesConvertor.convert(objIn.value);
	return objOut;
}

public static TCEMatrixValuesListHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder objIn) {
	if( objIn == null ) return null;
	TCEMatrixValuesListHolder objOut = new TCEMatrixValuesListHolder();
	objOut.value = TCEMatrixValuesConvertor.convert(objIn.value);
	return objOut;
}

public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder[] convert(TCEMatrixValuesListHolder[] objIn) {
	// A null input array gives a zero-length array, and null holders inside it stay null.
	if( objIn == null ) return new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder[0];
	com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder[] objOut = 
		new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder[objIn.length];
	for( int idx = 0; idx < objIn.length; idx++ )
		objOut[idx] = convert(objIn[idx]);
	return objOut;
}

public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder[][] convert(TCEMatrixValuesListHolder[][] objIn) {
	// Each row goes through the one-dimensional overload, so a null row comes out as an empty row
	// instead of null.
	if( objIn == null ) return new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder[0][];
	com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder[][] objOut = 
		new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder[objIn.length][];
	for( int idx = 0; idx < objIn.length; idx++ )
		objOut[idx] = convert(objIn[idx]);
	return objOut;
}

public static TCEMatrixValuesListHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder[] objIn) {
	if( objIn == null ) return new TCEMatrixValuesListHolder[0];
	TCEMatrixValuesListHolder[] objOut = new TCEMatrixValuesListHolder[objIn.length];
	for( int idx = 0; idx < objIn.length; idx++ )
		objOut[idx] = convert(objIn[idx]);
	return objOut;
}

public static TCEMatrixValuesListHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder[][] objIn) {
	if( objIn == null ) return new TCEMatrixValuesListHolder[0][];
	TCEMatrixValuesListHolder[][] objOut = new TCEMatrixValuesListHolder[objIn.length][];
	for( int idx = 0; idx < objIn.length; idx++ )
		objOut[idx] = convert(objIn[idx]);
	return objOut;
}

}
