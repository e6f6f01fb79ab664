/*
 * Marshals the model record to and from CORBA streams and Any values. write and read handle the
 * members in a fixed order, model first and then the name list, and insert and extract reuse them.
 * type builds the struct TypeCode from the member helpers' TypeCodes and caches it.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Helper class for record struct sysconfig.VCompleteUserDefModel. 
 */
public final class VCompleteUserDefModelHelper
{

	public static void insert (org.omg.CORBA.Any any, VCompleteUserDefModel s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, s);
		// The value is only stored in the Any when the just-written bytes are read back into it,
		// tagged with this TypeCode.
		any.read_value (out.create_input_stream (), type ());
	}

	public static VCompleteUserDefModel extract (org.omg.CORBA.Any any)
	{
		// A mismatched TypeCode is refused before any bytes are read.
		if (!any.type ().equivalent (type ()))
			throw new org.omg.CORBA.BAD_OPERATION ();
		return read (any.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode _tc;

	public static org.omg.CORBA.TypeCode type ()
	{
		// The TypeCode is built on the first call and kept in _tc. The no-argument ORB.init()
		// gives the singleton ORB, used here only as a TypeCode factory.
		if (_tc == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			org.omg.CORBA.StructMember[] mTab = new org.omg.CORBA.StructMember[2];

			mTab[0] = new org.omg.CORBA.StructMember();
			mTab[0].name = "m_Model";
			mTab[0].type = com.quadetro.aris.cltech.server.corba.sysconfig.VUserDefModelHelper.type();

			mTab[1] = new org.omg.CORBA.StructMember();
			mTab[1].name = "m_lstNames";
			mTab[1].type = com.quadetro.aris.cltech.server.corba.sysconfig.NameList_tHelper.type();

			_tc = orb.create_struct_tc ( id (), "VCompleteUserDefModel", mTab);
		}
		return _tc;
	}

	public static String id ()
	{
		return "IDL:sysconfig/VCompleteUserDefModel:1.0" ;
	}

	/**
	 * Member order must match write exactly, or every later field is decoded from the wrong bytes.
	 */
	public static VCompleteUserDefModel read (org.omg.CORBA.portable.InputStream is)
	{
		VCompleteUserDefModel s = new VCompleteUserDefModel ();
		s.m_Model = com.quadetro.aris.cltech.server.corba.sysconfig.VUserDefModelHelper.read(is);
		s.m_lstNames = com.quadetro.aris.cltech.server.corba.sysconfig.NameList_tHelper.read(is);
		return s;
	}

	public static void write (org.omg.CORBA.portable.OutputStream os, VCompleteUserDefModel s)
	{
		com.quadetro.aris.cltech.server.corba.sysconfig.VUserDefModelHelper.write(os, s.m_Model);
		com.quadetro.aris.cltech.server.corba.sysconfig.NameList_tHelper.write(os, s.m_lstNames);
	}

}
