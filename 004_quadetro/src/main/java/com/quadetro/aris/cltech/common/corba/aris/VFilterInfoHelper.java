/*
 * Marshals VFilterInfo to and from CORBA streams and Any values, and describes it with a TypeCode.
 * read and write handle the three fields in a fixed order (GUID, name, description), which must
 * match the member order built in type(). insert and extract go through write and read, and
 * extract first checks the Any's TypeCode against type().
 */
package com.quadetro.aris.cltech.common.corba.aris;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class VFilterInfoHelper
{

    public VFilterInfoHelper()
    {
    }

    public static void insert(Any a, VFilterInfo that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        // The Any is loaded by reading the just-written bytes back with this struct's TypeCode, so
        // the Any reports the right type to later extract calls.
        a.read_value(out.create_input_stream(), type());
    }

    public static VFilterInfo extract(Any a)
    {
        // A mismatched TypeCode raises BAD_OPERATION rather than misreading the bytes.
        if(a.type().equivalent(type()))
            return read(a.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    private static TypeCode typeCode_;

    public static TypeCode type()
    {
        // Built on the first call and cached in typeCode_. The names are declared as wide strings,
        // matching read_wstring and write_wstring below.
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[3];
            _members[0] = new org.omg.CORBA.StructMember();
            _members[0].name = "m_FilterGUID";
            _members[0].type = VGUIDHelper.type();
            _members[1] = new org.omg.CORBA.StructMember();
            _members[1].name = "m_sName";
            _members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            _members[2] = new org.omg.CORBA.StructMember();
            _members[2].name = "m_sDescription";
            _members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
            typeCode_ = orb.create_struct_tc(id(), "VFilterInfo", _members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:aris/VFilterInfo:1.0";
    }

    public static VFilterInfo read(org.omg.CORBA.portable.InputStream istream)
    {
        VFilterInfo value = new VFilterInfo();
        value.m_FilterGUID = VGUIDHelper.read(istream);
        value.m_sName = istream.read_wstring();
        value.m_sDescription = istream.read_wstring();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, VFilterInfo value)
    {
        // value must not be null, because its fields are read directly.
        VGUIDHelper.write(ostream, value.m_FilterGUID);
        ostream.write_wstring(value.m_sName);
        ostream.write_wstring(value.m_sDescription);
    }
}
