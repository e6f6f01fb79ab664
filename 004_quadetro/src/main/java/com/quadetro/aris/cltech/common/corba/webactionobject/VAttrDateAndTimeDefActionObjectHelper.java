/*
 * Static CORBA support for VAttrDateAndTimeDefActionObject: its TypeCode, Any insertion and
 * extraction, and stream marshalling, all keyed by the repository id from id(). type() builds the
 * TypeCode once and caches it in typeCode_, and extract compares against it. read and write need
 * CORBA 2.3 streams because value types go through read_value and write_value.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VAttrDateAndTimeDefActionObjectHelper
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;


	public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDateAndTimeDefActionObject s)
	{
		any.insert_Value(s, type());
	}

	public static com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDateAndTimeDefActionObject extract(org.omg.CORBA.Any any)
	{
		// An Any holding any other type is refused with BAD_OPERATION before extraction. A null
		// value passes and is returned as null.
		if(! any.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		java.io.Serializable s = any.extract_Value();
		if (s == null || s instanceof com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDateAndTimeDefActionObject)
		  return (com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDateAndTimeDefActionObject) s;
		else
 		  throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[1];
			members[0] = new org.omg.CORBA.ValueMember();
			members[0].name = "m_DateAndTimeValue";
			members[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHelper.type();
			// Access 1 is the CORBA PUBLIC_MEMBER flag. Only the own member is listed, since the
			// base members come from the base TypeCode built by VAttrDefActionObjectHelper.
			members[0].access = (short)1;
			org.omg.CORBA.TypeCode baseTC = com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDefActionObjectHelper.type();
			typeCode_ = orb.create_value_tc(id(),"VAttrDateAndTimeDefActionObject",org.omg.CORBA.VM_NONE.value,baseTC,members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:webactionobject/VAttrDateAndTimeDefActionObject:1.0";
	}

	public static com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDateAndTimeDefActionObject read(org.omg.CORBA.portable.InputStream _is)
	{
		// Value types need the CORBA 2.3 stream methods, so any other stream type is rejected with
		// BAD_PARAM.
		if (! ( _is instanceof org.omg.CORBA_2_3.portable.InputStream))
			throw new org.omg.CORBA.BAD_PARAM();
		org.omg.CORBA_2_3.portable.InputStream is = (org.omg.CORBA_2_3.portable.InputStream)_is;
		return (com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDateAndTimeDefActionObject) is.read_value(id());
	}

	public static void write(org.omg.CORBA.portable.OutputStream _os, com.quadetro.aris.cltech.common.corba.webactionobject.VAttrDateAndTimeDefActionObject _v)
	{
		if (! ( _os instanceof org.omg.CORBA_2_3.portable.OutputStream))
			throw new org.omg.CORBA.BAD_PARAM();
		org.omg.CORBA_2_3.portable.OutputStream os = (org.omg.CORBA_2_3.portable.OutputStream)_os ;
		os.write_value( _v,id());
	}
}
