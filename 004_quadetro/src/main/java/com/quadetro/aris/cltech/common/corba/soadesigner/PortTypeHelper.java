/*
 * Marshals PortType as an IDL struct. type() builds a struct TypeCode with members name,
 * operationList and ptId on first use and caches it. read and write stream the same three fields
 * in that same order, and insert and extract route Any values through those stream methods.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PortTypeHelper
{
    private static TypeCode typeCode_ = null;

    public static void insert(Any a, PortType s)
    {
	OutputStream out = a.create_output_stream();
	write(out, s);
	// Writing into a scratch stream and reading it back with type() stores both the encoded value
	// and its TypeCode in the Any.
	a.read_value(out.create_input_stream(), type());
    }

    public static PortType extract(Any a)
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
	    int _memberCount = 3;
	    StructMember[] _members0 = new StructMember[_memberCount];

	    TypeCode _tcOf_members0 = null;
	    // name is declared as wstring, so read and write use read_wstring and write_wstring to
	    // match.
	    _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_wstring);

	    _members0[0] = new StructMember("name", _tcOf_members0, null);

	    _tcOf_members0 = BpelOperationListHelper.type();

	    _members0[1] = new StructMember("operationList", _tcOf_members0, null);

	    _tcOf_members0 = VNodeIdHelper.type();

	    _members0[2] = new StructMember("ptId", _tcOf_members0, null);

	    typeCode_ = ORB.init().create_struct_tc(PortTypeHelper.id(), "PortType", _members0);
	}
	return typeCode_;
    }

    public static String id()
    {
	return "IDL:soadesigner/PortType:1.0";
    }

    public static PortType read(InputStream in)
    {
	PortType s = new PortType();

	// Reading must follow the member order of type() and write, since the stream carries no field
	// names.
	s.name = in.read_wstring();
	s.operationList = BpelOperationListHelper.read(in);
	s.ptId = VNodeIdHelper.read(in);
	return s;
    }

    public static void write(OutputStream out, PortType s)
    {
	out.write_wstring(s.name);
	BpelOperationListHelper.write(out, s.operationList);
	VNodeIdHelper.write(out, s.ptId);
    }
}
