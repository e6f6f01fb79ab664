/*
 * Copies VBOSavePointNode holders between this CORBA package and the core bocube package, in both
 * directions, for single holders and for one- and two-dimensional arrays. Each holder is built new
 * and its value goes through VBOSavePointNodeConvertor. Array overloads call the single-holder
 * overload per element, and two-dimensional ones call the one-dimensional overload per row.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public class VBOSavePointNodeHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder convert(VBOSavePointNodeHolder aHolder){

		// A null holder maps to null, not to an empty holder.
		if (aHolder==null) return null;
		com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder holder=new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder();
		holder.value=VBOSavePointNodeConvertor.convert(aHolder.value);
		return holder;
	}

	public static VBOSavePointNodeHolder convert(com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder aHolder){

		if (aHolder==null) return null;
		VBOSavePointNodeHolder holder=new VBOSavePointNodeHolder();
		holder.value=VBOSavePointNodeConvertor.convert(aHolder.value);
		return holder;
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder[] convert(VBOSavePointNodeHolder[]  aArray){

		// A null array gives an empty array rather than null; null entries still map to null, so
		// {h, null} becomes {h', null}.
		if (aArray==null) return new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder[0];
		com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder[] array = new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder[aArray.length];
		for ( int i = 0; i < aArray.length; i++ ) {
			array[i] = convert( aArray[i] );
		}
		return array;
	}

	public static com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder[][] convert(VBOSavePointNodeHolder[][] aArray){

		// Only the outer array is allocated here, because each row comes from the one-dimensional
		// overload. A null row therefore becomes an empty row, e.g. {null, {h}} converts to {{},
		// {h'}}.
		if (aArray==null) return new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder[0][0];
		com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder[][] array = new com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder[aArray.length][];
		for ( int i = 0; i < aArray.length; i++ ) {
			array[i] = convert( aArray[i] );
		}
		return array;
	}

	public static VBOSavePointNodeHolder[] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder[]  aArray){

		// Same rules in the other direction: a null array becomes an empty array and null entries
		// stay null.
		if (aArray==null) return new VBOSavePointNodeHolder[0];
		VBOSavePointNodeHolder[] array = new VBOSavePointNodeHolder[aArray.length];
		for ( int i = 0; i < aArray.length; i++ ) {
			array[i] = convert( aArray[i] );
		}
		return array;
	}

	public static VBOSavePointNodeHolder[][] convert(com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNodeHolder[][] aArray){

		if (aArray==null) return new VBOSavePointNodeHolder[0][0];
		// Rows are left unallocated until the loop fills each one; a null outer array gave an
		// empty array above.
		VBOSavePointNodeHolder[][] array = new VBOSavePointNodeHolder[aArray.length][];
		for ( int i = 0; i < aArray.length; i++ ) {
			array[i] = convert( aArray[i] );
		}
		return array;
	}
}
