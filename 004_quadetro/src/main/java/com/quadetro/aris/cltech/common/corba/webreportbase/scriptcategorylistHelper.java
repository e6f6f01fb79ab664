/*
 * Marshals a scriptcategorylist, which is an array of AScriptCategory, to and from CORBA streams
 * and Any values, and supplies its type code and repository ID. insert and extract go through
 * write and read. These put a length followed by each element through AScriptCategoryHelper, so
 * the two methods must keep the same order. The type code is an alias over an unbounded sequence
 * and is built once, on first use.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : scriptcategorylist  
 */ 
public final class scriptcategorylistHelper
{
	public static void insert (Any a, AScriptCategory[] that)
	{
		OutputStream out = a.create_output_stream ();
		write (out, that);
		// Reading the stream back stores the marshalled list inside the Any under this alias type.
		a.read_value (out.create_input_stream (), type ());
  }
  
	public static AScriptCategory[] extract (Any a)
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
			typeCode_ = orb.create_alias_tc (id(), "scriptcategorylist", orb.create_sequence_tc (0, com.quadetro.aris.cltech.common.corba.webreportbase.AScriptCategoryHelper.type ())); 
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:webreportbase/scriptcategorylist:1.0";
	}

	public static AScriptCategory[] read (org.omg.CORBA.portable.InputStream istream)
	{
		AScriptCategory[] value = null;
		// The count arrives as an unsigned long held in an int. A value above Integer.MAX_VALUE
		// reads as negative, and the array creation below then throws.
		int _len0 = istream.read_ulong ();
		value = new AScriptCategory[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1) 
		{
			value[_o1] = com.quadetro.aris.cltech.common.corba.webreportbase.AScriptCategoryHelper.read (istream);
		}
		return value;
	}

	public static void write (OutputStream _out, AScriptCategory[] value)
	{
		// value must not be null, because its length is read first.
		_out.write_ulong (value.length);
		for (int _i0=0;_i0<value.length;++_i0)
		{
			com.quadetro.aris.cltech.common.corba.webreportbase.AScriptCategoryHelper.write (_out, value[_i0]);
		}
	}

}
