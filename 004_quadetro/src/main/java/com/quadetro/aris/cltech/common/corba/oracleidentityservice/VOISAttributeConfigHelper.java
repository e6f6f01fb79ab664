/*
 * Encodes the two-string attribute config on CORBA streams, wraps it in Any values and supplies
 * its struct TypeCode. read and write move the search attribute type and then the unique attribute
 * type as wide strings, the same order in which type() declares the members. insert and extract
 * route through those two methods, using the cached TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

/**
 * Helper class for : VOISAttributeConfig
 *  
 *
 */
public final class VOISAttributeConfigHelper
{

	public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAttributeConfig t)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, t);
		// The Any ends up holding the encoded bytes with this struct's TypeCode, so a later
		// extract on the same Any passes its type check.
		any.read_value(out.create_input_stream(), type());
	}

	public static com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAttributeConfig extract(org.omg.CORBA.Any any)
	{
		if(any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}
	
	private static org.omg.CORBA.TypeCode typeCode_ = null;
	
	
	
	public static org.omg.CORBA.TypeCode type()
	{
		if(typeCode_ == null)
		{
			// Runs only on the first call; later calls return the cached TypeCode.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
			_members0[0] = new org.omg.CORBA.StructMember();
			_members0[0].name = "m_sSearchAttributeType";
			// tk_wstring has to match read_wstring and write_wstring below; changing one without
			// the others breaks decoding.
			_members0[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			_members0[1] = new org.omg.CORBA.StructMember();
			_members0[1].name = "m_sUniqueAttributeType";
			_members0[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
			typeCode_ = orb.create_struct_tc(id(),
											 "VOISAttributeConfig",
											 _members0);
		}
		return typeCode_;
	}
	
	public static String id()
	{
		return "IDL:oracleidentityservice/VOISAttributeConfig:1.0";
	}
	
	public static com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAttributeConfig read(org.omg.CORBA.portable.InputStream istream)
	{
		com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAttributeConfig new_one = new com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAttributeConfig();
				new_one.m_sSearchAttributeType = istream.read_wstring();
				new_one.m_sUniqueAttributeType = istream.read_wstring();
		return new_one;
	}
	
	public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAttributeConfig s)
	{
		ostream.write_wstring(s.m_sSearchAttributeType);
		ostream.write_wstring(s.m_sUniqueAttributeType);
	}
}
