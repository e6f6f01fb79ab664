/*
 * Marshals the VLockInfo struct, an object id followed by a lock mode, to and from CORBA streams
 * and Any values, and supplies its TypeCode. The insert and extract methods reuse write, read and
 * type, so the field order must be the same in every method. The TypeCode is created once on
 * demand and then cached.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import org.omg.CORBA.TypeCode;

public final class VLockInfoHelper
{
	/**
	 * Stays null until type() first builds the struct TypeCode, which every later call then
	 * returns.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert (org.omg.CORBA.Any a, VLockInfo that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write (out, that);
		// Reading the encoded bytes back into the Any stores the value together with this struct's
		// TypeCode.
		a.read_value (out.create_input_stream (), type ());
	}

	public static VLockInfo extract (org.omg.CORBA.Any a)
	{
		// Any other content than an equivalent TypeCode raises BAD_OPERATION instead of being
		// decoded.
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
			_tcOf_members0 = com.quadetro.aris.cltech.server.corba.winpersistenceservice.VSOIDHelper.type ();

			_members0[0] = new org.omg.CORBA.StructMember (
				"m_OID",
				_tcOf_members0,
				null);
			_tcOf_members0 = null;
			_tcOf_members0 = com.quadetro.aris.cltech.server.corba.winpersistenceservice.LockModeHelper.type ();

			_members0[1] = new org.omg.CORBA.StructMember (
				"m_LockMode",
				_tcOf_members0,
				null);
			_tcOf_members0 = null;
		// The id member precedes the lock-mode member, matching the order used by read and write.
		typeCode_ = _orb.create_struct_tc (id(), "VLockInfo", _members0);

         }
		return typeCode_;
	}

	public static String id ()
	{
		return _id;
	}

	private static final String _id = "IDL:winpersistenceservice/VLockInfo:1.0";


	public static VLockInfo read (org.omg.CORBA.portable.InputStream istream)
	{
		// The object id is decoded first and the lock mode second; swapping the order would
		// misread both fields.
		VLockInfo value = new VLockInfo ();

		// read value of m_OID

		value.m_OID = com.quadetro.aris.cltech.server.corba.winpersistenceservice.VSOIDHelper.read (istream);
		// read value of m_LockMode

		value.m_LockMode = com.quadetro.aris.cltech.server.corba.winpersistenceservice.LockModeHelper.read (istream);
		return value;
	}

	/**
	 * The value must be non-null because both of its fields are dereferenced directly.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream ostream, VLockInfo value)
	{
		// write value of m_OID

		com.quadetro.aris.cltech.server.corba.winpersistenceservice.VSOIDHelper.write (ostream,value.m_OID);
		// write value of m_LockMode

		com.quadetro.aris.cltech.server.corba.winpersistenceservice.LockModeHelper.write (ostream,value.m_LockMode);
	}

}
