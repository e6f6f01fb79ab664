/*
 * Encodes and decodes the symbol struct on CORBA streams and in Any values. read and write handle
 * m_Symbol before m_lstNames, and type() describes those two members in the same order under id().
 * insert and extract use write and read together with that TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;

public final class VCompleteConfDefSymbolHelper
{
	/**
	 * Created by the first call to type() and cached for later calls.
	 */
	private static TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, VCompleteConfDefSymbol symbol)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, symbol);
		// The Any takes the written data back as an input stream tagged with type(), so extract
		// can later check equivalence.
		any.read_value(out.create_input_stream(), type());
	}

	public static VCompleteConfDefSymbol extract(final org.omg.CORBA.Any any)
	{
		if (any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
			members[ 0] = new org.omg.CORBA.StructMember();
			members[ 0].name = "m_Symbol";
			members[ 0].type = VConfUserSymbolHelper.type();
			members[ 1] = new org.omg.CORBA.StructMember();
			members[ 1].name = "m_lstNames";
			members[ 1].type = ConfNameList_tHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "VCompleteConfDefSymbol", members);
		}
		return typeCode_;
	}

	public static String id()
	{
    		return "IDL:configcommon/VCompleteConfDefSymbol:1.0";
	}

	public static VCompleteConfDefSymbol read(org.omg.CORBA.portable.InputStream is)
	{
		VCompleteConfDefSymbol symbol = new VCompleteConfDefSymbol();
		 symbol.m_Symbol = VConfUserSymbolHelper.read(is);
		 symbol.m_lstNames = ConfNameList_tHelper.read(is);
		return symbol;
	}

	/**
	 * The order must stay in step with read() and type(), and symbol must not be null.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, VCompleteConfDefSymbol symbol)
	{
		 VConfUserSymbolHelper.write(out,symbol.m_Symbol);
		 ConfNameList_tHelper.write(out,symbol.m_lstNames);
	}
}
