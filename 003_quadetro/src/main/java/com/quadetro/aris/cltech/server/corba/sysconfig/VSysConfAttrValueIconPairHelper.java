package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * This class is a helper class for the struct VSysConfAttrValueIconPair.
 */
public final class VSysConfAttrValueIconPairHelper
{
	/**
	 * Inserts a VSysConfAttrValueIconPair struct into the given any.
	 * @param any The given any to fill with the information of the struct.
	 * @param struct The VSysConfAttrValueIconPair struct to insert to the any value.
	 */
	public static void insert(Any any, VSysConfAttrValueIconPair struct)
	{
		// The pair is written to a stream from the any and read back with this type code, so the
		// any holds both the data and its type.
		OutputStream stream = any.create_output_stream();
		write(stream, struct);
		any.read_value(stream.create_input_stream(), type());
	}

	/**
	 * Extracts a VSysConfAttrValueIconPair struct from the given any.
	 * @param any The given any containing the VSysConfAttrValueIconPair struct.
	 * @return The extracted VSysConfAttrValueIconPair struct.
	 * @throws BAD_OPERATION If the given any cannot contain a VSysConfAttrValueIconPair struct.
	 */
	public static VSysConfAttrValueIconPair extract(Any any)
	{
		// Only an any with an equivalent type code is decoded; any other any raises BAD_OPERATION.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	/**
	 * The type code describing the VSysConfAttrValueIconPair struct.
	 */
	private static TypeCode typeCode_ = null;

	/**
	 * Returns the type code for the VSysConfAttrValueIconPair struct.
	 * @return The TypeCode of the VSysConfAttrValueIconPair struct.
	 */
	public static TypeCode type()
	{
		// The type code is built once and cached in typeCode_; later calls reuse it.
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// There are two members, both IDL long. Their order must match read and write.
			StructMember[] members = new StructMember[2];
			members[0] = new StructMember();
			members[0].name = "m_AttrValueTypeNum";
			members[0].type = orb.get_primitive_tc(TCKind.tk_long);
			members[1] = new StructMember();
			members[1].name = "m_IconTypeNum";
			members[1].type = orb.get_primitive_tc(TCKind.tk_long);
			typeCode_ = orb.create_struct_tc(id(), "VSysConfAttrValueIconPair", members);
		}
		return typeCode_;
	}

	/**
	 * Returns the repository id of the VSysConfAttrValueIconPair struct.
	 * @return The repository id of the VSysConfAttrValueIconPair struct.
	 */
	public static String id()
	{
		return "IDL:sysconfig/VSysConfAttrValueIconPair:1.0";
	}

	/**
	 * Reads a VSysConfAttrValueIconPair struct from an input stream.
	 * @param stream The input stream to read from.
	 * @return The newly read VSysConfAttrValueIconPair struct from the given stream.
	 */
	public static VSysConfAttrValueIconPair read(InputStream stream)
	{
		VSysConfAttrValueIconPair result = new VSysConfAttrValueIconPair();
		// The read order mirrors write: m_AttrValueTypeNum first, then m_IconTypeNum, each a
		// 32-bit long.
		result.m_AttrValueTypeNum = stream.read_long();
		result.m_IconTypeNum = stream.read_long();
		return result;
	}

	/**
	 * Writes a VSysConfAttrValueIconPair struct to an output stream.
	 * @param stream The output stream to write to.
	 * @param struct The VSysConfAttrValueIconPair struct to write to the given stream.
	 */
	public static void write(OutputStream stream, VSysConfAttrValueIconPair struct)
	{
		// A null struct throws NullPointerException here before anything is written.
		stream.write_long(struct.m_AttrValueTypeNum);
		stream.write_long(struct.m_IconTypeNum);
	}
}
