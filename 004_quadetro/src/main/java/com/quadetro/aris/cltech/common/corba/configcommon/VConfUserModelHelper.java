/*
 * Marshals VConfUserModel to and from CORBA streams and Any values, and builds its struct
 * TypeCode. read, write and type() all handle the fields in the same order: two longs, then the
 * VGUID. insert encodes through a scratch stream and stores the result in the Any under type(),
 * while extract accepts only an Any with an equivalent TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;

public final class VConfUserModelHelper
{
    /**
     * Created lazily by the first type() call and reused by every later call.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public VConfUserModelHelper()
    {
    }

    public static void insert(org.omg.CORBA.Any any, VConfUserModel value)
    {
        org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
        write(os, value);
        // read_value loads the just-written bytes into the Any and tags them with this struct's
        // TypeCode, so extract can check them later.
        any.read_value(os.create_input_stream(), type());
    }

    public static VConfUserModel extract(org.omg.CORBA.Any any)
    {
        // Any content whose TypeCode differs from this struct's raises BAD_OPERATION rather than
        // being read.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Three members in stream order; both type numbers are tk_long, the IDL 32-bit long
            // matching Java int.
            org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[3];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_nNewModelTypeNum";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_nRefModelTypeNum";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_guid";
            members[2].type = VGUIDHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "VConfUserModel", members);
        }
        return typeCode_;
    }

    public static java.lang.String id()
    {
        return "IDL:configcommon/VConfUserModel:1.0";
    }

    public static VConfUserModel read(org.omg.CORBA.portable.InputStream is)
    {
        // Field order must match write exactly: both longs first, then the GUID through
        // VGUIDHelper.
        VConfUserModel value = new VConfUserModel();
        value.m_nNewModelTypeNum = is.read_long();
        value.m_nRefModelTypeNum = is.read_long();
        value.m_guid = VGUIDHelper.read(is);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream os, VConfUserModel value)
    {
        // Emits fields in the order read consumes them; the GUID goes to VGUIDHelper as it is.
        os.write_long(value.m_nNewModelTypeNum);
        os.write_long(value.m_nRefModelTypeNum);
        VGUIDHelper.write(os, value.m_guid);
    }
}
