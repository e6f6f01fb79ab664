package com.quadetro.aris.cltech.common.corba.mtadmin;

/**
 * 	Conversion methods between a CORBA struct and a Core struct
 */
public class VMTPatternInfoList_tHolderConvertor
{
	
	/**
	 * Converts a  CORBA struct to a Core struct
	 * @param p CORBA struct to be converted
	 * @return a Core struct
	 */
	static public  com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder   convert(  VMTPatternInfoList_tHolder  p)
	{
		// A null holder gives null. Here value is an array, so the array overload is used: a null
		// value becomes a zero-length array, not null.
		if ( p == null)
			return null;
			// A fresh holder each time; its non-null elements are newly converted structs, not
			// shared with the input.
			com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder out = new  com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder ();
			out.value = VMTPatternInfoConvertor.convert( p.value  );
		 return out;
	}    

	/**
	 * Converts a Core struct to a CORBA struct
	 * @param p  Core struct to be converted
	 * @return a CORBA struct
	 */
	static public  VMTPatternInfoList_tHolder  convert( com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder  p)
	{
		// Core-to-CORBA direction, same rule: a null value comes back as an empty array.
		if ( p == null)
			return null;
		VMTPatternInfoList_tHolder out = new  VMTPatternInfoList_tHolder ();
		out.value = VMTPatternInfoConvertor.convert( p.value  );
		return out;
	}    

	/**
	 * Converts a CORBA array of  structs to a Core array of structs
	 * @param p CORBA array of structs
	 * @return a Core array of structs
	 */
	static public com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder[]  convert(  VMTPatternInfoList_tHolder[]  p)
	{
		// A null array gives a zero-length array, and a null holder element stays null; {h, null}
		// yields two entries with index 1 null.
		if ( p == null)
			return new  com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder[ 0];
		com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder[] out = new  com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder[ p.length];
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
	static public com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder[][] convert(VMTPatternInfoList_tHolder[][] p)
	{
		// Jagged input keeps its outer length; a null row becomes a zero-length row through the
		// one-dimensional overload.
		if ( p == null)
			return new com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder[ 0][];
		com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder[][] out = new com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder[ p.length][] ;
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
	static public  VMTPatternInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder[] p)
	{
		// Same null-to-empty and per-element rule as the reverse direction.
		if ( p == null)
			return new  VMTPatternInfoList_tHolder[ 0];
			VMTPatternInfoList_tHolder[] out = new  VMTPatternInfoList_tHolder[ p.length];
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
	static public VMTPatternInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfoList_tHolder[][] p)
	{
		// Null rows become zero-length rows.
		if ( p == null)
			return new VMTPatternInfoList_tHolder[ 0][];
			VMTPatternInfoList_tHolder[][] out = new VMTPatternInfoList_tHolder[ p.length][] ;
		for ( int i = 0; i < p.length; i++)
		{
			out[i] = convert( p[i] );
		}
		return out ;
	}    

}
