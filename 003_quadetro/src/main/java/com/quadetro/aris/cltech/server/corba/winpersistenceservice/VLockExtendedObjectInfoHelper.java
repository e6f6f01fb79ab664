/*
 * Marshals the VLockExtendedObjectInfo struct to and from CORBA streams and Any values, and
 * supplies its TypeCode. The insert and extract methods both go through write, read and type,
 * which share one field order: the object-data list first, then the lock-info list. The TypeCode
 * is built once on demand and cached in a static field.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import org.omg.CORBA.TypeCode;

public final class VLockExtendedObjectInfoHelper
{
	/**
	 * Holds the struct TypeCode after the first type() call; it is null before that call.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert (org.omg.CORBA.Any a, VLockExtendedObjectInfo that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		// Writing into a temporary stream and reading it back leaves the Any holding this struct's
		// encoding and TypeCode, replacing its earlier content.
		a.read_value (out.create_input_stream (), type ());
	}

	public static VLockExtendedObjectInfo extract (org.omg.CORBA.Any a)
	{
		// Decodes only when the Any's TypeCode is equivalent to this struct's; anything else
		// raises BAD_OPERATION.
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
			_tcOf_members0 = com.quadetro.aris.cltech.server.corba.winpersistenceservice.LockInfoList_tHelper.type ();

			_members0[1] = new org.omg.CORBA.StructMember (
				"m_LockInfos",
				_tcOf_members0,
				null);
			_tcOf_members0 = null;
		// The member list mirrors the field order in read and write, because struct fields on the
		// wire are identified by position.
		typeCode_ = _orb.create_struct_tc (id(), "VLockExtendedObjectInfo", _members0);

         }
		return typeCode_;
	}

	public static String id ()
	{
		return _id;
	}

	private static final String _id = "IDL:winpersistenceservice/VLockExtendedObjectInfo:1.0";


	public static VLockExtendedObjectInfo read (org.omg.CORBA.portable.InputStream istream)
	{
		// The object-data list is read before the lock-info list; reordering these steps would
		// misalign every field that follows.
		VLockExtendedObjectInfo value = new VLockExtendedObjectInfo ();

		// read value of m_ObjectDatas

		value.m_ObjectDatas = com.quadetro.aris.cltech.server.corba.winpersistenceservice.ObjectDataList_tHelper.read (istream);
		// read value of m_LockInfos

		value.m_LockInfos = com.quadetro.aris.cltech.server.corba.winpersistenceservice.LockInfoList_tHelper.read (istream);
		return value;
	}

	/**
	 * The value must be non-null because its fields are read directly; each field is encoded by
	 * its own list helper in the order that read expects.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream ostream, VLockExtendedObjectInfo value)
	{
		// write value of m_ObjectDatas

		com.quadetro.aris.cltech.server.corba.winpersistenceservice.ObjectDataList_tHelper.write (ostream,value.m_ObjectDatas);
		// write value of m_LockInfos

		com.quadetro.aris.cltech.server.corba.winpersistenceservice.LockInfoList_tHelper.write (ostream,value.m_LockInfos);
	}

}
