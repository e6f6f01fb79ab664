/*
 * Marshals VBOTrafficLight to and from CORBA streams and Any values. write sends the color as an
 * IDL long and then the ranges through VBORangesHelper, and read takes them back in the same
 * order. insert and extract go through write and read. type() describes the same two members for
 * Any type checks.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public final class VBOTrafficLightHelper
{
    public static void insert(org.omg.CORBA.Any any, VBOTrafficLight s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static VBOTrafficLight extract(org.omg.CORBA.Any any)
    {
        // An Any holding any other type is rejected with BAD_OPERATION instead of being read.
        if (any.type().equivalent(type()))
	    return read(any.create_input_stream());
        else
	    throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is built from the singleton ORB on the first call and cached in typeCode_;
        // its member names and order must match read and write.
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember _members[] = null;
            _members = new org.omg.CORBA.StructMember[2];
            _members[0] = new org.omg.CORBA.StructMember();
            _members[0].name = "m_ActivTrafficLightColor";
            _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[1] = new org.omg.CORBA.StructMember();
            _members[1].name = "m_Ranges";
            _members[1].type = VBORangesHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "VBOTrafficLight", _members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:bodashboard/VBOTrafficLight:1.0";
    }

    public static VBOTrafficLight read(org.omg.CORBA.portable.InputStream _is)
    {
        VBOTrafficLight s = new VBOTrafficLight();
        s.m_ActivTrafficLightColor = _is.read_long();
        s.m_Ranges = VBORangesHelper.read(_is);
        return s;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _os, VBOTrafficLight s)
    {
        _os.write_long(s.m_ActivTrafficLightColor);
        VBORangesHelper.write(_os, s.m_Ranges);
    }

    private static org.omg.CORBA.TypeCode typeCode_;
}
