/*
 * Marshals VSXIOID values and describes them with a value type code, built lazily from
 * VSOIDHelper's parent type code plus two public ushort members and then cached. Reading and
 * writing hand the value and its repository id to a CORBA 2.3 stream, which does the actual
 * valuetype encoding.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.PUBLIC_MEMBER;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.VM_NONE;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * This class contains generated code.
 */
public final 
class VSXIOIDHelper
{

	private static TypeCode typeCode_;
	public static void insert(Any a, VSXIOID t)
	{
		a.insert_Value(t, type());
	}

	public static VSXIOID extract(Any a)
	{
		if (a.type().equivalent(type()))
		{
			Serializable v = a.extract_Value();
			// A null value is accepted and returned as null; any other content that is not a
			// VSXIOID is rejected.
			if (v == null || v instanceof VSXIOID)
				return (VSXIOID) v;
			else
				throw new BAD_OPERATION();
		}
		else
			throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			// Member names and order must match the fields VSXIOID marshals, m_Swcv then
			// m_swcvOriginal.
			ValueMember[] members = new ValueMember[2];
			members[0] = new ValueMember();
			members[0].name = "m_Swcv";
			members[0].type = orb.get_primitive_tc(TCKind.tk_ushort);
			members[0].access = PUBLIC_MEMBER.value;
			members[1] = new ValueMember();
			members[1].name = "m_swcvOriginal";
			members[1].type = orb.get_primitive_tc(TCKind.tk_ushort);
			members[1].access = PUBLIC_MEMBER.value;
			TypeCode parent = VSOIDHelper.type();
			// VM_NONE gives the value no custom, abstract or truncatable modifier, and its base is
			// VSOID.
			typeCode_ = orb.create_value_tc(VSXIOIDHelper.id(), "VSXIOID", VM_NONE.value, parent, members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:ariscommon/VSXIOID:1.0";
	}

	public static VSXIOID read(InputStream n)
	{
		// can only handle org.omg.CORBA_2_3.portable.InputStream
		if (!(n instanceof org.omg.CORBA_2_3.portable.InputStream))
			throw new BAD_PARAM();
		// The id tells the stream which value type to expect.
		return (VSXIOID) ((org.omg.CORBA_2_3.portable.InputStream) n).read_value(id());
	}

	public static void write(OutputStream s, VSXIOID t)
	{
		// can only handle org.omg.CORBA_2_3.portable.OutputStream
		if (!(s instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new BAD_PARAM();
		((org.omg.CORBA_2_3.portable.OutputStream) s).write_value(t, id());
	}

}
