/*
 * Marshals CoOMType to and from CORBA streams and Any values, and builds its TypeCode once. read,
 * write and the TypeCode members all use the same order: kind, array flag, wide string. Changing
 * one of them without the others would misread the stream.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoOMTypeHelper
{

    /**
     * TypeCode cache, null until the first type() call.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

	/**
	 * Writes into a stream made by the Any, then reloads the Any from that stream with this
	 * struct's TypeCode.
	 */
	public static void insert(org.omg.CORBA.Any any, CoOMType val)
    {
        org.omg.CORBA.portable.OutputStream	out  = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    public static CoOMType extract(org.omg.CORBA.Any any)
    {
        // Reading only proceeds for an Any whose TypeCode is equivalent to this struct's;
        // otherwise BAD_OPERATION is thrown.
        if (any.type().equivalent(type()))
        {
            org.omg.CORBA.portable.InputStream in = any.create_input_stream();
            CoOMType result = read(in);
            return result;
	    } else
        {
            throw new org.omg.CORBA.BAD_OPERATION();
	    }
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
		    // The no-argument ORB.init() gives the singleton ORB, used here only as a TypeCode
		    // factory.
		    org.omg.CORBA.ORB	   		orb	   = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[]		members = new org.omg.CORBA.StructMember[3];
            members[0]                  	= new org.omg.CORBA.StructMember();
            members[0].name             	= "m_typekind";
            // The kind's TypeCode comes from eTypekindHelper, so the struct TypeCode nests it.
            members[0].type             	= eTypekindHelper.type();
            members[1]                  	= new org.omg.CORBA.StructMember();
            members[1].name             	= "m_bIsArray";
            members[1].type             	= orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            members[2]                  	= new org.omg.CORBA.StructMember();
            members[2].name             	= "m_sType";
            members[2].type             	= orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);

            typeCode_ = orb.create_struct_tc(
			    CoOMTypeHelper.id(),
                "CoOMType",
                members	);
        }
        return typeCode_;
    }

    public static String id()
    {
		return "IDL:scriptadmin/CoOMType:1.0";
    }

    public static CoOMType read(org.omg.CORBA.portable.InputStream is)
    {
		CoOMType val = new CoOMType();
		val.m_typekind = eTypekindHelper.read(is);
		val.m_bIsArray = is.read_boolean();
		val.m_sType = is.read_wstring();
		return val;
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, CoOMType val)
    {
		eTypekindHelper.write(os, val.m_typekind);
		os.write_boolean(val.m_bIsArray);
		os.write_wstring(val.m_sType);
    }
}
