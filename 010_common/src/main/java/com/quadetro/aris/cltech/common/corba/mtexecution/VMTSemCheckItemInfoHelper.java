package com.quadetro.aris.cltech.common.corba.mtexecution;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals VMTSemCheckItemInfo as an IDL struct: a wide string name followed by a VSOID.
 */
public final class VMTSemCheckItemInfoHelper
{
    private static TypeCode typeCode_;


    // insert an instance into the given Any
    public static void insert(Any a, VMTSemCheckItemInfo that) {
        OutputStream out = a.create_output_stream();
        write(out, that);
        // The Any stores the struct typecode with the bytes, which extract later checks against.
        a.read_value(out.create_input_stream(), type());
    }


    // extract an instance out of the given Any
    public static VMTSemCheckItemInfo extract(Any a) {
        // A value of any other type is rejected before any bytes are read.
        if (!a.type().equivalent(type())) {
            throw new BAD_OPERATION();
        }
        return read(a.create_input_stream());
    }


    // return a representation of the structure's typecode
    public static TypeCode type() {
        // Built on first use and then reused from typeCode_.
        if (typeCode_ == null) {
            ORB orb_ = ORB.init();
            // Member names and order must match read and write: name first, then oid.
            StructMember[] members = new StructMember[2];

            members[0] = new StructMember();
            members[0].name = "m_sItemName";
            members[0].type = orb_.get_primitive_tc(TCKind.tk_wstring);

            members[1] = new StructMember();
            members[1].name = "m_ItemOid";
            members[1].type = VSOIDHelper.type();

            typeCode_ = orb_.create_struct_tc(
                id(), "VMTSemCheckItemInfo", members);
        }
        return typeCode_;
    }


    // return the standard/expected repository ID string
    public static String id() {
        return "IDL:mtexecution/VMTSemCheckItemInfo:1.0";
    }


    // read an instance from a marshal stream
    public static VMTSemCheckItemInfo read(InputStream in) {
        VMTSemCheckItemInfo result = new VMTSemCheckItemInfo();
        result.m_sItemName = in.read_wstring();
        result.m_ItemOid = VSOIDHelper.read(in);
        return result;
    }


    // write an instance to a marshal stream
    public static void write(OutputStream out, VMTSemCheckItemInfo value) {
        // The field order here defines the wire layout, and read consumes the fields in the same
        // order.
        out.write_wstring(value.m_sItemName);
        VSOIDHelper.write(out, value.m_ItemOid);
    }
}
