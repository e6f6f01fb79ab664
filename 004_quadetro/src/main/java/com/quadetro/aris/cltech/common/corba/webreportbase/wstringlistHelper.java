/*
 * Marshals a wstringlist, which is an array of String sent as CORBA wide strings, to and from
 * streams and Any values, and supplies its type code and repository ID. insert and extract go
 * through write and read, which handle a count followed by that many wide strings. The alias type
 * code is built lazily on first use and cached.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : wstringlist  
 */ 
public final class wstringlistHelper
{
	public static void insert (Any a, String[] that)
	{
		OutputStream out = a.create_output_stream ();
		write (out, that);
		// The written stream is read back so the Any holds the marshalled list under this alias
		// type.
		a.read_value (out.create_input_stream (), type ());
  }
  
	public static String[] extract (Any a)
	{
		if (a.type ().equivalent (type ()))
		{
			return read (a.create_input_stream ());
		}
		else
		{
			throw new BAD_OPERATION ();
		}
	}

	private static TypeCode typeCode_ = null;

	public static TypeCode type ()
	{
		if (typeCode_ == null) 
		{
			ORB orb = ORB.init ();
			// The sequence bound 0 makes the sequence unbounded, and its elements use the
			// primitive wstring type code.
			typeCode_ = orb.create_alias_tc (id(), "wstringlist", orb.create_sequence_tc (0, orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_wstring))); 
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:webreportbase/wstringlist:1.0";
	}

	public static String[] read (org.omg.CORBA.portable.InputStream istream)
	{
		String[] value = null;
		// A count above Integer.MAX_VALUE arrives negative and makes the array creation throw.
		int _len0 = istream.read_ulong ();
		value = new String[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1) 
		{
			value[_o1] = istream.read_wstring ();
		}
		return value;
	}

	public static void write (OutputStream _out, String[] value)
	{
		// value must not be null, because its length is written first.
		_out.write_ulong (value.length);
		for (int _i0=0;_i0<value.length;++_i0)
		{
			_out.write_wstring (value[_i0]);
		}
	}

}
