package com.quadetro.aris.cltech.common.corba.mtadmin;

/**
 * 	Conversion methods between a CORBA struct and a Core struct
 */
public class VMTPatternInfoHolderConvertor
{
	
	/**
	 * Converts a  CORBA struct to a Core struct
	 * @param p CORBA struct to be converted
	 * @return a Core struct
	 */
	static public  com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder   convert(  VMTPatternInfoHolder  p)
	{
		// A null holder converts to null; a holder with a null value yields a new holder whose
		// value is also null.
		if ( p == null)
			return null;
			// A fresh holder is always allocated; only value is carried across, through the struct
			// convertor.
			com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder out = new  com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder ();
			out.value = VMTPatternInfoConvertor.convert( p.value  );
		 return out;
	}    

	/**
	 * Converts a Core struct to a CORBA struct
	 * @param p  Core struct to be converted
	 * @return a CORBA struct
	 */
	static public  VMTPatternInfoHolder  convert( com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder  p)
	{
		// Core-to-CORBA direction, same rule: null in, null out.
		if ( p == null)
			return null;
		VMTPatternInfoHolder out = new  VMTPatternInfoHolder ();
		out.value = VMTPatternInfoConvertor.convert( p.value  );
		return out;
	}    

	/**
	 * Converts a CORBA array of  structs to a Core array of structs
	 * @param p CORBA array of structs
	 * @return a Core array of structs
	 */
	static public com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder[]  convert(  VMTPatternInfoHolder[]  p)
	{
		// A null array gives a zero-length array; null elements stay null. Length is kept, so 2
		// holders in give 2 out.
		if ( p == null)
			return new  com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder[ 0];
		com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder[] out = new  com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder[ p.length];
		for ( int i = 0; i < p.length; i++)
		{
			out[i] = convert( p[i] );
		}
		return out;
	}    

	/**
	 * Converts a CORBA array of arrays of  structs to a Core array of arrays of structs
	 * @param p CORBA array of arrays of  structs
	 * @return a Core array of arrays of structs
	 */
	static public com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder[][] convert(VMTPatternInfoHolder[][] p)
	{
		// The outer length is kept; each row passes through the one-dimensional overload, so a
		// null row becomes a zero-length row.
		if ( p == null)
			return new com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder[ 0][];
		com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder[][] out = new com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder[ p.length][] ;
		for ( int i = 0; i < p.length; i++)
		{
			out[i] = convert( p[i] );
		}
		return out;
	}    
	
	/**
	 * Converts a Core array of  structs to a CORBA array of structs
	 * @param p Core array of  structs
	 * @return a CORBA array of structs
	 */
	static public  VMTPatternInfoHolder[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder[] p)
	{
		// Same null-to-empty and per-element rule as the opposite direction.
		if ( p == null)
			return new  VMTPatternInfoHolder[ 0];
			VMTPatternInfoHolder[] out = new  VMTPatternInfoHolder[ p.length];
		for ( int i = 0; i < p.length; i++)
		{
			out[i] = convert( p[i] );
		}
		return out ;
	}    

	/**
	 * Converts a Core array of arrays of  structs to a CORBA array of arrays of structs
	 * @param p Core array of arrays of  structs
	 * @return a CORBA array of arrays of structs
	 */
	static public VMTPatternInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoHolder[][] p)
	{
		// Null rows become zero-length rows.
		if ( p == null)
			return new VMTPatternInfoHolder[ 0][];
			VMTPatternInfoHolder[][] out = new VMTPatternInfoHolder[ p.length][] ;
		for ( int i = 0; i < p.length; i++)
		{
			out[i] = convert( p[i] );
		}
		return out ;
	}    

}
