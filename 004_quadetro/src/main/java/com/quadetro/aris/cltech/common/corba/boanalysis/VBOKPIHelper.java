package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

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

public final class VBOKPIHelper
{
	/**
	 * Insert VBOKPI into an any
	 */
	public static void insert(Any a, VBOKPI that)
	{
		a.insert_Value(that, type());
	}

	/**
	 * Extract VBOKPI from an any
	 */
	public static VBOKPI extract(Any a)
	{
		// The TypeCode must match VBOKPI's own. An Any tagged as the base VBOItemType does not
		// match.
		if (a.type().equivalent(type()))
		{
			Serializable val = a.extract_Value();
			// Null passes through unchanged. An object of any other class leads to BAD_OPERATION.
			if (val == null || val instanceof VBOKPI) return (VBOKPI) val;
		}
		throw new BAD_OPERATION();
	}

	// It is useful to cache the TypeCode once constructed.  It will
	// be used every time the type() method is called.
	private static TypeCode typeCode = null;

	/**
	 * Return the VBOKPI TypeCode
	 */
	public static TypeCode type()
	{
		if (typeCode == null)
		{
			// ValueType (ValueDef)
			ORB orb = ORB.init();
			// Members of the value
			ValueMember[] members = new ValueMember[2];
			// m_NodeId (VNodeId)
			members[0] = new ValueMember();
			members[0].name = "m_NodeId";
			members[0].type = VNodeIdHelper.type();
			members[0].access = PUBLIC_MEMBER.value;
			// m_Name (wstring)
			members[1] = new ValueMember();
			members[1].name = "m_Name";
			members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[1].access = PUBLIC_MEMBER.value;
			// Create the base value type
			TypeCode baseValueType = VBOItemTypeHelper.type();
			// Create the value type code
			typeCode = orb.create_value_tc(id(),"VBOKPI",VM_NONE.value, baseValueType,members);
		}
		return typeCode;
	}

	/**
	 * Return the VBOKPI TypeCode ID
	 */
	public static String id()
	{
		return "IDL:boanalysis/VBOKPI:1.0";
	}

	/**
	 * Read VBOKPI from a stream
	 */
	public static VBOKPI read(InputStream _in)
	{
		// Value types need the CORBA 2.3 stream API. Any other stream is rejected with BAD_PARAM.
		if (!(_in instanceof org.omg.CORBA_2_3.portable.InputStream))throw new BAD_PARAM();
		return (VBOKPI) ((org.omg.CORBA_2_3.portable.InputStream) _in).read_value(id());
	}

	/**
	 * Write VBOKPI into a stream
	 */
	public static void write(OutputStream _out, VBOKPI _value)
	{
		if (!(_out instanceof org.omg.CORBA_2_3.portable.OutputStream))throw new BAD_PARAM();
		((org.omg.CORBA_2_3.portable.OutputStream) _out).write_value(_value, id());
	}

}
