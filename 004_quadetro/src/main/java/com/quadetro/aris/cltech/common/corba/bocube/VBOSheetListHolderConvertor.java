/*
 * Copies holders of VBOSheet arrays between this CORBA package and the core bocube package, in
 * both directions, for single holders and for one- and two-dimensional arrays of holders. Each
 * result holder is new, and its array value is converted by VBOSheetConvertor's array overload.
 * The holder-array overloads call the single-holder overload per element, and the two-dimensional
 * ones call the one-dimensional overload per row.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public class VBOSheetListHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder convert(VBOSheetListHolder aHolder){

		// A null holder maps to null.
		if (aHolder==null) return null;
		com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder holder=new com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder();
		// The array overload of VBOSheetConvertor turns a null value into an empty array, so a
		// holder with value null comes out with value {} rather than null.
		holder.value=VBOSheetConvertor.convert(aHolder.value);
		return holder;
	}

	public static VBOSheetListHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder aHolder){

		if (aHolder==null) return null;
		VBOSheetListHolder holder=new VBOSheetListHolder();
		holder.value=VBOSheetConvertor.convert(aHolder.value);
		return holder;
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder[] convert(VBOSheetListHolder[]  aArray){

		// A null array gives an empty array; null holders inside it stay null.
		if (aArray==null) return new com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder[0];
		com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder[] array = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder[aArray.length];
		for ( int i = 0; i < aArray.length; i++ ) {
			array[i] = convert( aArray[i] );
		}
		return array;
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder[][] convert(VBOSheetListHolder[][] aArray){

		if (aArray==null) return new com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder[0][0];
		// Rows come from the one-dimensional overload, so {null, {h}} becomes {{}, {h'}}.
		com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder[][] array = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder[aArray.length][];
		for ( int i = 0; i < aArray.length; i++ ) {
			array[i] = convert( aArray[i] );
		}
		return array;
	}

	public static VBOSheetListHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder[]  aArray){

		// Reverse direction with the same rules: a null array becomes empty and null entries are
		// kept.
		if (aArray==null) return new VBOSheetListHolder[0];
		VBOSheetListHolder[] array = new VBOSheetListHolder[aArray.length];
		for ( int i = 0; i < aArray.length; i++ ) {
			array[i] = convert( aArray[i] );
		}
		return array;
	}

	public static VBOSheetListHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheetListHolder[][] aArray){

		if (aArray==null) return new VBOSheetListHolder[0][0];
		// Each row is filled by the one-dimensional overload; a null row turns into an empty row.
		VBOSheetListHolder[][] array = new VBOSheetListHolder[aArray.length][];
		for ( int i = 0; i < aArray.length; i++ ) {
			array[i] = convert( aArray[i] );
		}
		return array;
	}
}
