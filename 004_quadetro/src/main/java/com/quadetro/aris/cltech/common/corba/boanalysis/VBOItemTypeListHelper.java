package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOItemTypeListHelper
{
	/**
	 * Insert VBOItemType[] into an any
	 */
	public static void insert(Any a, VBOItemType[] that)
	{
		// The value is marshalled into a scratch stream and read back under the alias TypeCode, so
		// the Any is tagged as VBOItemTypeList.
		OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	/**
	 * Extract VBOItemType[] from an any
	 */
	public static VBOItemType[] extract(Any a)
	{
		// An Any tagged with any other TypeCode is refused before its stream is read.
		if (!a.type().equivalent(type()))throw new BAD_OPERATION();
		return read(a.create_input_stream());
	}

	// It is useful to cache the TypeCode once constructed.  It will
	// be used every time the type() method is called.
	private static TypeCode typeCode = null;

	/**
	 * Return the VBOItemType[] TypeCode
	 */
	public static TypeCode type()
	{
		if (typeCode == null)
		{
			ORB orb = ORB.init();

			// Unbounded sequence (bound 0) of VBOItemType, wrapped in an alias that carries the
			// list's own repository id.
			typeCode = orb.create_alias_tc(id(),"VBOItemTypeList", orb.create_sequence_tc(0,VBOItemTypeHelper.type()));
		}
		return typeCode;
	}

	/**
	 * Return the VBOItemType[] TypeCode ID
	 */
	public static String id()
	{
		return "IDL:boanalysis/VBOItemTypeList:1.0";
	}

	/**
	 * Read VBOItemType[] from a stream
	 */
	public static VBOItemType[] read(InputStream _in)
	{
		VBOItemType[] _value;

		// The wire format is a ulong count followed by that many values, which is the same order
		// write uses.
		int _len0 = _in.read_ulong();

		_value = new VBOItemType[_len0];

		for (int _o1=0;_o1 < _value.length;++_o1)
			_value[_o1] = VBOItemTypeHelper.read(_in);

		return _value;

	}

	/**
	 * Write VBOItemType[] into a stream
	 */
	public static void write(OutputStream _out, VBOItemType[] _value)
	{
		// _value must not be null. The count goes first so read can size its array before reading
		// any element.
		_out.write_ulong(_value.length);

		for (int _i0=0;_i0 < _value.length;++_i0)
			VBOItemTypeHelper.write(_out,_value[_i0]);

	}

}
