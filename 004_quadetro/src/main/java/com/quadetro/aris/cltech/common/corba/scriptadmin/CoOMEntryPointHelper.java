/*
 * Marshals CoOMEntryPoint to and from CORBA streams and Any values, and builds its TypeCode once.
 * write and read must keep the same field order, the wide string and then the context-selection
 * list. That order also matches the member order of the TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class CoOMEntryPointHelper
{

    /**
     * Cached TypeCode, built on the first type() call and reused after that.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

	/**
	 * Writes the struct into a fresh stream created by the Any, then loads the Any from that
	 * stream together with this type's TypeCode.
	 */
	public static void insert(org.omg.CORBA.Any any, CoOMEntryPoint val)
    {
        org.omg.CORBA.portable.OutputStream	out  = any.create_output_stream();
        write(out, val);
        any.read_value(out.create_input_stream(), type());
    }

    public static CoOMEntryPoint extract(org.omg.CORBA.Any any)
    {
        // Only an Any whose TypeCode is equivalent to this struct's is read; any other Any raises
        // BAD_OPERATION.
        if (any.type().equivalent(type()))
        {
            org.omg.CORBA.portable.InputStream in = any.create_input_stream();
            CoOMEntryPoint result = read(in);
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
		    // The no-argument ORB.init() returns the singleton ORB, used here only to create
		    // TypeCodes.
		    org.omg.CORBA.ORB		orb	   	= org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[]		members = new org.omg.CORBA.StructMember[2];
            members[0]                  	= new org.omg.CORBA.StructMember();
            members[0].name             	= "m_clsEntryPointInterface";
            members[0].type             	= orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[1]                  	= new org.omg.CORBA.StructMember();
            members[1].name             	= "m_mapContextSelection";
            members[1].type             	= CoContextSelectionMapHelperListHelper.type();

            typeCode_ = orb.create_struct_tc(
			    CoOMEntryPointHelper.id(),
                "CoOMEntryPoint",
                members	);
        }
        return typeCode_;
    }

    public static String id()
    {
		return "IDL:scriptadmin/CoOMEntryPoint:1.0";
    }

    public static CoOMEntryPoint read(org.omg.CORBA.portable.InputStream is)
    {
		CoOMEntryPoint val = new CoOMEntryPoint();
		val.m_clsEntryPointInterface = is.read_wstring();
		val.m_mapContextSelection = CoContextSelectionMapHelperListHelper.read(is);
		return val;
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, CoOMEntryPoint val)
    {
		os.write_wstring(val.m_clsEntryPointInterface);
		CoContextSelectionMapHelperListHelper.write(os, val.m_mapContextSelection);
    }
}
