/*
 * Static CORBA helper for SOAModelData. It inserts values into an Any and extracts them, builds
 * the value TypeCode and reads and writes values on CORBA 2.3 streams by repository id. The
 * TypeCode is built on first use and cached in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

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

public final class SOAModelDataHelper
{

	public static void insert(Any any, SOAModelData that)
	{
		any.insert_Value(that, type());
	}

	public static SOAModelData extract(Any any)
	{
		// Extraction needs an equivalent TypeCode and a value that is either null or a
		// SOAModelData; any other case throws BAD_OPERATION.
		if (any.type().equivalent(type()))
		{
			Serializable value = any.extract_Value();
			if ((value == null) || (value instanceof SOAModelData))
				return (SOAModelData)value;
		}
		throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		// This is built on the first call from the singleton ORB. It has one typenum member of
		// kind long with access 1, which is the CORBA public-member flag, and it uses
		// SOAElementDataHelper's TypeCode as its concrete base.
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			ValueMember members_[] = new ValueMember[1];
			members_[0] = new ValueMember();
			members_[0].name = "typenum";
			members_[0].type = orb.get_primitive_tc(TCKind.tk_long);
			members_[0].access = 1;
			TypeCode baseType = SOAElementDataHelper.type();
			typeCode_ = orb.create_value_tc(id(), "SOAModelData", (short)0, baseType, members_);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:soadesigner/SOAModelData:1.0";
	}

	public static SOAModelData read(InputStream stream)
	{
		// Value types need the CORBA 2.3 stream API, so a plain portable stream is rejected with
		// BAD_PARAM.
		if (!(stream instanceof org.omg.CORBA_2_3.portable.InputStream))
			throw new BAD_PARAM();
		else
			return (SOAModelData)((org.omg.CORBA_2_3.portable.InputStream)stream).read_value(id());
	}

	public static void write(OutputStream stream, SOAModelData that)
	{
		if (!(stream instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new BAD_PARAM();
		else
			((org.omg.CORBA_2_3.portable.OutputStream)stream).write_value(that, id());
	}

	private static TypeCode typeCode_ = null;

}
