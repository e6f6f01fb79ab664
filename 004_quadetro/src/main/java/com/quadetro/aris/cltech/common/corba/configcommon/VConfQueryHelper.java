package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;

/** 
* Helper class for : VConfQuery*/
public final class VConfQueryHelper
{

	/**
	 * Built on the first call to type() and reused after that. It stays null until then.
	 */
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	/*
	 * Insert/Extract
	 */

	/** 
	* Insert method for VConfQuery
	* @param a an <code>Any</code> to insert the VConfQuery into.
	*/
	public static void insert(org.omg.CORBA.Any a,
			VConfQuery that)
	{
		// The struct is encoded into a scratch stream first so the Any can take the bytes together
		// with the type code from type().
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	/** 
	* Extract method for VConfQuery
	* @param a an <code>Any</code> to extract the VConfQuery from.
	* @return VConfQuery object extracted.
	*/
	public static VConfQuery extract(org.omg.CORBA.Any a)
	{
		// Only an Any whose type code is equivalent to type() is decoded. Anything else raises
		// BAD_OPERATION rather than reading its bytes as a VConfQuery.
		if (a.type().equivalent(type()))
		{
			return read(a.create_input_stream());
		}
		else
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	/*
	 * Type
	 */

	/** 
	* Return the typecode for VConfQuery
	* @return typecode for VConfQuery
	*/
	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// There are 13 members, and their order and kinds must match read() and write()
			// exactly. Both m_SrcItemKind and m_DestItemKind are tk_long, held as a Java int.
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[13];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "m_QueryType";
			members[0].type = ConfQueryTypeHelper.type();
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "m_Guid";
			members[1].type = VGUIDHelper.type();
			members[2] = new org.omg.CORBA.StructMember();
			members[2].name = "m_lstInfo";
			members[2].type = ConfInfoList_tHelper.type();
			members[3] = new org.omg.CORBA.StructMember();
			members[3].name = "m_FirstQueryId";
			members[3].type = VGUIDHelper.type();
			members[4] = new org.omg.CORBA.StructMember();
			members[4].name = "m_SecondQueryId";
			members[4].type = VGUIDHelper.type();
			members[5] = new org.omg.CORBA.StructMember();
			members[5].name = "m_SrcItemKind";
			members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[6] = new org.omg.CORBA.StructMember();
			members[6].name = "m_DestItemKind";
			members[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
			members[7] = new org.omg.CORBA.StructMember();
			members[7].name = "m_lstOutputTypeNums";
			members[7].type = TypeNumList_tHelper.type();
			members[8] = new org.omg.CORBA.StructMember();
			members[8].name = "m_lstAttrTypeNums";
			members[8].type = AttrTypeNumList_tHelper.type();
			members[9] = new org.omg.CORBA.StructMember();
			members[9].name = "m_lstInputTypeNums";
			members[9].type = TypeNumList_tHelper.type();
			members[10] = new org.omg.CORBA.StructMember();
			members[10].name = "m_O2MConnectionType";
			members[10].type = ConfObjToModelTypesHelper.type();
			members[11] = new org.omg.CORBA.StructMember();
			members[11].name = "m_lstCxnTypeNums";
			members[11].type = TypeNumList_tHelper.type();
			members[12] = new org.omg.CORBA.StructMember();
			members[12].name = "m_M2OConnectionType";
			members[12].type = ConfModelToObjTypesHelper.type();
			// The struct type code is named by the repository id from id(). Type code equivalence
			// in extract() depends on that id.
			typeCode_ = orb.create_struct_tc(id(), "VConfQuery", members);
		}
		return typeCode_;
	}

	/*
	 * Id
	 */

	/** 
	* Return the repository id for VConfQuery
	* @return the repository id for VConfQuery
	*/
	public static java.lang.String id()
	{
		// This repository id identifies VConfQuery in type codes. Changing it stops equivalence
		// with type codes that carry the old id.
		return "IDL:configcommon/VConfQuery:1.0";
	}

	/*
	 * Read struct
	 */

	/** 
	* Read method for VConfQuery
	* @param in an <code>InputStream</code> to read the VConfQuery from.
	* @return VConfQuery object read.
	*/
	public static VConfQuery read(org.omg.CORBA.portable.InputStream in)
	{
		VConfQuery that = new VConfQuery();
		// The stream carries no field names, so fields are read in exactly the order write() emits
		// them. Reordering either method shifts every later field.
		that.m_QueryType = ConfQueryTypeHelper.read(in);
		that.m_Guid = VGUIDHelper.read(in);
		that.m_lstInfo = ConfInfoList_tHelper.read(in);
		that.m_FirstQueryId = VGUIDHelper.read(in);
		that.m_SecondQueryId = VGUIDHelper.read(in);
		that.m_SrcItemKind = in.read_long();
		that.m_DestItemKind = in.read_long();
		that.m_lstOutputTypeNums = TypeNumList_tHelper.read(in);
		that.m_lstAttrTypeNums = AttrTypeNumList_tHelper.read(in);
		that.m_lstInputTypeNums = TypeNumList_tHelper.read(in);
		that.m_O2MConnectionType = ConfObjToModelTypesHelper.read(in);
		that.m_lstCxnTypeNums = TypeNumList_tHelper.read(in);
		that.m_M2OConnectionType = ConfModelToObjTypesHelper.read(in);
		return that;
	}

	/*
	 * Write struct
	 */

	/** 
	* Write method for VConfQuery
	* @param out an <code>OutputStream</code> to write the VConfQuery into.
	* @param that VConfQuery object to write.
	*/
	public static void write(org.omg.CORBA.portable.OutputStream out,
			VConfQuery that)
	{
		// Must stay in the same order as read(). Each nested type or list goes through its own
		// helper.
		ConfQueryTypeHelper.write(out, that.m_QueryType);
		VGUIDHelper.write(out, that.m_Guid);
		ConfInfoList_tHelper.write(out, that.m_lstInfo);
		VGUIDHelper.write(out, that.m_FirstQueryId);
		VGUIDHelper.write(out, that.m_SecondQueryId);
		out.write_long(that.m_SrcItemKind);
		out.write_long(that.m_DestItemKind);
		TypeNumList_tHelper.write(out, that.m_lstOutputTypeNums);
		AttrTypeNumList_tHelper.write(out, that.m_lstAttrTypeNums);
		TypeNumList_tHelper.write(out, that.m_lstInputTypeNums);
		ConfObjToModelTypesHelper.write(out, that.m_O2MConnectionType);
		TypeNumList_tHelper.write(out, that.m_lstCxnTypeNums);
		ConfModelToObjTypesHelper.write(out, that.m_M2OConnectionType);
	}

}
