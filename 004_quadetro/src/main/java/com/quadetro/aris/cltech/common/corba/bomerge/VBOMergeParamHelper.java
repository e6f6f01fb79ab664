/*
 * Marshals VBOMergeParam to and from CORBA streams and Any values. write sends m_Structure, m_Data
 * and m_Mapping as three IDL longs in that order, and read takes them back in the same order, so
 * reordering one side breaks the other. type() lazily builds and caches a struct TypeCode with
 * three tk_long members named like the fields.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

/**
 *	Generated from IDL definition of struct "VBOMergeParam"
 */

public final class VBOMergeParamHelper
{
	private static org.omg.CORBA.TypeCode _type = null;

	public static void insert(org.omg.CORBA.Any any, VBOMergeParam value)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,value);
		any.read_value(out.create_input_stream(), type());
	}

	public static VBOMergeParam extract(org.omg.CORBA.Any any)
	{
		// extract reads only when the Any's TypeCode is equivalent to this struct's, and otherwise
		// throws BAD_OPERATION.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[3];
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			// An IDL long is a 32-bit signed integer, the same range as a Java int, so values pass
			// through unchanged.
			_tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members0[0] = new org.omg.CORBA.StructMember(
				"m_Structure",
				_tcOf_members0,
				null);
			_tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members0[1] = new org.omg.CORBA.StructMember(
				"m_Data",
				_tcOf_members0,
				null);
			_tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			_members0[2] = new org.omg.CORBA.StructMember(
				"m_Mapping",
				_tcOf_members0,
				null);
			_type = orb.create_struct_tc(id(),"VBOMergeParam",_members0);
		}
		return _type;
	}

	public static String id()
	{
		return _id;
	}

	private static final String _id = "IDL:bomerge/VBOMergeParam:1.0";

	public static VBOMergeParam read(org.omg.CORBA.portable.InputStream istream)
	{
		VBOMergeParam value = new VBOMergeParam();
		value.m_Structure = istream.read_long();
		value.m_Data = istream.read_long();
		value.m_Mapping = istream.read_long();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,VBOMergeParam value)
	{
		ostream.write_long(value.m_Structure);
		ostream.write_long(value.m_Data);
		ostream.write_long(value.m_Mapping);
	}

}
