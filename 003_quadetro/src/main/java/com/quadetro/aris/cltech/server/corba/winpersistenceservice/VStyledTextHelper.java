/*
 * Marshals the VStyledText struct as a boolean followed by two strings encoded with
 * UTF16StringHelper. read and write walk the three fields in one fixed order, and type() lazily
 * builds and caches a struct TypeCode listing the members in that same order. insert and extract
 * use that TypeCode to put a value into an Any or take it back out, throwing BAD_OPERATION when
 * the Any holds a different type.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import com.quadetro.aris.cltech.common.corba.ariscommon.UTF16StringHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VStyledTextHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert(Any any, VStyledText value)
	{
		OutputStream out = any.create_output_stream();
		write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	public static VStyledText extract(Any any)
	{
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			// Three members, in stream order: the flag, then the plain-text string, then the
			// encoded document string.
			StructMember[] members = new StructMember[3];
			members[0] = new StructMember();
			members[0].name = "m_PlainTextOnly";
			members[0].type = orb.get_primitive_tc(TCKind.tk_boolean);
			members[1] = new StructMember();
			members[1].name = "m_PlainTextValue";
			members[1].type = UTF16StringHelper.type();
			members[2] = new StructMember();
			members[2].name = "m_encodedStyledDoc";
			members[2].type = UTF16StringHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "VStyledText", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:winpersistenceservice/VStyledText:1.0";
	}

	public static VStyledText read(InputStream in)
	{
		VStyledText result = new VStyledText();
		// Fields are read in exactly the order write() emits them, because the stream carries no
		// field names or tags.
		result.m_PlainTextOnly = in.read_boolean();
		result.m_PlainTextValue = UTF16StringHelper.read(in);
		result.m_encodedStyledDoc = UTF16StringHelper.read(in);
		return result;
	}

	public static void write(OutputStream out, VStyledText value)
	{
		out.write_boolean(value.m_PlainTextOnly);
		UTF16StringHelper.write(out, value.m_PlainTextValue);
		UTF16StringHelper.write(out, value.m_encodedStyledDoc);
	}
}
