/*
 * Converts TCEMatrixValuesHolder objects between this package and the core webconnectivity
 * package, in both directions, for single holders and for one- and two-dimensional arrays. A
 * single holder is rebuilt as a new holder whose value is produced by TCEMatrixValuesConvertor,
 * which is where any registered user-defined convertor gets applied. No registry lookup is made
 * here for the holder type. The array overloads delegate element by element to the overload one
 * dimension lower.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

public class TCEMatrixValuesHolderConvertor {

public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder convert(TCEMatrixValuesHolder objIn) {
	if( objIn == null ) return null;
	com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder objOut = 
		new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder();
	// A null value passes through as null. Otherwise TCEMatrixValuesConvertor returns either the
	// registry convertor's result or a new object that shares the source's int array.
	objOut.value = TCEMatrixValuesConvertor.convert(objIn.value);
	return objOut;
}

public static TCEMatrixValuesHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder objIn) {
	if( objIn == null ) return null;
	TCEMatrixValuesHolder objOut = new TCEMatrixValuesHolder();
	objOut.value = TCEMatrixValuesConvertor.convert(objIn.value);
	return objOut;
}

public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder[] convert(TCEMatrixValuesHolder[] objIn) {
	// A null array becomes a zero-length array, while null holders inside a non-null array stay
	// null.
	if( objIn == null ) return new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder[0];
	com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder[] objOut = 
		new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder[objIn.length];
	for( int idx = 0; idx < objIn.length; idx++ )
		objOut[idx] = convert(objIn[idx]);
	return objOut;
}

public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder[][] convert(TCEMatrixValuesHolder[][] objIn) {
	// Each row goes through the one-dimensional overload, so a null row becomes an empty row: for
	// example, {null} yields an outer array of length 1 holding a zero-length row.
	if( objIn == null ) return new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder[0][];
	com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder[][] objOut = 
		new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder[objIn.length][];
	for( int idx = 0; idx < objIn.length; idx++ )
		objOut[idx] = convert(objIn[idx]);
	return objOut;
}

public static TCEMatrixValuesHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder[] objIn) {
	if( objIn == null ) return new TCEMatrixValuesHolder[0];
	TCEMatrixValuesHolder[] objOut = new TCEMatrixValuesHolder[objIn.length];
	for( int idx = 0; idx < objIn.length; idx++ )
		objOut[idx] = convert(objIn[idx]);
	return objOut;
}

public static TCEMatrixValuesHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder[][] objIn) {
	if( objIn == null ) return new TCEMatrixValuesHolder[0][];
	TCEMatrixValuesHolder[][] objOut = new TCEMatrixValuesHolder[objIn.length][];
	for( int idx = 0; idx < objIn.length; idx++ )
		objOut[idx] = convert(objIn[idx]);
	return objOut;
}

}
