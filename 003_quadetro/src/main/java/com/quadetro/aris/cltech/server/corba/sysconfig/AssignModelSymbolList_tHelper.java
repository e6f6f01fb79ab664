/*
 * Marshals an array of VAssignModelToSymbol as the CORBA sequence alias AssignModelSymbolList_t.
 * write puts the element count on the stream as an unsigned long, then each element through
 * VAssignModelToSymbolHelper. read takes the same layout back in the same order, so the two must
 * change together. insert and extract use that pair to move the array into and out of an Any,
 * tagged with the TypeCode that type() builds on first use and keeps in _instance.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * A helper class for the AssignModelSymbolList_t.
 *
*/
final public class AssignModelSymbolList_tHelper
{
// the one of AssignModelSymbolList_tHelper
	static private TypeCode _instance = null;

	static public void insert(Any any, com.quadetro.aris.cltech.server.corba.sysconfig.VAssignModelToSymbol[] _value)
	{
		OutputStream out = any.create_output_stream();
		write(out, _value);
		// Reading the marshalled bytes back together with type() stores both the value and its
		// TypeCode in the Any, which is what extract later checks against.
		any.read_value(out.create_input_stream(), type());
	}

	static public com.quadetro.aris.cltech.server.corba.sysconfig.VAssignModelToSymbol[] extract(Any any)
	{
		// Any Any holding a type not equivalent to this alias is rejected with BAD_OPERATION
		// before any element is read.
		if (!any.type().equivalent(type()))
			throw new BAD_OPERATION();
		return read(any.create_input_stream());
	}

	static public TypeCode type()
	{
		if (_instance == null) {
			ORB orb = ORB.init();
			// A bound of 0 makes the sequence unbounded; the alias wraps it with the repository id
			// from id() and the IDL name, and the element TypeCode comes from the element helper.
			_instance = orb.create_alias_tc(id(),
			                                "AssignModelSymbolList_t",
			                                orb.create_sequence_tc(0,
			                                                       com.quadetro.aris.cltech.server.corba.sysconfig.VAssignModelToSymbolHelper.type()));
		}
		return _instance;
	}

	static public String id()
	{
		return "IDL:sysconfig/AssignModelSymbolList_t:1.0";
	}

	static public com.quadetro.aris.cltech.server.corba.sysconfig.VAssignModelToSymbol[] read(InputStream in)
	{
		// The count comes first on the wire; read_ulong yields a Java int, so a count above
		// Integer.MAX_VALUE arrives negative and the array allocation below throws
		// NegativeArraySizeException.
		int _len0 = in.read_ulong();
		com.quadetro.aris.cltech.server.corba.sysconfig.VAssignModelToSymbol[] _value = new com.quadetro.aris.cltech.server.corba.sysconfig.VAssignModelToSymbol[_len0];
		for (int _o1 = 0;_o1 < _value.length; ++_o1)
			_value[_o1] = com.quadetro.aris.cltech.server.corba.sysconfig.VAssignModelToSymbolHelper.read(in);
		return _value;
	}

	static public void write(OutputStream out, com.quadetro.aris.cltech.server.corba.sysconfig.VAssignModelToSymbol[] _value)
	{
		// A null array throws NullPointerException here, before anything is written to the stream.
		int _len0 = _value.length;
		out.write_ulong(_len0);
		for (int _i0 = 0;_i0 < _len0; ++_i0)
			com.quadetro.aris.cltech.server.corba.sysconfig.VAssignModelToSymbolHelper.write(out, _value[_i0]);
	}
}
