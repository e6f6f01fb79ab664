/*
 * Converts AttrOccInfo values to and from CORBA streams and Any containers. write and read handle
 * Id and typeGuid in that order. type() creates a two-member struct TypeCode on first use and
 * caches it, and insert and extract rely on it to tag and verify an Any.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class AttrOccInfoHelper
{
    
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any,
            AttrOccInfo s) {
        org.omg.CORBA.portable.OutputStream out;
        out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static AttrOccInfo extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Two members in the order read and write use: the 64-bit Id, then typeGuid as a
            // narrow string.
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
            org.omg.CORBA.TypeCode _tcOf_members0 = null;
            _members0[0] = new org.omg.CORBA.StructMember();
            _members0[0].name = "Id";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
            _members0[0].type = _tcOf_members0;
            _members0[1] = new org.omg.CORBA.StructMember();
            _members0[1].name = "typeGuid";
            _tcOf_members0 = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            _members0[1].type = _tcOf_members0;
            typeCode_ = orb.create_struct_tc(AttrOccInfoHelper.id(), "AttrOccInfo", _members0);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:transfer/AttrOccInfo:1.0";
    }

    /**
     * Id occupies 8 bytes, and typeGuid follows as a length prefix and its characters. Reading the
     * string first would take the id's bytes as a length.
     */
    public static AttrOccInfo read(org.omg.CORBA.portable.InputStream istream) {
        AttrOccInfo value = new AttrOccInfo();
        value.Id = istream.read_longlong();
        value.typeGuid = istream.read_string();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
            AttrOccInfo value) {
        ostream.write_longlong(value.Id);
        ostream.write_string(value.typeGuid);
    }
}
