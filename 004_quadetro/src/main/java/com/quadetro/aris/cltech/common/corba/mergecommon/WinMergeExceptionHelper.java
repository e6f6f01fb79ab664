/*
 * Marshals WinMergeException to and from CORBA streams and Any values, and supplies its exception
 * TypeCode and repository id. write and read must stay in step, since read expects exactly the id
 * string and long that write emits.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

/**
 * Helper for WinMergeException
 */
public final class WinMergeExceptionHelper 
{
    /**
     * Built on the first type() call and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any any, WinMergeException that) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,that);
        // insert writes the exception to a scratch output stream and reads it back into the Any
        // under this TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static WinMergeException extract(org.omg.CORBA.Any any) 
    {
   	if (any.type().equivalent(type()))
    {
             return read (any.create_input_stream());
    }
   	throw new org.omg.CORBA.BAD_OPERATION ();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = null;

    members = new org.omg.CORBA.StructMember[1];
    members[0] = new org.omg.CORBA.StructMember();
    members[0].name = "m_shErrorCode";
    members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);

            typeCode_ = orb.create_exception_tc(id(), "WinMergeException", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:mergecommon/WinMergeException:1.0";
    }

    public static WinMergeException read(org.omg.CORBA.portable.InputStream ins) 
    {
   	// A stream whose first string is not the repository id is rejected with MARSHAL before the
   	// error code is read.
   	if (!id().equals(ins.read_string()))
   	{
   	    throw new org.omg.CORBA.MARSHAL();
   	}

      WinMergeException that = new WinMergeException();

        that.m_shErrorCode = ins.read_long();
        return that;
    }

    public static void write(org.omg.CORBA.portable.OutputStream outs, WinMergeException that) 
    {
   	outs.write_string(id());
   	outs.write_long(that.m_shErrorCode);
    }

}
