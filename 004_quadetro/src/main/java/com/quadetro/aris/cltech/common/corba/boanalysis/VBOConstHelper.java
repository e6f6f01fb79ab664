/*
 * Static CORBA helper for the VBOConst valuetype. It supplies the repository id and the type code,
 * moves values in and out of an Any, and reads or writes them on CORBA 2.3 streams.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBOConstHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any a, VBOConst that)
    {
        a.insert_Value(that, type());
    }

    public static VBOConst extract(org.omg.CORBA.Any a)
    {
        // An Any whose type is not equivalent fails with BAD_OPERATION before extraction; a null
        // value is returned as null.
        if (!a.type().equivalent(type()))
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        java.io.Serializable s = a.extract_Value();
        if (s == null || s instanceof VBOConst)
        {
            return (VBOConst) s;
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Built on the first call and kept in typeCode_: one public double member m_dValue,
        // VBOCalcNode's type code as the concrete base, and value modifier 0.
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[1];
            members[0] = new org.omg.CORBA.ValueMember();
            members[0].name = "m_dValue";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_double);
            members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
            org.omg.CORBA.TypeCode parent = VBOCalcNodeHelper.type();
            typeCode_ = orb.create_value_tc(id(), "VBOConst", (short) 0, parent, members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:boanalysis/VBOConst:1.0";
    }

    public static VBOConst read(org.omg.CORBA.portable.InputStream istream)
    {
        // Valuetype marshalling needs the CORBA 2.3 stream API, so a plain stream fails with
        // BAD_PARAM; write below has the same check.
        if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        return (VBOConst) ((org.omg.CORBA_2_3.portable.InputStream) istream).read_value(id());
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, VBOConst value)
    {
        if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
        {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        ((org.omg.CORBA_2_3.portable.OutputStream) ostream).write_value(value, id());
    }
}
