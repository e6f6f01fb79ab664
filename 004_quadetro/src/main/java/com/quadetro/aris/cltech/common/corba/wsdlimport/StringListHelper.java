/*
 * Marshals a Java String[] as the CORBA alias StringList, an unbounded sequence of strings. write
 * emits an unsigned length followed by each string, and read reverses that. insert and extract
 * move the same encoding into and out of an Any, and type() builds the TypeCode they rely on once
 * and then caches it.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

/**
 * StringList
 */
public final class StringListHelper
{
	
	/**
	 * Interner TypeCode
	 */
	private static org.omg.CORBA.TypeCode _type = null;
	
	public static void insert( final org.omg.CORBA.Any a, final String[] that )
	{
		final org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write( out, that );
		a.read_value( out.create_input_stream(), type() );
	}
	
	public static String[] extract( final org.omg.CORBA.Any a )
	{
		// Only an Any whose TypeCode is equivalent to StringList is accepted; any other content
		// raises BAD_OPERATION instead of being decoded.
		if( a.type().equivalent( type() ) )
		{
			return read( a.create_input_stream() );
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}
	
	public static org.omg.CORBA.TypeCode type()
	{
		if( _type == null )
		{
			final org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// A bound of 0 makes the sequence unbounded, so a list of any length matches this
			// TypeCode.
			final org.omg.CORBA.TypeCode seqTC = orb.create_sequence_tc( 0, orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_string ) );
			_type = orb.create_alias_tc( id(), "StringList", seqTC );
			return _type;
		}
		else
		{
			return _type;
		}
	}
	
	public static String id()
	{
		return "IDL:wsdlimport/StringList:1.0";
	}
	
	public static String[] read( final org.omg.CORBA.portable.InputStream in )
	{
		final int length = in.read_ulong();
		final String[] that = new String[ length ];
		for( int i = 0; i < length; i++ )
		{
			that[ i ] = in.read_string();
		}
		return that;
	}
	
	public static void write( final org.omg.CORBA.portable.OutputStream out, final String[] that )
	{
		final int length = that.length;
		out.write_ulong( length );
		for( int i = 0; i < length; i++ )
		{
			out.write_string( that[ i ] );
		}
	}
}
