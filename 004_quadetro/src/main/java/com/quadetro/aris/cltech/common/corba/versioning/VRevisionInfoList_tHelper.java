/*
 * Marshals VRevisionInfo arrays as the CORBA sequence alias VRevisionInfoList_t. write sends the
 * element count as an unsigned long and then each struct through VRevisionInfoHelper, and read
 * reverses those steps. insert and extract wrap the array in an Any, and extract checks the type
 * code first.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import org.omg.CORBA.TypeCode;

/**
    * List of {@link VRevisionInfo}
    */
public final class VRevisionInfoList_tHelper
{
	public VRevisionInfoList_tHelper()
{
}
	private static TypeCode typeCode_ = null;
	public static void insert (final org.omg.CORBA.Any any, final VRevisionInfo[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, s);
		any.read_value (out.create_input_stream (),type());
	}

	public static VRevisionInfo[] extract (final org.omg.CORBA.Any any)
	{
		if ( !any.type().equivalent( type() ) )
			throw new org.omg.CORBA.BAD_OPERATION();
    		return read (any.create_input_stream());
	}

	public static TypeCode type ()
	{
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// An alias over an unbounded sequence (bound 0) of the VRevisionInfo struct type,
			// built once and then cached.
			typeCode_ = orb.create_alias_tc (id (), "VRevisionInfoList_t", orb.create_sequence_tc(0,com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoHelper.type()));
		}
    		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:versioning/VRevisionInfoList_t:1.0";
	}

	public static VRevisionInfo[] read (final org.omg.CORBA.portable.InputStream in)
	{
		VRevisionInfo[] result;
		// The length prefix sizes the array before any element is read; a prefix of 0 gives an
		// empty array.
		int _len0 = in.read_ulong();
		result = new VRevisionInfo[_len0];
		for (int _o1 = 0;_o1 < result.length; ++_o1)
			result[_o1] = com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoHelper.read(in);
		return result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final VRevisionInfo[] s)
	{
			// s must be non-null; for a two-element array the stream gets the count 2 followed by
			// both structs.
			int len0 = s.length;
		out.write_ulong(len0);
		for (int i0 = 0; i0 < len0; i0++) {
			com.quadetro.aris.cltech.common.corba.versioning.VRevisionInfoHelper.write(out,s[i0]);
		}
	}

}
