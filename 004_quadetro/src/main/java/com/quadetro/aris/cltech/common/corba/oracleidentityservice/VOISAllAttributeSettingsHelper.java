/*
 * Marshals the three-part attribute-settings struct to and from CORBA streams and Any values, and
 * describes it with a struct TypeCode. write and read stream the user, group and role settings in
 * that fixed order, delegating each part to VOISAttributeSettingsHelper, so the wire layout
 * follows the member order declared in type(). insert and extract wrap that streaming for Any
 * values. extract rejects an Any whose TypeCode does not match. The TypeCode is built once and
 * kept in a static field shared by all callers.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

/**
 * Helper class for : VOISAllAttributeSettings
 *  
 *
 */
public final class VOISAllAttributeSettingsHelper
{

	/**
	 * Writes t into a fresh stream obtained from the Any, then loads that stream back into the Any
	 * tagged with type(), so the Any holds the encoded value and its TypeCode together.
	 */
	public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAllAttributeSettings t)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, t);
		any.read_value(out.create_input_stream(), type());
	}

	public static com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAllAttributeSettings extract(org.omg.CORBA.Any any)
	{
		// Compares TypeCodes by equivalence rather than identity; a mismatch raises BAD_OPERATION
		// instead of decoding bytes of another type.
		if(any.type().equivalent(type()))
			return read(any.create_input_stream());
		else
			throw new org.omg.CORBA.BAD_OPERATION();
	}
	
	/**
	 * Stays null until the first type() call fills it.
	 */
	private static org.omg.CORBA.TypeCode typeCode_ = null;
	
	
	
	public static org.omg.CORBA.TypeCode type()
	{
		if(typeCode_ == null)
		{
			// ORB.init() with no arguments returns the singleton ORB, which is all that building a
			// TypeCode needs.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// These three members must keep the same order as the reads in read and the writes in
			// write, because the stream carries the fields by position, not by name.
			org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[3];
			_members0[0] = new org.omg.CORBA.StructMember();
			_members0[0].name = "m_userAttrSettings";
			_members0[0].type = com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAttributeSettingsHelper.type();
			_members0[1] = new org.omg.CORBA.StructMember();
			_members0[1].name = "m_groupAttrSettings";
			_members0[1].type = com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAttributeSettingsHelper.type();
			_members0[2] = new org.omg.CORBA.StructMember();
			_members0[2].name = "m_roleAttrSettings";
			_members0[2].type = com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAttributeSettingsHelper.type();
			typeCode_ = orb.create_struct_tc(id(),
											 "VOISAllAttributeSettings",
											 _members0);
		}
		return typeCode_;
	}
	
	public static String id()
	{
		return "IDL:oracleidentityservice/VOISAllAttributeSettings:1.0";
	}
	
	public static com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAllAttributeSettings read(org.omg.CORBA.portable.InputStream istream)
	{
		com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAllAttributeSettings new_one = new com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAllAttributeSettings();
				new_one.m_userAttrSettings = com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAttributeSettingsHelper.read(istream);
				new_one.m_groupAttrSettings = com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAttributeSettingsHelper.read(istream);
				new_one.m_roleAttrSettings = com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAttributeSettingsHelper.read(istream);
		return new_one;
	}
	
	public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAllAttributeSettings s)
	{
		com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAttributeSettingsHelper.write(ostream, s.m_userAttrSettings);
		com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAttributeSettingsHelper.write(ostream, s.m_groupAttrSettings);
		com.quadetro.aris.cltech.common.corba.oracleidentityservice.VOISAttributeSettingsHelper.write(ostream, s.m_roleAttrSettings);
	}
}
