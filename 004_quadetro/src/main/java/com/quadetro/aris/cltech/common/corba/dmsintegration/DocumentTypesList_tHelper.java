/*
 * Marshals a String array as an unbounded IDL sequence of wide strings under the alias id from
 * id(). write emits a ulong count and then each string with write_wstring, and read mirrors that
 * order. insert and extract route the same encoding through an Any that is checked against the
 * cached alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

final public class DocumentTypesList_tHelper
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert (org.omg.CORBA.Any any, String[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out,s);
		any.read_value (out.create_input_stream (), type ());
	}

	public static String[] extract (org.omg.CORBA.Any any)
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
			typeCode_ = orb.create_alias_tc (id (), "DocumentTypesList_t", orb.create_sequence_tc (0, orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring)));
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:dmsintegration/DocumentTypesList_t:1.0";
	}

	public static String[] read (org.omg.CORBA.portable.InputStream in)
	{
		// A count of 3 yields a three-element array filled by three read_wstring calls, and a
		// count of zero yields an empty array.
		int _len0 = in.read_ulong ();
		String[] _result = new String[_len0];
		for (int _o1 = 0; _o1 < _result.length; ++_o1)
			_result[_o1] = in.read_wstring ();

		return _result;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, String[] s)
	{
		out.write_ulong (s.length);
		for (int _i0 = 0; _i0 < s.length; ++_i0)
			out.write_wstring (s[_i0]);
	}

}
