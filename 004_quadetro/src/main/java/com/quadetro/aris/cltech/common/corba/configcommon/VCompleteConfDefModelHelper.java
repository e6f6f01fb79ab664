/*
 * Marshals the model struct for CORBA. write and read stream m_Model then m_lstNames through the
 * member helpers, and type() builds the struct TypeCode from the same two members. insert and
 * extract wrap values in an Any by passing them through a stream.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;

public final class VCompleteConfDefModelHelper
{
	/**
	 * Built on the first call to type() and reused afterwards.
	 */
	private static TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, VCompleteConfDefModel model)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, model);
		any.read_value(out.create_input_stream(), type());
	}

	public static VCompleteConfDefModel extract(final org.omg.CORBA.Any any)
	{
		// The Any must carry an equivalent TypeCode; otherwise BAD_OPERATION is thrown instead of
		// reading mismatched data.
		if (any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
			members[ 0] = new org.omg.CORBA.StructMember();
			members[ 0].name = "m_Model";
			members[ 0].type = VConfUserModelHelper.type();
			members[ 1] = new org.omg.CORBA.StructMember();
			members[ 1].name = "m_lstNames";
			members[ 1].type = ConfNameList_tHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "VCompleteConfDefModel", members);
		}
		return typeCode_;
	}

	public static String id()
	{
    		return "IDL:configcommon/VCompleteConfDefModel:1.0";
	}

	public static VCompleteConfDefModel read(org.omg.CORBA.portable.InputStream is)
	{
		VCompleteConfDefModel model = new VCompleteConfDefModel();
		 model.m_Model = VConfUserModelHelper.read(is);
		 model.m_lstNames = ConfNameList_tHelper.read(is);
		return model;
	}

	/**
	 * Field order here must match read(). model must be non-null, since its fields are read
	 * directly.
	 */
	public static void write(org.omg.CORBA.portable.OutputStream out, VCompleteConfDefModel model)
	{
		 VConfUserModelHelper.write(out,model.m_Model);
		 ConfNameList_tHelper.write(out,model.m_lstNames);
	}
}
