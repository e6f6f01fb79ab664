/*
 * Marshals ServerVariantsException onto CORBA streams and into Any values, and supplies its
 * exception TypeCode. write puts the repository id first, then the code as a long and the message
 * as a wide string, and read expects that same order.
 */
package com.quadetro.aris.cltech.common.corba.variantstypes;

final public class ServerVariantsExceptionHelper
{
    /**
     * Created lazily by type() and reused afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsException s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        // Writes to a scratch stream and loads the bytes into the Any with the exception TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsException extract(org.omg.CORBA.Any any)
    {
        // An Any holding a different type raises BAD_OPERATION instead of being decoded.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_exception_tc(id(), "ServerVariantsException", new org.omg.CORBA.StructMember[]{new org.omg.CORBA.StructMember("m_lErrorCode",orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long),null),new org.omg.CORBA.StructMember("m_sErrorMessage",orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring),null)});
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:variantstypes/ServerVariantsException:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsException read(org.omg.CORBA.portable.InputStream in)
    {
        // The leading id is checked before any field is read; a stream carrying a different
        // exception id raises MARSHAL, so the stream must be positioned at the id, not at
        // m_lErrorCode.
        if (!id().equals(in.read_string()))
            throw new org.omg.CORBA.MARSHAL();
        com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsException s = new com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsException();
        s.m_lErrorCode = in.read_long();
        s.m_sErrorMessage = in.read_wstring();
        return s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.variantstypes.ServerVariantsException s)
    {
        out.write_string(id());
        out.write_long(s.m_lErrorCode);
        out.write_wstring(s.m_sErrorMessage);
    }
}
