/*
 * Marshals PortTypeList, an alias for an unbounded sequence of PortType, as an unsigned-long
 * length followed by each element written through PortTypeHelper. The alias TypeCode is built once
 * and cached for insert and extract.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PortTypeListHelper
{
    private static TypeCode typeCode_ = null;

    public static void insert(Any a, PortType[] s)
    {
	OutputStream out = a.create_output_stream();
	write(out, s);
	a.read_value(out.create_input_stream(), type());
    }

    public static PortType[] extract(Any a)
    {
	if (a.type().equivalent(type()))
	{
	    return read(a.create_input_stream());
	}

	throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
	if (typeCode_ == null)
	{
	    // A sequence bound of 0 means unbounded in CORBA.
	    typeCode_ = ORB.init().create_alias_tc(PortTypeListHelper.id(), 
						   "PortTypeList",
						   ORB.init().create_sequence_tc(0, PortTypeHelper.type()));
	}

	return typeCode_;
    }

    public static String id()
    {
	return "IDL:soadesigner/PortTypeList:1.0";
    }

    public static PortType[] read(InputStream in)
    {
	PortType[] result;
	// The length prefix sizes the array up front, and elements are then read in the same order
	// write emitted them.
	int _len0 = in.read_ulong();
	result = new PortType[_len0];
	for (int _o1 = 0; _o1 < result.length; ++_o1)
	    result[_o1] = PortTypeHelper.read(in);

	return result;
    }

    public static void write(OutputStream out, PortType[] s)
    {

	int len0 = s.length;
	out.write_ulong(len0);
	for (int i1 = 0; i1 < len0; i1++)
	{
	    PortTypeHelper.write(out, s[i1]);
	}

    }

}
