/*
 * Marshals the ConfObjToModelTypes enum for CORBA as an unsigned long holding value(). read maps
 * the number back to the shared instance through from_int. insert and extract carry the same bytes
 * inside an Any tagged with the enum TypeCode, which type() creates on its first call.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class ConfObjToModelTypesHelper
{
    public static void insert(org.omg.CORBA.Any a, ConfObjToModelTypes that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        // Reads the freshly written bytes back into the Any together with type(), so the Any
        // stores both the value and its TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    public static ConfObjToModelTypes extract(org.omg.CORBA.Any a)
    {
        // Decoding happens only when the Any's TypeCode is equivalent to this enum's; otherwise
        // BAD_OPERATION is thrown.
        if(a.type().equivalent(type())) return read(a.create_input_stream());
        else throw new org.omg.CORBA.BAD_OPERATION();
    }

    private static org.omg.CORBA.TypeCode typeCode_ = null;
    public static  org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The member order must match the constants 0, 1 and 2, because the enum TypeCode
            // identifies members by position.
            String[] members = new String[] { "O2M_ASSIGNMENT", "O2M_OCCURRENCE", "O2M_UNDEFINED" };
            typeCode_ = orb.create_enum_tc(id(), "ConfObjToModelTypes", members);
        }
        return typeCode_;
    }
    public static  String id() { return "IDL:configcommon/ConfObjToModelTypes:1.0"; }

    public static ConfObjToModelTypes read(org.omg.CORBA.portable.InputStream in)
    {
        // A marshaled number of 3 or more makes from_int throw BAD_PARAM.
        return ConfObjToModelTypes.from_int(in.read_ulong());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, ConfObjToModelTypes that)
    {
        out.write_ulong(that.value());
    }
}
