/*
 * Encodes and decodes the IDL struct VLoginInfo and describes it as a CORBA type code. write puts
 * m_SessionId and then m_DbSessionID on the stream through SessionIdHelper and DbSessionIdHelper,
 * and read takes them back in the same order. insert and extract pass that encoding through an Any
 * that is checked against type().
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

/**
 * Generated from IDL struct "VLoginInfo".
 */

public final class VLoginInfoHelper
{
    /**
     * Cached struct type code, created on the first call to type().
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(final org.omg.CORBA.Any any, final VLoginInfo s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static VLoginInfo extract(final org.omg.CORBA.Any any)
    {
        // An Any whose type code is not equivalent to this struct throws BAD_OPERATION.
        if (any.type().equivalent(type())) {
           return read(any.create_input_stream());
        } else {
           throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The members array must list the fields in the order that read and write stream them,
            // with m_SessionId first.
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_SessionId";
            members[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.type();
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_DbSessionID";
            members[1].type = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.type();
            typeCode_ =
                orb.create_struct_tc(id(), "VLoginInfo", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:xmiexport/VLoginInfo:1.0";
    }

    public static VLoginInfo read(org.omg.CORBA.portable.InputStream in)
    {
        VLoginInfo s = new VLoginInfo();
        s.m_SessionId = com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.read(in);
        s.m_DbSessionID = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);
        return s;
    }

    public static void write(final org.omg.CORBA.portable.OutputStream out, final VLoginInfo s)
    {
        // s must not be null. Swapping these two calls would misalign the stream for read, which
        // expects m_SessionId first.
        com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write(out, s.m_SessionId);
        com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(out, s.m_DbSessionID);
    }
}
