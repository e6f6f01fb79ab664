/*
 * Copies VMTExecutionReturnExt between the class in this package and the class of the same name in
 * core.mtexecution, in both directions. It handles single objects and one- and two-dimensional
 * arrays. Each single-object overload creates a new target object and converts its two fields
 * through VMTExecutionReturnConvertor and VMTSemCheckResultConvertor. Each array overload loops
 * over its elements and calls the overload one dimension lower. A null object becomes null, while
 * a null array becomes an empty array, so a round trip turns a null array into one of length 0.
 */
package com.quadetro.aris.cltech.common.corba.mtexecution;

public class VMTExecutionReturnExtConvertor {

	/**
	 * A null input gives null. Otherwise the result is a fresh object whose fields are converted
	 * copies, not shared references.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt convert( VMTExecutionReturnExt _Obj ) {
		if( _Obj == null )
			return null;
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt _Cln = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt();
		_Cln.m_BaseExecReturn = VMTExecutionReturnConvertor.convert( _Obj.m_BaseExecReturn );
		_Cln.m_SemCheckResults = VMTSemCheckResultConvertor.convert( _Obj.m_SemCheckResults );
		return _Cln;
	}

	public static VMTExecutionReturnExt convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt _Obj ) {
		if( _Obj == null )
			return null;
		VMTExecutionReturnExt _Cln = new VMTExecutionReturnExt();
		_Cln.m_BaseExecReturn = VMTExecutionReturnConvertor.convert( _Obj.m_BaseExecReturn );
		_Cln.m_SemCheckResults = VMTSemCheckResultConvertor.convert( _Obj.m_SemCheckResults );
		return _Cln;
	}

	/**
	 * A null array becomes a zero-length array. Null elements pass through the single-object
	 * overload and stay null, so {a, null} becomes {convert(a), null}.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt[] convert( VMTExecutionReturnExt[] _Obj ) {
		if( _Obj == null )
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt[0];
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt[] _Cln = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt[_Obj.length];
		for( int i = 0; i < _Obj.length; i++ )
			_Cln[i] = convert( _Obj[i] );
		return _Cln;
	}

	/**
	 * The outer array is created with rows left null. The loop then fills each row through the
	 * one-dimensional overload, which turns a null row into an empty row.
	 */
	public static com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt[][] convert( VMTExecutionReturnExt[][] _Obj ) {
		if( _Obj == null )
			return new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt[0][];
		com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt[][] _Cln = new com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt[_Obj.length][];
		for( int i = 0; i < _Obj.length; i++ )
			_Cln[i] = convert( _Obj[i] );
		return _Cln;
	}


	/**
	 * The same rules apply in the opposite direction: a null array gives an empty array, and each
	 * element goes through the core-to-CORBA single-object overload.
	 */
	public static VMTExecutionReturnExt[] convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt[] _Obj ) {
		if( _Obj == null )
			return new VMTExecutionReturnExt[0];
		VMTExecutionReturnExt[] _Cln = new VMTExecutionReturnExt[_Obj.length];
		for( int i = 0; i < _Obj.length; i++ )
			_Cln[i] = convert( _Obj[i] );
		return _Cln;
	}

	public static VMTExecutionReturnExt[][] convert( com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionReturnExt[][] _Obj ) {
		if( _Obj == null )
			return new VMTExecutionReturnExt[0][];
		VMTExecutionReturnExt[][] _Cln = new VMTExecutionReturnExt[_Obj.length][];
		for( int i = 0; i < _Obj.length; i++ )
			_Cln[i] = convert( _Obj[i] );
		return _Cln;
	}

}
