/*
 * Marshals an array of VDMSProperty as an unbounded IDL sequence, aliased under the repository id
 * from id(). read and write define the wire form: a ulong count, then each element through
 * VDMSPropertyHelper. insert and extract reuse that form to move the array into and out of an Any,
 * and type() builds the alias TypeCode once and caches it in a static field.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

final public class DMSPropertyList_tHelper
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty[] s)
	{
		// Encoding into a scratch stream and then loading it with read_value tags the Any with the
		// alias TypeCode, not with a bare sequence TypeCode.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out,s);
		any.read_value (out.create_input_stream (), type ());
	}

	public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty[] extract (org.omg.CORBA.Any any)
	{
		if ( !any.type ().equivalent (type ()))
			throw new org.omg.CORBA.BAD_OPERATION ();
		return read (any.create_input_stream ());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if ( typeCode_ == null )
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			typeCode_ = orb.create_alias_tc (id (), "DMSPropertyList_t", orb.create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyHelper.type ()));
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:dmsintegration/DMSPropertyList_t:1.0";
	}

	public static com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty[] read (org.omg.CORBA.portable.InputStream in)
	{
		int _len0 = in.read_ulong ();
		com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty[] _result = new com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty[_len0];
		for (int _o1 = 0; _o1 < _result.length; ++_o1)
			_result[_o1] = com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyHelper.read (in);

		return _result;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSProperty[] s)
	{
		out.write_ulong (s.length);
		for (int _i0 = 0; _i0 < s.length; ++_i0)
			com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSPropertyHelper.write (out, s[_i0]);
	}

}
