/*
 * Marshals VUserDefSymbol structs for CORBA. write and read move the seven fields through a
 * portable stream in one fixed order. insert and extract wrap that stream form in an Any tagged
 * with the struct TypeCode. type builds that TypeCode once from the field list and caches it in a
 * static field, which the holder class also uses. read and write must keep the same field order as
 * the member array in type, or the bytes and the type description no longer match.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class VUserDefSymbolHelper
{
	
	/**
	 * Cached struct TypeCode; it stays null until the first call to type() builds it.
	 */
	private static org.omg.CORBA.TypeCode typeCode = null;

	public static void insert( org.omg.CORBA.Any any, VUserDefSymbol that )
	{
		// The value is written to a scratch stream from the Any and then read back as the Any's
		// content, so the Any ends up holding both the bytes and the struct TypeCode.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write( out, that );
		any.read_value( out.create_input_stream(), type() );
	}


	public static VUserDefSymbol extract( org.omg.CORBA.Any that )
	{
		// Any other type in the Any raises BAD_OPERATION, so callers must know or check what the
		// Any holds before extracting.
		if( that.type().equivalent( type() ) )
			return read( that.create_input_stream() );
		else 
			throw new org.omg.CORBA.BAD_OPERATION();
	}


	public static org.omg.CORBA.TypeCode type()
	{
		if ( typeCode == null )
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// The member order here matches read and write: three longs, a boolean, the GUID
			// struct, the blob and a final boolean.
			org.omg.CORBA.StructMember _members [] = new org.omg.CORBA.StructMember[7];
			_members[0] = new org.omg.CORBA.StructMember();
			_members[0].name = "m_lNewSymbolNum";
			_members[0].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
			_members[1] = new org.omg.CORBA.StructMember();
			_members[1].name = "m_shRefSymbolNum";
			_members[1].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
			_members[2] = new org.omg.CORBA.StructMember();
			_members[2].name = "m_lSize";
			_members[2].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_long );
			_members[3] = new org.omg.CORBA.StructMember();
			_members[3].name = "m_bAmf";
			_members[3].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean );
			_members[4] = new org.omg.CORBA.StructMember();
			_members[4].name = "m_guid";
			_members[4].type = GuidDataHelper.type();
			_members[5] = new org.omg.CORBA.StructMember();
			_members[5].name = "m_CompressedEmf";
			_members[5].type = BLOB_tHelper.type();
			_members[6] = new org.omg.CORBA.StructMember();
			_members[6].name = "m_isIcon";
			_members[6].type = orb.get_primitive_tc( org.omg.CORBA.TCKind.tk_boolean );
			typeCode = orb.create_struct_tc( VUserDefSymbolHelper.id(), "VUserDefSymbol", _members );
		}
		return typeCode;
	}


	public static String id()
	{
		return "IDL:sysconfig/VUserDefSymbol:1.0";
	}


	public static VUserDefSymbol read( org.omg.CORBA.portable.InputStream istream )
	{
		VUserDefSymbol value = new VUserDefSymbol();
		// This order is the wire order and must mirror write field for field.
		value.m_lNewSymbolNum = istream.read_long();
		value.m_shRefSymbolNum = istream.read_long();
		value.m_lSize = istream.read_long();
		value.m_bAmf = istream.read_boolean();
		value.m_guid = GuidDataHelper.read( istream );
		value.m_CompressedEmf = BLOB_tHelper.read( istream );
		value.m_isIcon = istream.read_boolean();
		return value;
	}


	public static void write( org.omg.CORBA.portable.OutputStream ostream, VUserDefSymbol value )
	{
		ostream.write_long( value.m_lNewSymbolNum );
		ostream.write_long( value.m_shRefSymbolNum );
		ostream.write_long( value.m_lSize );
		ostream.write_boolean( value.m_bAmf );
		GuidDataHelper.write( ostream, value.m_guid );
		BLOB_tHelper.write( ostream, value.m_CompressedEmf );
		ostream.write_boolean( value.m_isIcon );
	}

}
