/*
 * Inserts, extracts, reads and writes cockpit tree node values, and supplies their repository id
 * and value TypeCode. Reading and writing go through CORBA 2.3 value streams, with id() as the
 * repository id.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.PUBLIC_MEMBER;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOCockpitTreeNodeHelper
{
	public static void insert(Any a, VBOCockpitTreeNode that)
	{
		a.insert_Value(that, type());
	}

	public static VBOCockpitTreeNode extract(Any a)
	{
		// Two checks apply: the Any's TypeCode must match, and the extracted value must be this
		// type or null. Either failure throws BAD_OPERATION.
		if ( !a.type().equivalent(type()) ) throw new BAD_OPERATION();
		Serializable _that = a.extract_Value();
		if ( ( _that == null ) || ( _that instanceof VBOCockpitTreeNode ) )
			return (VBOCockpitTreeNode) _that;
		else
			throw new BAD_OPERATION();
	}

	private static TypeCode _type_code = null;
	public static TypeCode type()
	{
		// Built once on first use: one public boolean member on top of the VBOTreeNode TypeCode as
		// concrete base, with value modifier 0.
		if ( _type_code == null )
		{
			ORB orb = ORB.init();
			ValueMember [] members = new ValueMember[1];
			members[0] = new ValueMember();
			members[0].name = "m_isCockpitVisible";
			members[0].type = orb.get_primitive_tc(TCKind.tk_boolean);
			members[0].access = PUBLIC_MEMBER.value;
			TypeCode superType = VBOTreeNodeHelper.type();
			_type_code =  orb.create_value_tc(id(), "VBOCockpitTreeNode", (short)0, superType, members);
		}
		return _type_code;
	}

	public static String id()
	{
		return "IDL:boexplorer/VBOCockpitTreeNode:1.0";
	}

	public static VBOCockpitTreeNode read(InputStream _is)
	{
		// Value types need the CORBA 2.3 stream API, so any older stream is rejected with
		// BAD_PARAM.
		if ( !(_is instanceof org.omg.CORBA_2_3.portable.InputStream) )
			throw new BAD_PARAM();
		return (VBOCockpitTreeNode) ((org.omg.CORBA_2_3.portable.InputStream) _is).read_value(id());
	}

	public static void write(OutputStream _os, VBOCockpitTreeNode _v)
	{
		if ( !(_os instanceof org.omg.CORBA_2_3.portable.OutputStream) )
			throw new BAD_PARAM();
		((org.omg.CORBA_2_3.portable.OutputStream) _os).write_value(_v, id());
	}
}
