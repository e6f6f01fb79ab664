/*
 * Marshals VConfUserDefAttrValue to and from CORBA streams and Any values, and builds its struct
 * TypeCode. read and write handle the fields in one fixed order: two longs, the VGUID, then the
 * name list. type() lists the struct members in that same order, so the three methods must change
 * together. insert writes the value to a scratch stream and loads it into the Any under type();
 * extract checks the Any's TypeCode before reading it back.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;

public final class VConfUserDefAttrValueHelper
{
    /**
     * Built on the first type() call and reused by every later call.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public VConfUserDefAttrValueHelper()
    {
    }

    public static void insert(org.omg.CORBA.Any any, VConfUserDefAttrValue value)
    {
        // insert goes through an intermediate stream: write encodes the struct, and read_value
        // loads those bytes into the Any together with this struct's TypeCode.
        org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
        write(os, value);
        any.read_value(os.create_input_stream(), type());
    }

    public static VConfUserDefAttrValue extract(org.omg.CORBA.Any any)
    {
        // Only an Any whose TypeCode is equivalent to this struct's is read; any other content
        // raises BAD_OPERATION instead of being misread.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            // The no-argument ORB.init() returns the singleton ORB, used here only as a TypeCode
            // factory.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Member names and order mirror the stream order in read and write; tk_long is the IDL
            // 32-bit long that the Java int fields map to.
            org.omg.CORBA.StructMember members[] = new org.omg.CORBA.StructMember[4];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_nOrderNum";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_nTypeNum";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_guid";
            members[2].type = VGUIDHelper.type();
            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "m_ValueNames";
            // Takes its TypeCode from ConfNameList_tHelper, the same helper that read and write
            // use for m_ValueNames.
            members[3].type = ConfNameList_tHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "VConfUserDefAttrValue", members);
        }
        return typeCode_;
    }

    public static java.lang.String id()
    {
        return "IDL:configcommon/VConfUserDefAttrValue:1.0";
    }

    /**
     * Reads fields in exactly the order write emits them; reordering either method desynchronises
     * the stream for every later field.
     */
    public static VConfUserDefAttrValue read(org.omg.CORBA.portable.InputStream is)
    {
        VConfUserDefAttrValue value = new VConfUserDefAttrValue();
        value.m_nOrderNum = is.read_long();
        value.m_nTypeNum = is.read_long();
        value.m_guid = VGUIDHelper.read(is);
        value.m_ValueNames = ConfNameList_tHelper.read(is);
        return value;
    }

    /**
     * Writes the two ints as IDL longs, then hands the GUID and the name array to their own
     * helpers unchanged.
     */
    public static void write(org.omg.CORBA.portable.OutputStream os, VConfUserDefAttrValue value)
    {
        os.write_long(value.m_nOrderNum);
        os.write_long(value.m_nTypeNum);
        VGUIDHelper.write(os, value.m_guid);
        ConfNameList_tHelper.write(os, value.m_ValueNames);
    }
}
