/*
 * Marshals the XML import result struct for CORBA. type() builds and caches a three-member struct
 * TypeCode; read and write move the error list, duration and success flag through a portable
 * stream in that order; insert and extract place a value in an Any or take it out. All three
 * methods must keep the same member order.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public final class VXMLImportResultHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, VXMLImportResult s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		// The Any is loaded with both the written bytes and this struct's TypeCode, so that
		// extract's equivalence check can succeed.
		any.read_value(out.create_input_stream(), type());
	}

	public static VXMLImportResult extract(org.omg.CORBA.Any any)
	{
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
        }
        // An Any whose TypeCode is not equivalent raises BAD_OPERATION rather than being read.
        throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] str_mem = new org.omg.CORBA.StructMember[3];
			
            str_mem[0] = new org.omg.CORBA.StructMember();
			str_mem[0].name = "m_lstErrors";
			// The first member takes its TypeCode from VErrorMessagesList_tHelper, so this
			// struct's TypeCode contains that list type.
			str_mem[0].type = VErrorMessagesList_tHelper.type();
            
            str_mem[1] = new org.omg.CORBA.StructMember();
			str_mem[1].name = "m_lDuration";
			str_mem[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                 
            str_mem[2] = new org.omg.CORBA.StructMember();
			str_mem[2].name = "m_bSuccess";
			str_mem[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            
			typeCode_ = orb.create_struct_tc(id(),
		                                      "VXMLImportResult",
		                                      str_mem);
		}
		
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:xmlimport/VXMLImportResult:1.0";
	}

	public static VXMLImportResult read(org.omg.CORBA.portable.InputStream in)
	{
		VXMLImportResult value = new VXMLImportResult();

		// The list helper reads all of its own data before the long and the boolean are read,
		// which is why the order must match write exactly.
		value.m_lstErrors = VErrorMessagesList_tHelper.read(in);

		value.m_lDuration = in.read_long();

		value.m_bSuccess  = in.read_boolean();

		return value;		
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VXMLImportResult value)
	{
        // value must not be null, because its fields are read directly.
        VErrorMessagesList_tHelper.write(out, value.m_lstErrors);
        out.write_long(value.m_lDuration);
        out.write_boolean(value.m_bSuccess);
	}

}
