package com.quadetro.aris.cltech.common.corba.boanalysis;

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
 * Static marshalling support for VBOItemType values: Any insertion and extraction, TypeCode
 * construction, and stream read and write by repository id.
 */
public final class VBOItemTypeHelper
{
	/**
	 * Insert VBOItemType into an any
	 */
	public static void insert(Any a, VBOItemType that)
	{
		a.insert_Value(that, type());
	}

	/**
	 * Extract VBOItemType from an any
	 */
	public static VBOItemType extract(Any a)
	{
		// The Any must carry a TypeCode equivalent to this one, or BAD_OPERATION is thrown before
		// the value is looked at.
		if (a.type().equivalent(type()))
		{
			Serializable val = a.extract_Value();
			// A null value is returned as null. A value of any other class falls through to
			// BAD_OPERATION.
			if (val == null || val instanceof VBOItemType) return (VBOItemType) val;
		}
		throw new BAD_OPERATION();
	}

	// It is useful to cache the TypeCode once constructed.  It will
	// be used every time the type() method is called.
	private static TypeCode typeCode = null;

	/**
	 * Return the VBOItemType TypeCode
	 */
	public static TypeCode type()
	{
		// The TypeCode is built on first use. VBOKPIHelper uses it as its base, so both get this
		// cached instance.
		if (typeCode == null)
		{
			// ValueType (ValueDef)
			ORB orb = ORB.init();
			// Members of the value
			ValueMember[] members = new ValueMember[1];
			// m_iKind (long)
			members[0] = new ValueMember();
			members[0].name = "m_iKind";
			// m_iKind travels as an IDL long, a 32-bit signed integer.
			members[0].type = orb.get_primitive_tc(TCKind.tk_long);
			members[0].access = PUBLIC_MEMBER.value;
			// Create the value type code
			typeCode = orb.create_value_tc(id(),"VBOItemType",VM_NONE.value, null,members);
		}
		return typeCode;
	}

	/**
	 * Return the VBOItemType TypeCode ID
	 */
	public static String id()
	{
		return "IDL:boanalysis/VBOItemType:1.0";
	}

	/**
	 * Read VBOItemType from a stream
	 */
	public static VBOItemType read(InputStream _in)
	{
		// Value types need the CORBA 2.3 stream API. Any other stream is rejected with BAD_PARAM.
		if (!(_in instanceof org.omg.CORBA_2_3.portable.InputStream))throw new BAD_PARAM();
		return (VBOItemType) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(id());
	}

	/**
	 * Write VBOItemType into a stream
	 */
	public static void write(OutputStream _out, VBOItemType _value)
	{
		if (!(_out instanceof org.omg.CORBA_2_3.portable.OutputStream))throw new BAD_PARAM();
		((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(_value, id());
	}

}
