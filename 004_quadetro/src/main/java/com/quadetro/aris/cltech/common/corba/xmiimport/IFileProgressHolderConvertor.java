/*
 * Converts IFileProgressHolder objects between the CORBA and core packages by creating a new
 * holder of the other kind and converting its value with IFileProgressConvertor. Because the
 * result is a new holder, a value later set on it does not reach the original. A caller using a
 * holder as an out parameter has to copy the value back, as IFileProgressAdapter.getProgress does
 * for its StringHolder. Arrays and matrices are converted element by element.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

/**
 * Class IFileProgressHolderConvertor.
 */
public class IFileProgressHolderConvertor {
	
	public static com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder convert(com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgressHolder corbaObj){
		// A null holder maps to null; a holder whose value is null gives a new holder with a null
		// value.
		if (corbaObj == null) {
			return null;
		}

		com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder coreObj = new com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder();
		// Wraps the CORBA stub in a new IFileProgressAdapter through IFileProgressConvertor.
		coreObj.value = IFileProgressConvertor.convert(corbaObj.value);

		return coreObj;
	}
	
	public static com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgressHolder convert(com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder coreObj){
		if (coreObj == null) {
			return null;
		}

		com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgressHolder corbaObj = new com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgressHolder();
		// Unwraps the core value to its stub, which requires the value to be an AAdapter.
		corbaObj.value = IFileProgressConvertor.convert(coreObj.value);

		return corbaObj;
	}

	public static com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder[] convert(com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgressHolder[] array){
		if (array == null) {
			// A null array gives an empty array rather than null, the same as in
			// IFileProgressConvertor.
			return new com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder[0];
		}

		com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder[] result = new com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder[array.length];

		for (int i = 0; i < array.length; i++) {
			result[i] = convert(array[i]);
		}

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder[][] convert(com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgressHolder[][] matrix){
		if (matrix == null) {
			// A null matrix yields zero rows; a null row inside it becomes an empty row through
			// the array convert.
			return new com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder[0][];
		}

		com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder[][] result = new com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder[matrix.length][];

		for (int i = 0; i < matrix.length; i++) {
			result[i] = convert(matrix[i]);
		}

		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgressHolder[] convert(com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder[] array){
		if (array == null) {
			return new com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgressHolder[0];
		}

		com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgressHolder[] result = new com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgressHolder[array.length];

		for (int i = 0; i < array.length; i++) {
			result[i] = convert(array[i]);
		}

		return result;
	}

	public static com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.xmiimport.IFileProgressHolder[][] matrix){
		if (matrix == null) {
			return new com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgressHolder[0][];
		}

		com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgressHolder[][] result = new com.quadetro.aris.cltech.common.corba.xmiimport.IFileProgressHolder[matrix.length][];

		for (int i = 0; i < matrix.length; i++) {
			result[i] = convert(matrix[i]);
		}

		return result;
	}
}
