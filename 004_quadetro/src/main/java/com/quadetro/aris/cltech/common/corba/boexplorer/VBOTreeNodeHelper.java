/*
 * Marshals tree nodes as CORBA value types. It puts them into and takes them out of Any, reads and
 * writes them on CORBA 2.3 streams under the repository id returned by id(), and creates the
 * TypeCode once and then reuses it.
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

public final class VBOTreeNodeHelper
{
	public static void insert(Any any, VBOTreeNode value)
	{
		any.insert_Value(value, type());
	}

	public static VBOTreeNode extract(Any any)
	{
		// Extraction requires an equivalent TypeCode and a value that is null or a tree node;
		// anything else raises BAD_OPERATION.
		if(any.type().equivalent(type()))
		{
			Serializable val = any.extract_Value();
			if(val == null || val instanceof VBOTreeNode)
				return (VBOTreeNode)val;
		}
		throw new BAD_OPERATION();
	}

	private static TypeCode typeCode_ = null;

	public static TypeCode type()
	{
		if(typeCode_ == null)
		{
			// The TypeCode declares only m_iUserType, as a CORBA long, which matches the
			// write_long in VBOTreeNode. Inherited members come from the VBONodeData base
			// TypeCode, and access 1 is the standard PUBLIC_MEMBER value.
			ORB orb = ORB.init();
			ValueMember members[] = new ValueMember[1];
			members[0] = new ValueMember();
			members[0].name = "m_iUserType";
			members[0].type = orb.get_primitive_tc(TCKind.tk_long);
			members[0].access = 1;
			TypeCode base_type = VBONodeDataHelper.type();
			typeCode_ = orb.create_value_tc(id(), "VBOTreeNode", VM_NONE.value, base_type, members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:boexplorer/VBOTreeNode:1.0";
	}

	public static VBOTreeNode read(InputStream istream)
	{
		// Value types need the CORBA 2.3 read_value and write_value, so plain streams are rejected
		// with BAD_PARAM in both read and write.
		if(!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
			throw new BAD_PARAM();
		return (VBOTreeNode)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
	}

	public static void write(OutputStream ostream, VBOTreeNode value)
	{
		if(!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new BAD_PARAM();
		((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(value, id());
	}
}
