/*
 * Marshals the model-defaults struct for CORBA. type() builds a seven-member struct TypeCode once
 * and caches it; read and write move the fields through a portable stream; insert and extract
 * place a value in an Any or take it out. The member order in type(), read and write must agree,
 * because the stream carries only the values, not their names.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public final class VModelDefaultsHelper
{
	/**
	 * Holds the cached TypeCode, built on the first call to type() and reused afterwards.
	 */
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any any, VModelDefaults s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, s);
		// The value is first written to a scratch stream, then loaded into the Any together with
		// this struct's TypeCode, so that extract can check the type later.
		any.read_value(out.create_input_stream(), type());
	}

	public static VModelDefaults extract(org.omg.CORBA.Any any)
	{
		// An Any holding any other type raises BAD_OPERATION instead of reading bytes laid out for
		// a different type.
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
        }
        throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			// The no-argument ORB.init() returns the singleton ORB, which serves here only as a
			// factory for TypeCodes.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] str_mem = new org.omg.CORBA.StructMember[7];
			
            str_mem[0] = new org.omg.CORBA.StructMember();
			str_mem[0].name = "m_nOrthoCxn";
			str_mem[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
            
            str_mem[1] = new org.omg.CORBA.StructMember();
			str_mem[1].name = "m_bUseGrid";
			str_mem[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
                 
            str_mem[2] = new org.omg.CORBA.StructMember();
			str_mem[2].name = "m_nGridSize";
			str_mem[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);
            
            str_mem[3] = new org.omg.CORBA.StructMember();
			str_mem[3].name = "m_nPrintScale";
			str_mem[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);

            str_mem[4] = new org.omg.CORBA.StructMember();
			str_mem[4].name = "m_nScale";
			str_mem[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);

            str_mem[5] = new org.omg.CORBA.StructMember();
			str_mem[5].name = "m_lBackColor";
			// tk_long is the 32-bit IDL long, which matches the Java int field and the read_long
			// and write_long calls.
			str_mem[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
     
            str_mem[6] = new org.omg.CORBA.StructMember();
			str_mem[6].name = "m_nAttrHandling";
			str_mem[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_short);

			typeCode_ = orb.create_struct_tc(id(),
		                                      "VModelDefaults",
		                                      str_mem);
		}
		
		return typeCode_;
	}

	public static String id()
	{
		// This id must stay equal to the repository id in VModelDefaults, and it becomes the
		// TypeCode's id.
		return "IDL:xmlimport/VModelDefaults:1.0";
	}

	public static VModelDefaults read(org.omg.CORBA.portable.InputStream in)
	{
		VModelDefaults value = new VModelDefaults();

		// Fields are read as short, boolean, short, short, short, long, short. Changing this order
		// without changing write in the same way breaks decoding.
		value.m_nOrthoCxn  = in.read_short();

		value.m_bUseGrid   = in.read_boolean();

		value.m_nGridSize  = in.read_short();

		value.m_nPrintScale = in.read_short();
        
		value.m_nScale     = in.read_short();
		
        value.m_lBackColor = in.read_long();

		value.m_nAttrHandling = in.read_short();
        
		return value;		
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, VModelDefaults value)
	{
		// value must not be null, because each field is dereferenced directly.
		out.write_short(value.m_nOrthoCxn);
        out.write_boolean(value.m_bUseGrid);
        out.write_short(value.m_nGridSize);
        out.write_short(value.m_nPrintScale);
        out.write_short(value.m_nScale);
        out.write_long(value.m_lBackColor);
        out.write_short(value.m_nAttrHandling);
	}

}
