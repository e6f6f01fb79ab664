/*
 * Describes how a VDMSSearchQuery struct is marshalled in CORBA: write and read move its six
 * fields through a portable stream in one fixed order, and insert and extract wrap that encoding
 * in an Any. type() builds the struct TypeCode once from those same six members, and id() supplies
 * its repository id. The member order in type(), read() and write() must stay the same, because
 * the stream carries no field names.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

//------------------------------------------------------------------------------------------------
// Class dmsintegration_.VDMSSearchQueryHelper
//------------------------------------------------------------------------------------------------
public final class VDMSSearchQueryHelper
{
	/**
	 * Stays null until the first call to type(), which builds the TypeCode and keeps it for every
	 * later call.
	 */
	private static org.omg.CORBA.TypeCode typeCode_;

	//--------------------------------------------------------------------------------------------
	// Operations operator-Insert
	//--------------------------------------------------------------------------------------------
	public static void insert(org.omg.CORBA.Any any,
	                          VDMSSearchQuery     value  )
	{
		// Encodes the value into a scratch stream from the Any, then loads the Any from that
		// encoding and tags it with the struct TypeCode.
		org.omg.CORBA.portable.OutputStream strm = any.create_output_stream();
		write(strm, value);
		any.read_value(strm.create_input_stream(), type());
	}

	//--------------------------------------------------------------------------------------------
	// Operations operator-Extract
	//--------------------------------------------------------------------------------------------
	public static VDMSSearchQuery extract(org.omg.CORBA.Any any)
	{
		// Only an Any whose TypeCode is equivalent to this struct's is decoded; any other content
		// raises BAD_OPERATION rather than being misread.
		if( any.type().equivalent(type()) )
		{
			return read(any.create_input_stream());
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	//--------------------------------------------------------------------------------------------
	// Operations type
	//--------------------------------------------------------------------------------------------
	public static org.omg.CORBA.TypeCode type()
	{
		if( typeCode_ == null )
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// Lists the six members in wire order: search group, complete flag, used list, search
			// type, query text as a wide string, and locale as a 32-bit IDL long.
			org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[6];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "m_SearchGroup";
			members[0].type = VSOIDHelper.type();
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "m_bCompleteDMS";
			members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			members[2] = new org.omg.CORBA.StructMember();
			members[2].name = "m_usedDMS";
			members[2].type = VDMSObjectList_tHelper.type();
			members[3] = new org.omg.CORBA.StructMember();
			members[3].name = "m_searchType";
			members[3].type = DMSSearchTypeHelper.type();
			members[4] = new org.omg.CORBA.StructMember();
			members[4].name = "m_searchQuery";
			members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			members[5] = new org.omg.CORBA.StructMember();
			members[5].name = "m_localeId";
			members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

			// The struct TypeCode takes its repository id from id(), so the two cannot drift
			// apart.
			typeCode_ = orb.create_struct_tc(id(), "VDMSSearchQuery", members);
		}
		return typeCode_;
	}

	//--------------------------------------------------------------------------------------------
	// Operations id
	//--------------------------------------------------------------------------------------------
	public static java.lang.String id()
	{
		return "IDL:dmsintegration/VDMSSearchQuery:1.0";
	}

	//--------------------------------------------------------------------------------------------
	// Operations read
	//--------------------------------------------------------------------------------------------
	public static VDMSSearchQuery read(org.omg.CORBA.portable.InputStream strm)
	{
		// Reads the fields in exactly the order write() emits them; swapping any two would shift
		// every later field.
		VDMSSearchQuery result = new VDMSSearchQuery();
		result.m_SearchGroup = VSOIDHelper.read(strm);
		result.m_bCompleteDMS = strm.read_boolean();
		result.m_usedDMS = VDMSObjectList_tHelper.read(strm);
		result.m_searchType = DMSSearchTypeHelper.read(strm);
		result.m_searchQuery = strm.read_wstring();
		result.m_localeId = strm.read_long();
		return result;
	}

	//--------------------------------------------------------------------------------------------
	// Operations write
	//--------------------------------------------------------------------------------------------
	public static void write(org.omg.CORBA.portable.OutputStream strm,
	                         VDMSSearchQuery     value  )
	{
		// The value must not be null, since its fields are read directly; the order mirrors read()
		// and the members in type().
		VSOIDHelper.write(strm, value.m_SearchGroup);
		strm.write_boolean(value.m_bCompleteDMS);
		VDMSObjectList_tHelper.write(strm, value.m_usedDMS);
		DMSSearchTypeHelper.write(strm, value.m_searchType);
		strm.write_wstring(value.m_searchQuery);
		strm.write_long(value.m_localeId);
	}
}
