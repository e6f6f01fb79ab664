/*
 * Marshals an array of VAttr as the CORBA sequence alias AttrList_t. write sends the count as an
 * unsigned long and then each element via VAttrHelper, and read expects exactly that order back.
 * insert and extract use the pair to place the array in an Any or take it out. They rely on the
 * TypeCode that type() creates once and keeps in _instance.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * A helper class for the AttrList_t.
 *
*/
final public class AttrList_tHelper
{
// the one of AttrList_tHelper
	static private TypeCode _instance = null;

	static public void insert(Any any, com.quadetro.aris.cltech.server.corba.sysconfig.VAttr[] _value)
	{
		OutputStream out = any.create_output_stream();
		write(out, _value);
		// Reading the bytes back with type() gives the Any both value and TypeCode, the latter
		// checked by extract.
		any.read_value(out.create_input_stream(), type());
	}

	static public com.quadetro.aris.cltech.server.corba.sysconfig.VAttr[] extract(Any any)
	{
		// A non-equivalent TypeCode in the Any means BAD_OPERATION, with nothing consumed from it.
		if (!any.type().equivalent(type()))
			throw new BAD_OPERATION();
		return read(any.create_input_stream());
	}

	static public TypeCode type()
	{
		if (_instance == null) {
			ORB orb = ORB.init();
			// Bound 0 makes the sequence unbounded; the alias carries the repository id from id()
			// and the IDL name.
			_instance = orb.create_alias_tc(id(),
			                                "AttrList_t",
			                                orb.create_sequence_tc(0,
			                                                       com.quadetro.aris.cltech.server.corba.sysconfig.VAttrHelper.type()));
		}
		return _instance;
	}

	static public String id()
	{
		return "IDL:sysconfig/AttrList_t:1.0";
	}

	static public com.quadetro.aris.cltech.server.corba.sysconfig.VAttr[] read(InputStream in)
	{
		// A count above Integer.MAX_VALUE reads as a negative int, and the allocation below then
		// throws NegativeArraySizeException.
		int _len0 = in.read_ulong();
		com.quadetro.aris.cltech.server.corba.sysconfig.VAttr[] _value = new com.quadetro.aris.cltech.server.corba.sysconfig.VAttr[_len0];
		for (int _o1 = 0;_o1 < _value.length; ++_o1)
			_value[_o1] = com.quadetro.aris.cltech.server.corba.sysconfig.VAttrHelper.read(in);
		return _value;
	}

	static public void write(OutputStream out, com.quadetro.aris.cltech.server.corba.sysconfig.VAttr[] _value)
	{
		// Passing null throws NullPointerException here, before the count is written.
		int _len0 = _value.length;
		out.write_ulong(_len0);
		for (int _i0 = 0;_i0 < _len0; ++_i0)
			com.quadetro.aris.cltech.server.corba.sysconfig.VAttrHelper.write(out, _value[_i0]);
	}
}
