/*
 * Marshals VBOMergeMatrix to and from CORBA streams and Any values. write puts the source and then
 * the target on the stream through their own helpers, and read takes them off in that same order,
 * so the two must change together. type() builds the struct TypeCode once from the member helpers'
 * TypeCodes and caches it for insert, extract and the holder.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

/**
 *	Generated from IDL definition of struct "VBOMergeMatrix"
 */

public final class VBOMergeMatrixHelper
{
	/**
	 * Stays null until the first type() call, after which the built TypeCode is returned on every
	 * call.
	 */
	private static org.omg.CORBA.TypeCode _type = null;

	public static void insert(org.omg.CORBA.Any any, VBOMergeMatrix value)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,value);
		any.read_value(out.create_input_stream(), type());
	}

	public static VBOMergeMatrix extract(org.omg.CORBA.Any any)
	{
		// Only an Any whose TypeCode is equivalent to this struct's is read; any other content
		// raises BAD_OPERATION.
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
			org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
			org.omg.CORBA.TypeCode _tcOf_members0 = null;
			_tcOf_members0 = com.quadetro.aris.cltech.common.corba.bomerge.VBOSourceHelper.type();
			_members0[0] = new org.omg.CORBA.StructMember(
				"m_Source",
				_tcOf_members0,
				null);
			_tcOf_members0 = com.quadetro.aris.cltech.common.corba.bomerge.VBOTargetHelper.type();
			_members0[1] = new org.omg.CORBA.StructMember(
				"m_Target",
				_tcOf_members0,
				null);
			_type = orb.create_struct_tc(id(),"VBOMergeMatrix",_members0);
		}
		return _type;
	}

	public static String id()
	{
		return _id;
	}

	private static final String _id = "IDL:bomerge/VBOMergeMatrix:1.0";

	public static VBOMergeMatrix read(org.omg.CORBA.portable.InputStream istream)
	{
		VBOMergeMatrix value = new VBOMergeMatrix();
		value.m_Source = com.quadetro.aris.cltech.common.corba.bomerge.VBOSourceHelper.read(istream);
		value.m_Target = com.quadetro.aris.cltech.common.corba.bomerge.VBOTargetHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,VBOMergeMatrix value)
	{
		com.quadetro.aris.cltech.common.corba.bomerge.VBOSourceHelper.write(ostream,value.m_Source);
		com.quadetro.aris.cltech.common.corba.bomerge.VBOTargetHelper.write(ostream,value.m_Target);
	}

}
