/*
 * Gives CORBA marshalling support for VCxnDefBaseActionObject: inserting it into and extracting it
 * from Any, a lazily built TypeCode, the repository id, and reading and writing through CORBA 2.3
 * streams. Both read and write key the value by id(), the same string the convertor compares CLIDs
 * against.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VCxnDefBaseActionObjectHelper
{

	public VCxnDefBaseActionObjectHelper()
	{
	}

	public static void insert(Any any, VCxnDefBaseActionObject vcxndefbaseactionobject)
	{
		any.insert_Value(vcxndefbaseactionobject, type());
	}

	public static VCxnDefBaseActionObject extract(Any any)
	{
		// Extraction succeeds only when the Any's type is equivalent to this TypeCode and its
		// value is null or a VCxnDefBaseActionObject. Every other case throws BAD_OPERATION.
		if(any.type().equivalent(type()))
		{
			Serializable serializable = any.extract_Value();
			if(serializable == null || (serializable instanceof VCxnDefBaseActionObject))
				return (VCxnDefBaseActionObject)serializable;
		}
		throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		// The TypeCode is built on the first call and then cached in typeCode_ for all later
		// calls.
		if(typeCode_ == null)
		{
			ORB orb = ORB.init();
			// Only the five members declared in this value type are listed here. Inherited state
			// comes from the concrete base TypeCode passed to create_value_tc.
			ValueMember avaluemember[] = new ValueMember[5];
			avaluemember[0] = new ValueMember();
			avaluemember[0].name = "m_iTypeNum";
			avaluemember[0].type = orb.get_primitive_tc(TCKind.tk_long);
			// Access 1 is the CORBA PUBLIC_MEMBER value. The tk_long kind is the 32-bit CORBA long
			// that matches Java int.
			avaluemember[0].access = 1;
			avaluemember[1] = new ValueMember();
			avaluemember[1].name = "m_FromObjDefID";
			avaluemember[1].type = VActionObjectIdHelper.type();
			avaluemember[1].access = 1;
			avaluemember[2] = new ValueMember();
			avaluemember[2].name = "m_ToObjDefID";
			avaluemember[2].type = VActionObjectIdHelper.type();
			avaluemember[2].access = 1;
			avaluemember[3] = new ValueMember();
			avaluemember[3].name = "m_iAccessRight";
			avaluemember[3].type = orb.get_primitive_tc(TCKind.tk_long);
			avaluemember[3].access = 1;
			avaluemember[4] = new ValueMember();
			avaluemember[4].name = "m_ParentGroupID";
			avaluemember[4].type = VActionObjectIdHelper.type();
			avaluemember[4].access = 1;
			TypeCode typecode = VConnectableDefActionObjectHelper.type();
			// Modifier 0 is the CORBA VM_NONE value modifier, meaning the type is neither custom,
			// abstract nor truncatable.
			typeCode_ = orb.create_value_tc(id(), "VCxnDefBaseActionObject", (short)0, typecode, avaluemember);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webactionobject/VCxnDefBaseActionObject:1.0";
	}

	public static VCxnDefBaseActionObject read(InputStream inputstream)
	{
		// Value types need the CORBA 2.3 stream API, so a plain portable stream is rejected with
		// BAD_PARAM.
		if(!(inputstream instanceof org.omg.CORBA_2_3.portable.InputStream))
		{
			throw new BAD_PARAM();
		} else
		{
			org.omg.CORBA_2_3.portable.InputStream inputstream1 = (org.omg.CORBA_2_3.portable.InputStream)inputstream;
			// The stream resolves the repository id to a value factory, which builds and fills the
			// instance.
			return (VCxnDefBaseActionObject)inputstream1.read_value(id());
		}
	}

	public static void write(OutputStream outputstream, VCxnDefBaseActionObject vcxndefbaseactionobject)
	{
		// As in read, only a CORBA 2.3 output stream can marshal a value type, and any other
		// stream gets BAD_PARAM.
		if(!(outputstream instanceof org.omg.CORBA_2_3.portable.OutputStream))
		{
			throw new BAD_PARAM();
		} else
		{
			org.omg.CORBA_2_3.portable.OutputStream outputstream1 = (org.omg.CORBA_2_3.portable.OutputStream)outputstream;
			outputstream1.write_value(vcxndefbaseactionobject, id());
			return;
		}
	}

	private static TypeCode typeCode_ = null;

}
