/*
 * Marshals template nodes as CORBA value types. It puts them into and takes them out of Any, reads
 * and writes them on CORBA 2.3 streams under the repository id returned by id(), and builds their
 * TypeCode on first use and reuses it afterwards.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.VM_NONE;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOTemplateNodeHelper
{
	public static void insert(Any any, VBOTemplateNode value)
	{
		any.insert_Value(value, type());
	}

	public static VBOTemplateNode extract(Any any)
	{
		// Extraction needs an equivalent TypeCode and a value that is either null or a template
		// node; anything else raises BAD_OPERATION.
		if(any.type().equivalent(type()))
		{
			Serializable val = any.extract_Value();
			if(val == null || val instanceof VBOTemplateNode)
				return (VBOTemplateNode)val;
		}
		throw new BAD_OPERATION();
	}

	private static TypeCode typeCode_ = null;

	public static TypeCode type()
	{
		// The TypeCode declares only m_sDesc, as a wide string; inherited members come from the
		// VBONodeData base TypeCode, and access 1 is the value of the standard PUBLIC_MEMBER
		// constant.
		if(typeCode_ == null)
		{
			ORB orb = ORB.init();
			ValueMember members[] = new ValueMember[1];
			members[0] = new ValueMember();
			members[0].name = "m_sDesc";
			members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
			members[0].access = 1;
			TypeCode base_type = VBONodeDataHelper.type();
			typeCode_ = orb.create_value_tc(id(), "VBOTemplateNode", VM_NONE.value, base_type, members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:boexplorer/VBOTemplateNode:1.0";
	}

	public static VBOTemplateNode read(InputStream istream)
	{
		// Value types need the CORBA 2.3 read_value, so a plain stream is rejected with BAD_PARAM;
		// write applies the same check to output streams.
		if(!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
			throw new BAD_PARAM();
		return (VBOTemplateNode)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
	}

	public static void write(OutputStream ostream, VBOTemplateNode value)
	{
		if(!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new BAD_PARAM();
		((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(value, id());
	}
}
