/*
 * Reads and writes an SGroupPathElement array as an unbounded CORBA sequence: an unsigned long
 * count followed by each element through SGroupPathElementHelper, with read mirroring the write
 * order. insert and extract move the same encoding through an Any, and extract first checks that
 * the Any's type code is equivalent to this alias.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

// IDL:queryexecution/GroupPath_t:1.0
public final class GroupPath_tHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert (org.omg.CORBA.Any any, SGroupPathElement[] value)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write( out, value );
		any.read_value( out.create_input_stream(), type() );
	}
	
	public static SGroupPathElement[] extract (org.omg.CORBA.Any any)
	{
		if (any.type().equivalent( type() )) {
			return read( any.create_input_stream() );
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}
	
	public static org.omg.CORBA.TypeCode type ()
	{
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

			typeCode_ = orb.create_alias_tc( id(), "GroupPath_t", orb.create_sequence_tc( 0, SGroupPathElementHelper.type() ) );
		}
		
		return typeCode_;
	}

	public static java.lang.String id ()
	{
		return "IDL:queryexecution/GroupPath_t:1.0";
	}
	
	public static SGroupPathElement[] read (org.omg.CORBA.portable.InputStream in)
	{
		SGroupPathElement[] value;
		int __length = in.read_ulong();
		// An unsigned count at or above 2^31 arrives here as a negative int and is refused with
		// MARSHAL before allocation.
		if (__length < 0) {
			throw new org.omg.CORBA.MARSHAL( "Sequence length (" + __length + ") out of range" );
		}
		try {
			int __available = in.available();
			// An element count larger than the bytes the stream reports is refused, but only when
			// the stream reports a positive number.
			if (__available > 0 && __length > __available) {
				throw new org.omg.CORBA.MARSHAL( "Sequence length (" + __length + ") exceeds available data (" + __available + ")" );
			}
		} catch (java.io.IOException e) {
			// stream cannot report its size; continue decoding
		}
		value = new SGroupPathElement[__length];
		
		for (int i=0; i<value.length; ++i) {
			value[i] = SGroupPathElementHelper.read( in );
		}
		
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, SGroupPathElement[] value)
	{
		// value.length is read first, so a null array throws NullPointerException before anything
		// is written.
		out.write_ulong( value.length );
		for (int i=0; i<value.length; ++i) {
			SGroupPathElementHelper.write( out, value[i] );
		}
	}
}
