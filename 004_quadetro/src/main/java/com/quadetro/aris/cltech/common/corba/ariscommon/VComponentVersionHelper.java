/*
 * Marshals VComponentVersion to and from CDR streams and CORBA Any values. read and write must
 * visit the fields in the same order, string then int, and type() must describe the same two
 * members, so all three have to change together if the struct changes.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VComponentVersionHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, VComponentVersion that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        // The value is encoded into a scratch stream and then read back into the Any together with
        // its type code.
        any.read_value(out.create_input_stream(), type());
    }

    public static VComponentVersion extract(org.omg.CORBA.Any any)
    {
        // Only an Any whose type code is equivalent to this struct's is decoded; any other content
        // raises BAD_OPERATION.
        if (any.type().equivalent(type()))
        {
            return read(any.create_input_stream());
        }
        else
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // The type code is built on the first call and kept in the static field for later calls.
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_sComponent";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_VersionNr";
            // tk_long is the 32-bit IDL long, which matches the Java int field.
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            typeCode_ = orb.create_struct_tc(id(), "VComponentVersion", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:ariscommon/VComponentVersion:1.0";
    }

    public static VComponentVersion read(org.omg.CORBA.portable.InputStream in)
    {
        VComponentVersion that = new VComponentVersion();
        that.m_sComponent = in.read_string();
        that.m_VersionNr = in.read_long();
        return that;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VComponentVersion that)
    {
        out.write_string(that.m_sComponent);
        out.write_long(that.m_VersionNr);
    }
}
