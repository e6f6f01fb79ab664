/*
 * Marshals a single CoContextS struct. write sends m_nItemKind, m_aStdItemTypes and
 * m_userItemTypes in that order, and read builds a new struct in the same order. type() describes
 * the same three members, so that insert and extract can move the struct through a CORBA Any.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;

public final class CoContextSHelper
{
    private static TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any a, CoContextS that)
    {
        org.omg.CORBA.portable.OutputStream  out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static CoContextS extract(org.omg.CORBA.Any a)
    {
        CoContextS that;
        // Extraction succeeds only when the Any's TypeCode is equivalent to this struct's; any
        // other content raises BAD_OPERATION before anything is read.
        if (a.type().equivalent(type())) {
            org.omg.CORBA.portable.InputStream in = a.create_input_stream();
            that = CoContextSHelper.read(in);
            return that;
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static TypeCode type()
    {
        // Built on first use and cached; the member order here must match read and write, because
        // an Any checked against this TypeCode is decoded field by field in that order.
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
            org.omg.CORBA.TypeCode _tcOf_members0 = null;
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members0[0] = new org.omg.CORBA.StructMember(
                "m_nItemKind",
                _tcOf_members0,
                null);
            _tcOf_members0 = longlistHelper.type();
            _members0[1] = new org.omg.CORBA.StructMember(
                "m_aStdItemTypes",
                _tcOf_members0,
                null);
            _tcOf_members0 = wstringlistHelper.type();
            _members0[2] = new org.omg.CORBA.StructMember(
                "m_userItemTypes",
                _tcOf_members0,
                null);
            typeCode_ = orb.create_struct_tc(CoContextSHelper.id(), "CoContextS", _members0);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webreportbase/CoContextS:1.0";
    }

    public static CoContextS read(org.omg.CORBA.portable.InputStream _in)
    {
        // Fields are read in declaration order; changing this order without changing write breaks
        // decoding of everything that write produces.
        CoContextS that = new CoContextS();
        that.m_nItemKind = _in.read_long();
        that.m_aStdItemTypes = longlistHelper.read(_in);
        that.m_userItemTypes = wstringlistHelper.read(_in);
        return that;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, CoContextS that)
    {
        // that must not be null, because its fields are read directly; its two arrays are passed
        // to the list helpers as they are.
        _out.write_long(that.m_nItemKind);
        longlistHelper.write(_out, that.m_aStdItemTypes);
        wstringlistHelper.write(_out, that.m_userItemTypes);
    }

}
