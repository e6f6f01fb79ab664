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
 * This class is a helper class for the struct VQuery.
 */
public final class VQueryHelper
{
	/**
	 * Inserts a VQuery struct into the given any.
	 * @param any The given any to fill with the information of the struct.
	 * @param struct The VQuery struct to insert to the any value.
	 */
	public static void insert(Any any, VQuery struct)
	{
		// The struct is first written into a stream the any supplies, then read back with the
		// VQuery type code, so the any ends up holding both the encoded data and its type.
		OutputStream stream = any.create_output_stream();
		write(stream, struct);
		any.read_value(stream.create_input_stream(), type());
	}

	/**
	 * Extracts a VQuery struct from the given any.
	 * @param any The given any containing the VQuery struct.
	 * @return The extracted VQuery struct.
	 * @throws BAD_OPERATION If the given any cannot contain a VQuery struct.
	 */
	public static VQuery extract(Any any)
	{
		// Only an any whose type code is equivalent to the VQuery type code is decoded; any other
		// any raises BAD_OPERATION instead of being misread.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		} else {
			throw new BAD_OPERATION();
		}
	}

	/**
	 * The type code describing the VQuery struct.
	 */
	private static TypeCode typeCode_ = null;

	/**
	 * Returns the type code for the VQuery struct.
	 * @return The TypeCode of the VQuery struct.
	 */
	public static TypeCode type()
	{
		// The type code is built on first use and kept in typeCode_, so later calls return the
		// same instance.
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// The thirteen members must stay in the same order as the fields in read and write,
			// because the struct is encoded field by field with no names on the wire.
			StructMember[] members = new StructMember[13];
			members[0] = new StructMember();
			members[0].name = "m_QueryType";
			members[0].type = QueryTypeHelper.type();
			members[1] = new StructMember();
			members[1].name = "m_Guid";
			members[1].type = GuidDataHelper.type();
			members[2] = new StructMember();
			members[2].name = "m_lstInfo";
			members[2].type = BaseInfoList_tHelper.type();
			members[3] = new StructMember();
			members[3].name = "m_FirstQueryId";
			members[3].type = GuidDataHelper.type();
			members[4] = new StructMember();
			members[4].name = "m_SecondQueryId";
			members[4].type = GuidDataHelper.type();
			members[5] = new StructMember();
			// m_SrcItemKind and m_DestItemKind are IDL long, a 32-bit value, matching read_long
			// and write_long below.
			members[5].name = "m_SrcItemKind";
			members[5].type = orb.get_primitive_tc(TCKind.tk_long);
			members[6] = new StructMember();
			members[6].name = "m_DestItemKind";
			members[6].type = orb.get_primitive_tc(TCKind.tk_long);
			members[7] = new StructMember();
			members[7].name = "m_lstOutputTypeNums";
			members[7].type = TypeNumList_tHelper.type();
			members[8] = new StructMember();
			members[8].name = "m_lstAttrTypeNums";
			members[8].type = AttrTypeNumList_tHelper.type();
			members[9] = new StructMember();
			members[9].name = "m_lstInputTypeNums";
			members[9].type = TypeNumList_tHelper.type();
			members[10] = new StructMember();
			members[10].name = "m_O2MConnectionType";
			members[10].type = ObjToModelTypesHelper.type();
			members[11] = new StructMember();
			members[11].name = "m_lstCxnTypeNums";
			members[11].type = TypeNumList_tHelper.type();
			members[12] = new StructMember();
			members[12].name = "m_M2OConnectionType";
			members[12].type = ModelToObjTypesHelper.type();
			typeCode_ = orb.create_struct_tc(id(), "VQuery", members);
		}
		return typeCode_;
	}

	/**
	 * Returns the repository id of the VQuery struct.
	 * @return The repository id of the VQuery struct.
	 */
	public static String id()
	{
		return "IDL:sysconfig/VQuery:1.0";
	}

	/**
	 * Reads a VQuery struct from an input stream.
	 * @param stream The input stream to read from.
	 * @return The newly read VQuery struct from the given stream.
	 */
	public static VQuery read(InputStream stream)
	{
		// Fields are read in exactly the order write emits them; swapping any two lines shifts
		// every later field.
		VQuery result = new VQuery();
		result.m_QueryType = QueryTypeHelper.read(stream);
		result.m_Guid = GuidDataHelper.read(stream);
		result.m_lstInfo = BaseInfoList_tHelper.read(stream);
		result.m_FirstQueryId = GuidDataHelper.read(stream);
		result.m_SecondQueryId = GuidDataHelper.read(stream);
		result.m_SrcItemKind = stream.read_long();
		result.m_DestItemKind = stream.read_long();
		result.m_lstOutputTypeNums = TypeNumList_tHelper.read(stream);
		result.m_lstAttrTypeNums = AttrTypeNumList_tHelper.read(stream);
		result.m_lstInputTypeNums = TypeNumList_tHelper.read(stream);
		result.m_O2MConnectionType = ObjToModelTypesHelper.read(stream);
		result.m_lstCxnTypeNums = TypeNumList_tHelper.read(stream);
		result.m_M2OConnectionType = ModelToObjTypesHelper.read(stream);
		return result;
	}

	/**
	 * Writes a VQuery struct to an output stream.
	 * @param stream The output stream to write to.
	 * @param struct The VQuery struct to write to the given stream.
	 */
	public static void write(OutputStream stream, VQuery struct)
	{
		// A null struct throws NullPointerException here, on the first field access.
		QueryTypeHelper.write(stream, struct.m_QueryType);
		GuidDataHelper.write(stream, struct.m_Guid);
		BaseInfoList_tHelper.write(stream, struct.m_lstInfo);
		GuidDataHelper.write(stream, struct.m_FirstQueryId);
		GuidDataHelper.write(stream, struct.m_SecondQueryId);
		stream.write_long(struct.m_SrcItemKind);
		stream.write_long(struct.m_DestItemKind);
		TypeNumList_tHelper.write(stream, struct.m_lstOutputTypeNums);
		AttrTypeNumList_tHelper.write(stream, struct.m_lstAttrTypeNums);
		TypeNumList_tHelper.write(stream, struct.m_lstInputTypeNums);
		ObjToModelTypesHelper.write(stream, struct.m_O2MConnectionType);
		TypeNumList_tHelper.write(stream, struct.m_lstCxnTypeNums);
		ModelToObjTypesHelper.write(stream, struct.m_M2OConnectionType);
	}
}
