/*
 * Marshals VBOItemPair as a CORBA struct of two VActionObjectId values, the old id and then the
 * new id. read and write hand each field to VActionObjectIdHelper in that order. type() builds and
 * caches a struct TypeCode whose members reuse VActionObjectIdHelper.type(). insert and extract
 * move a pair into and out of an Any through that TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectIdHelper;

public final class VBOItemPairHelper {
	public static void insert(
		org.omg.CORBA.Any any, VBOItemPair that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(),type());
	}

	public static VBOItemPair extract(
		org.omg.CORBA.Any any)
	{
		// extract throws BAD_OPERATION when the Any holds a value whose TypeCode is not equivalent
		// to the VBOItemPair struct.
		if (any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}
	private static org.omg.CORBA.TypeCode typeCode_;

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[ 2 ];
			members[ 0 ] = new org.omg.CORBA.StructMember();
			members[ 0 ].name = "m_OldId";
			members[ 0 ].type = VActionObjectIdHelper.type();
			members[ 1 ] = new org.omg.CORBA.StructMember();
			members[ 1 ].name = "m_NewId";
			members[ 1 ].type = VActionObjectIdHelper.type();
			typeCode_ = orb.create_struct_tc(VBOItemPairHelper.id(),"VBOItemPair",members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:boanalysis/VBOItemPair:1.0";
	}

	public static VBOItemPair read(
		org.omg.CORBA.portable.InputStream in)
	{
		VBOItemPair that = new VBOItemPair();
		// m_OldId is read before m_NewId to mirror write; swapping the order on only one side
		// would exchange the two ids.
		that.m_OldId = VActionObjectIdHelper.read(in);
		that.m_NewId = VActionObjectIdHelper.read(in);
		return that;
	}

	public static void write(
		org.omg.CORBA.portable.OutputStream out,VBOItemPair that)
	{
		VActionObjectIdHelper.write(out,that.m_OldId);
		VActionObjectIdHelper.write(out,that.m_NewId);
	}

}
