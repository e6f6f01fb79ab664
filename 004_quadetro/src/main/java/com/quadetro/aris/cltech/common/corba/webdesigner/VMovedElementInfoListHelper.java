/*
 * Marshals a VMovedElementInfoList as a length-prefixed array of VMovedElementInfo structs, with
 * each element handled by VMovedElementInfoHelper. Its TypeCode is an alias for an unbounded
 * sequence and is built once, then cached. Insert and extract go through write and read just as
 * the struct helper does.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class VMovedElementInfoListHelper
{
	private static org.omg.CORBA.TypeCode _type;

	public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webdesigner.VMovedElementInfo[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out,s);
		any.read_value (out.create_input_stream(), type());
	}

	public static com.quadetro.aris.cltech.common.corba.webdesigner.VMovedElementInfo[] extract (org.omg.CORBA.Any any)
	{
		if ( any.type().equivalent( type()))
		{	   
			return read (any.create_input_stream());
		}
		 else 
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}	
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			// A sequence bound of 0 means the sequence has no maximum length.
			_type = orb.create_alias_tc(id(),"VMovedElementInfoList",orb.create_sequence_tc(0,com.quadetro.aris.cltech.common.corba.webdesigner.VMovedElementInfoHelper.type()));
		}
		return _type;	
	}

	public static String id()
	{
		return "IDL:webdesigner/VMovedElementInfoList:1.0";
	}

	public static com.quadetro.aris.cltech.common.corba.webdesigner.VMovedElementInfo[] read (org.omg.CORBA.portable.InputStream in)
	{
		com.quadetro.aris.cltech.common.corba.webdesigner.VMovedElementInfo[] _result;
		// The count comes first, then that many structs; for example, a count of 2 is followed by
		// two structs and gives a two-element array, and a count of 0 gives an empty array.
		int length = in.read_ulong();
		_result = new com.quadetro.aris.cltech.common.corba.webdesigner.VMovedElementInfo[length];
		for (int i = 0; i < _result.length; i++)
				_result[i] = com.quadetro.aris.cltech.common.corba.webdesigner.VMovedElementInfoHelper.read(in);

		return _result;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.webdesigner.VMovedElementInfo[] s)
	{
		// An array of three elements writes 3 and then three structs; s and each element must be
		// non-null.
		out.write_ulong(s.length);
		for (int i = 0; i < s.length; i++)
		{
			com.quadetro.aris.cltech.common.corba.webdesigner.VMovedElementInfoHelper.write(out,s[i]);
		}
	}

}
