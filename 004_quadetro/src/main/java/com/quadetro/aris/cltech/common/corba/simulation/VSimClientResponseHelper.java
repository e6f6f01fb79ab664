/*
 * Marshals VSimClientResponse to and from CORBA streams and Any values, and builds its struct type
 * code. The type code describes the same four members, in the same order and with the same kinds,
 * that read and write use, so all three must be changed together.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimClientResponseHelper
{
	/**
	 * Built on the first type() call and reused afterwards.
	 */
	private static TypeCode _type = null;
	public static void insert(Any any, VSimClientResponse s)
	{
		OutputStream out = any.create_output_stream();
		write(out,s);
		// Writes the struct into a scratch stream and reads it back into the Any together with the
		// type code, so the Any holds the marshalled value.
		any.read_value(out.create_input_stream(), type());
	}

	public static VSimClientResponse extract(Any any)
	{
		// Only an Any whose type code is equivalent to this struct's is decoded; anything else
		// raises BAD_OPERATION.
		if (any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		throw new BAD_OPERATION();
	}

    public static TypeCode type()
    {
        if (_type == null)
        {
			ORB orb = ORB.init();
            final StructMember[] _members = new StructMember[4];
            _members[0] = new StructMember();
            _members[0].name = "m_objectId";
            _members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            _members[1] = new StructMember();
            _members[1].name = "m_statId";
            _members[1].type = orb.get_primitive_tc(TCKind.tk_long);
            _members[2] = new StructMember();
            _members[2].name = "m_columnId";
            _members[2].type = orb.get_primitive_tc(TCKind.tk_long);
            _members[3] = new StructMember();
            _members[3].name = "m_type";
            _members[3].type = orb.get_primitive_tc(TCKind.tk_long);
            _type = orb.create_struct_tc(VSimClientResponseHelper.id(), "VSimClientResponse", _members);
           }
        return _type;
    }

	public static String id()
	{
		return "IDL:simulation/VSimClientResponse:1.0";
	}

	public static VSimClientResponse read(InputStream istream)
	{
		VSimClientResponse result = new VSimClientResponse();
		// Fields are read in declaration order, matching write and the type code.
		result.m_objectId=istream.read_wstring();
		result.m_statId=istream.read_long();
		result.m_columnId=istream.read_long();
		result.m_type=istream.read_long();
		return result;
	}

	public static void write(OutputStream ostream, VSimClientResponse s)
	{
		ostream.write_wstring(s.m_objectId);
		ostream.write_long(s.m_statId);
		ostream.write_long(s.m_columnId);
		ostream.write_long(s.m_type);
	}
}
