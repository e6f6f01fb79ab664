package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Convertor between Java and CORBA object.
 *
 */
public class VDatabaseActionObjectHolderConvertor {
	/**
	 * Convert an object from the CORBA type {@link VDatabaseActionObjectHolder} to the Java type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObjectHolder}
	 *
	 * @param structure - The VDatabaseActionObjectHolder object.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObjectHolder convert(VDatabaseActionObjectHolder structure) {
		//Defend NULL value
		if( structure == null )
			return null;
		//Create holder and copy value
		com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObjectHolder struct = new com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObjectHolder();
		// Only the held value is converted; the holder itself is always new. A null held value
		// converts to null and a null holder returns null. The array overloads, however, turn a
		// null array into an empty one and keep null elements as null.
		struct.value = VDatabaseActionObjectConvertor.convert(structure.value);
		//Return data structure
		return struct;
	}
	/**
	 * Convert an object from the Java type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObjectHolder} to the CORBA type {@link VDatabaseActionObjectHolder}.
	 *
	 * @param structure - The VDatabaseActionObjectHolder object.
	 */
	public static VDatabaseActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObjectHolder structure) {
		//Defend NULL value
		if( structure == null )
			return null;
		//Create holder and copy value
		VDatabaseActionObjectHolder struct = new VDatabaseActionObjectHolder();
		// The result is always a new CORBA holder whose value is produced by the object convertor,
		// so it is a VDatabaseActionObjectImpl or whatever a registered convertor returns. Null
		// handling matches the other direction: a null holder gives null, a null value stays null.
		struct.value = VDatabaseActionObjectConvertor.convert(structure.value);
		//Return data structure
		return struct;
	}
	/**
	 * Convert an array of type {@link VDatabaseActionObjectHolder} to an array of the Java type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObjectHolder}.
	 *
	 * @param arr - The array of type {@link VDatabaseActionObjectHolder}.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObjectHolder[] convert(VDatabaseActionObjectHolder arr[]) {
		//Defend NULL value
		if( arr == null )
			return new com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObjectHolder[0];
		//Create new array with elements converted
		com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObjectHolder intArray[] = new com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObjectHolder[ arr.length ];
		//Copy elements
		for( int i = 0; i < arr.length; i++ )
			intArray[i] = convert( arr[i] );
		//Return new array
		return intArray;
	}
	/**
	 * Convert a two dimension-Array of type {@link VDatabaseActionObjectHolder} to a two dimension-Array of the Java type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObjectHolder}.
	 *
	 * @param arr - The two dimension-Array of type {@link VDatabaseActionObjectHolder}.
	 */
	public static com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObjectHolder[][] convert(VDatabaseActionObjectHolder arr[][]) {
		//Defend NULL value
		if( arr == null )
			return new com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObjectHolder[0][];
		//Create new array with elements converted
		com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObjectHolder intArray[][] = new com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObjectHolder[ arr.length ][];
		//Copy elements
		for( int i = 0; i < arr.length; i++ )
			intArray[i] = convert( arr[i] );
		//Return new array
		return intArray;
	}
	/**
	 * Convert an array of type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObjectHolder} to an array of the CORBA type {@link VDatabaseActionObjectHolder}.
	 *
	 * @param arr - The array of type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObjectHolder}.
	 */
	public static VDatabaseActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObjectHolder arr[]) {
		//Defend NULL value
		if( arr == null )
			return new VDatabaseActionObjectHolder[0];
		//Create new array with elements converted
		VDatabaseActionObjectHolder intArray[] = new VDatabaseActionObjectHolder[ arr.length ];
		//Copy elements
		for( int i = 0; i < arr.length; i++ )
			intArray[i] = convert( arr[i] );
		//Return new array
		return intArray;
	}
	/**
	 * Convert a two dimension-Array of type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObjectHolder} to a two dimension-Array of the CORBA type {@link VDatabaseActionObjectHolder}.
	 *
	 * @param arr - The two dimension-Array of type {@link com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObjectHolder}.
	 */
	public static VDatabaseActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObjectHolder arr[][]) {
		//Defend NULL value
		if( arr == null )
			return new VDatabaseActionObjectHolder[0][];
		//Create new array with elements converted
		VDatabaseActionObjectHolder intArray[][] = new VDatabaseActionObjectHolder[ arr.length ][];
		//Copy elements
		for( int i = 0; i < arr.length; i++ )
			intArray[i] = convert( arr[i] );
		//Return new array
		return intArray;
	}
}
