/*
 * Marshals a scriptinfolist, which is an array of AScriptInfo, to and from CORBA streams and Any
 * values, and supplies its type code and repository ID. insert and extract go through write and
 * read. These put an element count followed by each element through AScriptInfoHelper, so both
 * methods must keep that order. The alias type code over an unbounded sequence is created on the
 * first call to type and reused afterwards.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : scriptinfolist  
 */ 
public final class scriptinfolistHelper
{
	public static void insert (Any a, AScriptInfo[] that)
	{
		OutputStream out = a.create_output_stream ();
		write (out, that);
		// Reading the freshly written stream back leaves the Any holding the marshalled list with
		// this alias type.
		a.read_value (out.create_input_stream (), type ());
  }
  
	public static AScriptInfo[] extract (Any a)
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
			typeCode_ = orb.create_alias_tc (id(), "scriptinfolist", orb.create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.webreportbase.AScriptInfoHelper.type ())); 
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:webreportbase/scriptinfolist:1.0";
	}

	public static AScriptInfo[] read (org.omg.CORBA.portable.InputStream istream)
	{
		AScriptInfo[] value = null;
		// The unsigned count is held in an int. A count above Integer.MAX_VALUE reads as negative
		// and makes the array creation throw.
		int _len0 = istream.read_ulong ();
		value = new AScriptInfo[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1) 
		{
			value[_o1] = com.quadetro.aris.cltech.common.corba.webreportbase.AScriptInfoHelper.read (istream);
		}
		return value;
	}

	public static void write (OutputStream _out, AScriptInfo[] value)
	{
		// value must be non-null, because its length is written first.
		_out.write_ulong (value.length);
		for (int _i0=0;_i0<value.length;++_i0)
		{
			com.quadetro.aris.cltech.common.corba.webreportbase.AScriptInfoHelper.write (_out, value[_i0]);
		}
	}

}
