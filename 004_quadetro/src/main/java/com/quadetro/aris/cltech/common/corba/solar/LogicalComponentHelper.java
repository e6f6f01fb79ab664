/*
 * Marshals the LogicalComponent struct for CORBA. type() builds and caches a struct TypeCode with
 * six members. read and write move the fields in one fixed order: five wide strings, then a 32-bit
 * long. insert and extract route Any values through those same stream methods, so this order
 * governs every path.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LogicalComponentHelper {

    /**
     * Built lazily by type() and reused by every later call.
     */
    private static TypeCode typeCode_;

    /**
     * Writes the struct into a temporary stream, then read_value loads those bytes into the Any
     * under the struct TypeCode.
     */
    public static void insert(Any any, LogicalComponent val) {
        OutputStream output = any.create_output_stream();
        write(output, val);
        any.read_value(output.create_input_stream(), type());
    }

    public static LogicalComponent extract(Any any) {
        // Any value whose TypeCode is not equivalent raises BAD_OPERATION; a match is decoded by
        // read from the Any's own stream.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // The member order here must match the field order used by read and write, or
            // TypeCode-driven decoding would assign values to the wrong fields.
            StructMember[] members = new StructMember[6];
            members[0] = new StructMember();
            members[0].name = "sProductId";
            // The four string members after this one are also declared as wide strings, matching
            // read_wstring and write_wstring below.
            members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[1] = new StructMember();
            members[1].name = "sProductName";
            members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[2] = new StructMember();
            members[2].name = "sProductVersionId";
            members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[3] = new StructMember();
            members[3].name = "sProductVersionName";
            members[3].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[4] = new StructMember();
            members[4].name = "sLogicalComponent";
            members[4].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[5] = new StructMember();
            members[5].name = "nProdVersOrderNum";
            // CORBA long is 32 bits, which matches the Java int field nProdVersOrderNum.
            members[5].type = orb.get_primitive_tc(TCKind.tk_long);
            typeCode_ = orb.create_struct_tc(id(),
                    "LogicalComponent",
                    members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:solar/LogicalComponent:1.0";
    }

    /**
     * Reads in exactly the order write uses; swapping any two reads would shift values into the
     * wrong fields with no error.
     */
    public static LogicalComponent read(InputStream input) {
        LogicalComponent result = new LogicalComponent();
        result.sProductId = input.read_wstring();
        result.sProductName = input.read_wstring();
        result.sProductVersionId = input.read_wstring();
        result.sProductVersionName = input.read_wstring();
        result.sLogicalComponent = input.read_wstring();
        result.nProdVersOrderNum = input.read_long();
        return result;
    }

    /**
     * Dereferences val with no null check, and each string is passed straight to write_wstring.
     */
    public static void write(OutputStream output, LogicalComponent val) {
        output.write_wstring(val.sProductId);
        output.write_wstring(val.sProductName);
        output.write_wstring(val.sProductVersionId);
        output.write_wstring(val.sProductVersionName);
        output.write_wstring(val.sLogicalComponent);
        output.write_long(val.nProdVersOrderNum);
    }
}
