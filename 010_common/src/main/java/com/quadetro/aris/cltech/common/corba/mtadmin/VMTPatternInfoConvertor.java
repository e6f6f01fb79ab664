package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataConvertor;

/**
 * 	Conversion methods between a CORBA struct and a Core struct
 */
public class VMTPatternInfoConvertor
{
	
	/**
	 * Converts a  CORBA struct to a Core struct
	 * @param p CORBA struct to be converted
	 * @return a Core struct
	 */
	static public  com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo   convert(  VMTPatternInfo  p)
	{
		// A null struct maps to null, while the array overloads below map a null array to an empty
		// one.
		if ( p == null)
			return null;
			// Each field goes through its own type's convertor; m_lPatternType is a plain int and
			// is copied unchanged.
			com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo out = new  com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo ();
			out.m_NameAndDescription = VMTLocalizedDataConvertor.convert( p.m_NameAndDescription  );
			out.m_Guid = VGUIDConvertor.convert( p.m_Guid  );
			out.m_SourceGuids = VGUIDConvertor.convert( p.m_SourceGuids  );
			out.m_TargetGuids = VGUIDConvertor.convert( p.m_TargetGuids  );
			out.m_MappingGuid = VGUIDConvertor.convert( p.m_MappingGuid  );
			out.m_lPatternType = ( p.m_lPatternType );
		 return out;
	}    

	/**
	 * Converts a Core struct to a CORBA struct
	 * @param p  Core struct to be converted
	 * @return a CORBA struct
	 */
	static public  VMTPatternInfo  convert( com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo  p)
	{
		// Same field list as the opposite direction, so a field added to one struct needs adding
		// in both methods.
		if ( p == null)
			return null;
		VMTPatternInfo out = new  VMTPatternInfo ();
		out.m_NameAndDescription = VMTLocalizedDataConvertor.convert( p.m_NameAndDescription  );
		out.m_Guid = VGUIDConvertor.convert( p.m_Guid  );
		out.m_SourceGuids = VGUIDConvertor.convert( p.m_SourceGuids  );
		out.m_TargetGuids = VGUIDConvertor.convert( p.m_TargetGuids  );
		out.m_MappingGuid = VGUIDConvertor.convert( p.m_MappingGuid  );
		out.m_lPatternType = ( p.m_lPatternType );
		return out;
	}    

	/**
	 * Converts a CORBA array of  structs to a Core array of structs
	 * @param p CORBA array of structs
	 * @return a Core array of structs
	 */
	static public com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo[]  convert(  VMTPatternInfo[]  p)
	{
		// A null array yields a zero-length array, never null; null elements stay null through the
		// single-struct overload. Length is kept: 3 in gives 3 out.
		if ( p == null)
			return new  com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo[ 0];
		com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo[] out = new  com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo[ p.length];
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
	static public com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo[][] convert(VMTPatternInfo[][] p)
	{
		// The outer length is kept and each row goes through the one-dimensional overload, so a
		// null row becomes a zero-length row rather than null.
		if ( p == null)
			return new com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo[ 0][];
		com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo[][] out = new com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo[ p.length][] ;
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
	static public  VMTPatternInfo[] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo[] p)
	{
		// Same null-to-empty and per-element rule as the CORBA-to-Core array overload.
		if ( p == null)
			return new  VMTPatternInfo[ 0];
			VMTPatternInfo[] out = new  VMTPatternInfo[ p.length];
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
	static public VMTPatternInfo[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo[][] p)
	{
		// As in the other jagged conversion, a null row becomes a zero-length row.
		if ( p == null)
			return new VMTPatternInfo[ 0][];
			VMTPatternInfo[][] out = new VMTPatternInfo[ p.length][] ;
		for ( int i = 0; i < p.length; i++)
		{
			out[i] = convert( p[i] );
		}
		return out ;
	}    

}
