/*
 * Marshals the VExtendedObjectInfo struct to and from CORBA streams and Any values, and supplies
 * its TypeCode. The insert and extract methods both go through write, read and type, so all four
 * must agree on one field order: the object-data list first, then the error-info list. The
 * TypeCode is built on first request and kept in a static field, so later calls reuse the same
 * instance.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import org.omg.CORBA.TypeCode;

public final class VExtendedObjectInfoHelper
{
	/**
	 * Cached struct TypeCode; it stays null until type() first runs and is then returned unchanged
	 * by every later call.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert (org.omg.CORBA.Any a, VExtendedObjectInfo that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		// Reading the freshly written bytes back into the Any stores both the encoded struct and
		// its TypeCode, replacing whatever the Any held before.
		a.read_value (out.create_input_stream (), type ());
	}

	public static VExtendedObjectInfo extract (org.omg.CORBA.Any a)
	{
		// Only an Any whose TypeCode is equivalent to this struct's is decoded; any other content
		// raises BAD_OPERATION rather than misreading the bytes.
		if ( a.type().equivalent( type() )  ){
 			return read (a.create_input_stream ());
		}
 		throw new org.omg.CORBA.BAD_OPERATION();

	}

	public static TypeCode type ()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init ();

			org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			_tcOf_members0 = com.quadetro.aris.cltech.server.corba.winpersistenceservice.ObjectDataList_tHelper.type ();

			_members0[0] = new org.omg.CORBA.StructMember (
				"m_ObjectDatas",
				_tcOf_members0,
				null);
			_tcOf_members0 = null;
			_tcOf_members0 = com.quadetro.aris.cltech.server.corba.winpersistenceservice.ErrorInfoList_tHelper.type ();

			_members0[1] = new org.omg.CORBA.StructMember (
				"m_ErrorInfos",
				_tcOf_members0,
				null);
			_tcOf_members0 = null;
		// The member order here must match the order used by read and write, because peers decode
		// struct fields by position.
		typeCode_ = _orb.create_struct_tc (id(), "VExtendedObjectInfo", _members0);

         }
		return typeCode_;
	}

	public static String id ()
	{
		return _id;
	}

	private static final String _id = "IDL:winpersistenceservice/VExtendedObjectInfo:1.0";


	public static VExtendedObjectInfo read (org.omg.CORBA.portable.InputStream istream)
	{
		// Fields are filled in stream order, so the object-data list is consumed before the
		// error-info list.
		VExtendedObjectInfo value = new VExtendedObjectInfo ();

		// read value of m_ObjectDatas

		value.m_ObjectDatas = com.quadetro.aris.cltech.server.corba.winpersistenceservice.ObjectDataList_tHelper.read (istream);
		// read value of m_ErrorInfos

		value.m_ErrorInfos = com.quadetro.aris.cltech.server.corba.winpersistenceservice.ErrorInfoList_tHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, VExtendedObjectInfo value)
	{
		// write value of m_ObjectDatas

		com.quadetro.aris.cltech.server.corba.winpersistenceservice.ObjectDataList_tHelper.write (ostream,value.m_ObjectDatas);
		// write value of m_ErrorInfos

		com.quadetro.aris.cltech.server.corba.winpersistenceservice.ErrorInfoList_tHelper.write (ostream,value.m_ErrorInfos);
	}

}
