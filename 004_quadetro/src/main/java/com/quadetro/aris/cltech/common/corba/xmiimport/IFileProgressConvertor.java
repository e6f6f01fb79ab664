/*
 * Converts between the CORBA IFileProgress stub and the core IFileProgressBI interface, in both
 * directions, for single values, arrays and two-dimensional arrays. A stub becomes a new
 * IFileProgressAdapter, and a core object is unwrapped back to the stub its adapter holds. The
 * array forms apply the single-value conversion to each element.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Class IFileProgressConvertor.
 */
public class IFileProgressConvertor {
	
	public static com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI convert(com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgress corbaObj){
		// A null value maps to null, unlike the array forms below.
		if (corbaObj == null) {
			return null;
		}

		// Each call creates a fresh adapter, so converting one stub twice gives two distinct
		// wrappers.
		com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI bi = new com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgressAdapter(corbaObj);

		return bi;
	}

	public static com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgress convert(com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI coreObj){
		if (coreObj == null) {
			return null;
		}

		// coreObj must be an AAdapter holding an IFileProgress stub; any other implementation of
		// IFileProgressBI throws ClassCastException here.
		AAdapter adapter = (AAdapter) coreObj;
		com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgress obj = (com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgress) adapter._getStub();

		return obj;
	}

	public static com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgress[] convert(com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI[] array){
		if (array == null) {
			// A null array becomes an empty array, but null elements stay null: [a, null] converts
			// to [stubA, null].
			return new com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgress[0];
		}

		com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgress[] result = new com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgress[array.length];

		for (int i = 0; i < array.length; i++) {
			result[i] = convert(array[i]);
		}

		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgress[][] convert(com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI[][] matrix){
		if (matrix == null) {
			// Only the outer length is allocated; each row comes from the one-dimensional convert,
			// so a null row becomes an empty row.
			return new com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgress[0][];
		}

		com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgress[][] result = new com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgress[matrix.length][];

		for (int i = 0; i < matrix.length; i++) {
			result[i] = convert(matrix[i]);
		}

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI[] convert(com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgress[] array){
		if (array == null) {
			return new com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI[0];
		}

		com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI[] result = new com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI[array.length];

		for (int i = 0; i < array.length; i++) {
			result[i] = convert(array[i]);
		}

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI[][] convert(com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgress[][] matrix){
		if (matrix == null) {
			return new com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI[0][];
		}

		com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI[][] result = new com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressBI[matrix.length][];

		for (int i = 0; i < matrix.length; i++) {
			result[i] = convert(matrix[i]);
		}

		return result;
	}
}
