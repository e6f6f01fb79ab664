/*
 * Copies VMTExecutionReturnExtHolder between this package and core.mtexecution, in both
 * directions, for single holders and one- and two-dimensional arrays. A single holder becomes a
 * new holder whose value is converted through VMTExecutionReturnExtConvertor. The array overloads
 * convert each element with the overload one dimension lower. A null holder gives null, and a null
 * array gives an empty array.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VMTExecutionReturnExtHolderConvertor {

	/**
	 * A null holder gives null. A holder whose value is null gives a new holder with a null value,
	 * because VMTExecutionReturnExtConvertor returns null for null.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder convert( VMTExecutionReturnExtHolder _Obj ) {
		if( _Obj == null )
			return null;
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder _Cln = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder();
		_Cln.value = VMTExecutionReturnExtConvertor.convert( _Obj.value );
		return _Cln;
	}

	public static VMTExecutionReturnExtHolder convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder _Obj ) {
		if( _Obj == null )
			return null;
		VMTExecutionReturnExtHolder _Cln = new VMTExecutionReturnExtHolder();
		_Cln.value = VMTExecutionReturnExtConvertor.convert( _Obj.value );
		return _Cln;
	}

	/**
	 * A null array becomes a zero-length array. Null elements stay null through the single-holder
	 * overload.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder[] convert( VMTExecutionReturnExtHolder[] _Obj ) {
		if( _Obj == null )
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder[0];
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder[] _Cln = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder[_Obj.length];
		for( int i = 0; i < _Obj.length; i++ )
			_Cln[i] = convert( _Obj[i] );
		return _Cln;
	}

	/**
	 * Rows start out null and are filled by the one-dimensional overload, so a null row comes back
	 * as an empty array.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder[][] convert( VMTExecutionReturnExtHolder[][] _Obj ) {
		if( _Obj == null )
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder[0][];
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder[][] _Cln = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder[_Obj.length][];
		for( int i = 0; i < _Obj.length; i++ )
			_Cln[i] = convert( _Obj[i] );
		return _Cln;
	}


	/**
	 * The reverse direction follows the same rules: a null array gives an empty array, and each
	 * element is converted on its own.
	 */
	public static VMTExecutionReturnExtHolder[] convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder[] _Obj ) {
		if( _Obj == null )
			return new VMTExecutionReturnExtHolder[0];
		VMTExecutionReturnExtHolder[] _Cln = new VMTExecutionReturnExtHolder[_Obj.length];
		for( int i = 0; i < _Obj.length; i++ )
			_Cln[i] = convert( _Obj[i] );
		return _Cln;
	}

	public static VMTExecutionReturnExtHolder[][] convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExtHolder[][] _Obj ) {
		if( _Obj == null )
			return new VMTExecutionReturnExtHolder[0][];
		VMTExecutionReturnExtHolder[][] _Cln = new VMTExecutionReturnExtHolder[_Obj.length][];
		for( int i = 0; i < _Obj.length; i++ )
			_Cln[i] = convert( _Obj[i] );
		return _Cln;
	}

}
