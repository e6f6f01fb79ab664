/*
 * Copies VBOSheet holders between this CORBA package and the core bocube package, in both
 * directions, for single holders and for one- and two-dimensional arrays. Each result holder is
 * new and gets its value from VBOSheetConvertor. The array overloads work element by element, and
 * the two-dimensional ones work row by row through the one-dimensional overload.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public class VBOSheetHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder convert(VBOSheetHolder aHolder){

		// A null holder maps to null; a holder with a null value maps to a new holder whose value
		// is null.
		if (aHolder==null) return null;
		com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder holder=new com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder();
		holder.value=VBOSheetConvertor.convert(aHolder.value);
		return holder;
	}

	public static VBOSheetHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder aHolder){

		if (aHolder==null) return null;
		VBOSheetHolder holder=new VBOSheetHolder();
		holder.value=VBOSheetConvertor.convert(aHolder.value);
		return holder;
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder[] convert(VBOSheetHolder[]  aArray){

		// A null array gives an empty array, and null entries stay null: {h, null} becomes {h',
		// null}.
		if (aArray==null) return new com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder[0];
		com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder[] array = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder[aArray.length];
		for ( int i = 0; i < aArray.length; i++ ) {
			array[i] = convert( aArray[i] );
		}
		return array;
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder[][] convert(VBOSheetHolder[][] aArray){

		if (aArray==null) return new com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder[0][0];
		// The rows start unallocated and each one comes from the one-dimensional overload, so
		// {null, {h}} becomes {{}, {h'}}.
		com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder[][] array = new com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder[aArray.length][];
		for ( int i = 0; i < aArray.length; i++ ) {
			array[i] = convert( aArray[i] );
		}
		return array;
	}

	public static VBOSheetHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder[]  aArray){

		// Reverse direction with the same rules: a null array becomes empty and null entries are
		// kept.
		if (aArray==null) return new VBOSheetHolder[0];
		VBOSheetHolder[] array = new VBOSheetHolder[aArray.length];
		for ( int i = 0; i < aArray.length; i++ ) {
			array[i] = convert( aArray[i] );
		}
		return array;
	}

	public static VBOSheetHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSheetHolder[][] aArray){

		if (aArray==null) return new VBOSheetHolder[0][0];
		// Each row is filled by the one-dimensional overload; a null row turns into an empty row.
		VBOSheetHolder[][] array = new VBOSheetHolder[aArray.length][];
		for ( int i = 0; i < aArray.length; i++ ) {
			array[i] = convert( aArray[i] );
		}
		return array;
	}
}
