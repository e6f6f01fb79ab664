/*
 * Marshals the VInfo struct for CORBA. The byte array goes through GuidDataHelper, the nested info
 * through VBaseInfoHelper, and the int as an IDL long. type() builds and caches the TypeCode from
 * the TypeCodes of these helpers, and insert and extract go through the same read and write.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for struct VInfo .
 */
public final class VInfoHelper
{
    private static TypeCode typeCode_;

    /** insert (org.omg.CORBA.Any anAny, VInfo that) */
    public static void insert(Any anAny, VInfo that)
    {
        OutputStream out = anAny.create_output_stream();
        write(out, that);
        // The Any receives the encoded bytes and this struct's TypeCode in one read_value call.
        anAny.read_value(out.create_input_stream(), type());
    }

    /** extract (org.omg.CORBA.Any anAny) */
    public static VInfo extract(Any anAny)
    {
        if (anAny.type().equivalent(type()))
            return read(anAny.create_input_stream());
        // Thrown when the Any holds some other type.
        throw new BAD_OPERATION();
    }

    /** type () */
    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember[] members = new StructMember[3];
            members[0] = new StructMember();
            members[0].name = "m_Guid";
            members[0].type = GuidDataHelper.type();
            members[1] = new StructMember();
            members[1].name = "m_Info";
            members[1].type = VBaseInfoHelper.type();
            members[2] = new StructMember();
            members[2].name = "m_shType";
            // IDL long is 32 bits, matching the Java int field and the read_long and write_long
            // calls below.
            members[2].type = orb.get_primitive_tc(TCKind.tk_long);
            typeCode_ = orb.create_struct_tc(id(), "VInfo", members);
        }
        return typeCode_;
    }

    /** id () */
    public static String id()
    {
        return "IDL:sysconfig/VInfo:1.0";
    }

    /** read (org.omg.CORBA.portable.InputStream in) */
    public static VInfo read(InputStream in)
    {
        VInfo result = new VInfo();
        // Read order matches the write order and the member order in type(): id bytes, then nested
        // info, then the int.
        result.m_Guid = GuidDataHelper.read(in);
        result.m_Info = VBaseInfoHelper.read(in);
        result.m_shType = in.read_long();
        return result;
    }

    /** write (org.omg.CORBA.portable.OutputStream out, VInfo that) */
    public static void write(OutputStream out, VInfo that)
    {
        GuidDataHelper.write(out, that.m_Guid);
        VBaseInfoHelper.write(out, that.m_Info);
        out.write_long(that.m_shType);
    }

}
