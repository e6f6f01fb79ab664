/*
 * Marshals the SAttrDatabaseOptions struct for CORBA. write emits the three booleans and then the
 * nested SContentOptions through SContentOptionsHelper, and read consumes them in the same order
 * into a new struct. insert and extract route an Any through those stream methods, checked against
 * the struct TypeCode that type() builds once and caches.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

/**
 * Helper class for : SAttrDatabaseOptions
 *  
 */


public final class SAttrDatabaseOptionsHelper
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert(org.omg.CORBA.Any any, SAttrDatabaseOptions s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static SAttrDatabaseOptions extract(org.omg.CORBA.Any any)
	{
		// Only an Any whose TypeCode is equivalent to this struct's is decoded; any other throws
		// BAD_OPERATION.
		if( any.type().equivalent( type() ) )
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
	        // The member list must match the field order used by read and write. The nested member
	        // reuses SContentOptionsHelper's TypeCode.
	        org.omg.CORBA.StructMember[] members =
	            new org.omg.CORBA.StructMember[]
	            {
	                new org.omg.CORBA.StructMember("m_bUsers", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null),
	                new org.omg.CORBA.StructMember("m_bUserGroups", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null),
	                new org.omg.CORBA.StructMember("m_bFontStyleSheets", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null),
	                new org.omg.CORBA.StructMember("m_ContentOptions", com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SContentOptionsHelper.type(), null)
	            };
	        typeCode_ = orb.create_struct_tc(id(), "SAttrDatabaseOptions", members);
		}
		
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:attrmaintaintypes/SAttrDatabaseOptions:1.0";
	}

	public static SAttrDatabaseOptions read(org.omg.CORBA.portable.InputStream in)
	{
		SAttrDatabaseOptions result = new SAttrDatabaseOptions();
		// Fields are read in declaration order; reordering these calls without reordering write
		// would misalign every later field.
		result.m_bUsers = in.read_boolean();
		result.m_bUserGroups = in.read_boolean();
		result.m_bFontStyleSheets = in.read_boolean();
		result.m_ContentOptions = com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SContentOptionsHelper.read(in);

		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, SAttrDatabaseOptions s)
	{
		// The write order mirrors read exactly: m_bUsers, m_bUserGroups, m_bFontStyleSheets, then
		// the content options.
		out.write_boolean(s.m_bUsers);
		out.write_boolean(s.m_bUserGroups);
		out.write_boolean(s.m_bFontStyleSheets);
		com.quadetro.aris.cltech.common.corba.attrmaintaintypes.SContentOptionsHelper.write(out, s.m_ContentOptions);
	}

} // end of class SAttrDatabaseOptionsHelper
