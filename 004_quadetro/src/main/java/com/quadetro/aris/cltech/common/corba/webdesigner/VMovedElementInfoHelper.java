/*
 * Marshals the VMovedElementInfo struct for CORBA. write and read stream its three fields in a
 * fixed order, insert and extract move a value into and out of an Any through those two methods,
 * and type() builds the struct TypeCode once and caches it. The stream carries no field names, so
 * read, write and the member list in type() must keep the same order.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class VMovedElementInfoHelper
{
	/**
	 * Null until type() first runs; later calls return this same cached TypeCode.
	 */
	private static org.omg.CORBA.TypeCode _type;

	public static void insert (org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.webdesigner.VMovedElementInfo s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		// Marshals into a temporary stream, then loads the Any from it together with the TypeCode,
		// so extract can check the type later.
		write (out,s);
		any.read_value (out.create_input_stream(), type());
	}

	public static com.quadetro.aris.cltech.common.corba.webdesigner.VMovedElementInfo extract (org.omg.CORBA.Any any)
	{
		// A mismatched TypeCode raises BAD_OPERATION instead of decoding bytes of another type.
		if ( any.type().equivalent( type()))
		{	   
			return read (any.create_input_stream());
		}
		 else 
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}	
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
			org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[3];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "movedElement";
			_members[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type();
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "parentGroup";
			_members[1].type = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.type();
			_members[2] = new org.omg.CORBA.StructMember();
			_members[2].name = "changedNames";
			_members[2].type = com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfoListHelper.type();
			// The member order here mirrors the order in which read and write stream the fields.
			_type = orb.create_struct_tc(id(),"VMovedElementInfo",_members);
		}
		return _type;	
	}

	public static String id()
	{
		return "IDL:webdesigner/VMovedElementInfo:1.0";
	}

	public static com.quadetro.aris.cltech.common.corba.webdesigner.VMovedElementInfo read (org.omg.CORBA.portable.InputStream in)
	{
		com.quadetro.aris.cltech.common.corba.webdesigner.VMovedElementInfo result = new com.quadetro.aris.cltech.common.corba.webdesigner.VMovedElementInfo();
		result.movedElement = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(in);
		result.parentGroup = com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.read(in);
		result.changedNames = com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfoListHelper.read(in);
		return result;
	}

	public static void write (org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.webdesigner.VMovedElementInfo s)
	{
		// s must not be null, or the field access throws NullPointerException; fields go out as
		// movedElement, parentGroup, changedNames, the order read consumes them.
		com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(out,s.movedElement);
		com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper.write(out,s.parentGroup);
		com.quadetro.aris.cltech.common.corba.webdesigner.VChangedNameInfoListHelper.write(out,s.changedNames);
	}

}
