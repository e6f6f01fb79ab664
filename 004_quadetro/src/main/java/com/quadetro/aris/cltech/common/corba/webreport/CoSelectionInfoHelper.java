/*
 * Marshals a CoSelectionInfo struct over CORBA streams and into Any values. write emits nItemKind,
 * nType, the oid via VNodeIdHelper, sGUID and sDataInfo in that order, read consumes them in the
 * same order, and type() describes the same five members in the same order. Changing a field
 * therefore means changing all three together. The type code is built once and cached in a static
 * field.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * IDL:webreport/CoSelectionInfo:1.0
 */
public final class CoSelectionInfoHelper {

    // --------------------------------------------------------------------

    // Fields

    private static TypeCode typeCode_;


    // --------------------------------------------------------------------

    // insert

    public static void insert(final Any any, final CoSelectionInfo that) {

        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }


    // --------------------------------------------------------------------

    // extract

    public static CoSelectionInfo extract(final Any any) {

        // Only an Any whose type code is equivalent to this struct's is decoded; anything else
        // throws BAD_OPERATION.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new BAD_OPERATION();
    }


    // --------------------------------------------------------------------

    // type

    public static TypeCode type() {

        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // Member names and order must match the field order used by read and write, or Any
            // values carrying this type would be decoded against the wrong layout.
            StructMember members[] = new StructMember[5];
            members[0] = new StructMember();
            members[0].name = "nItemKind";
            // tk_long is a 32-bit CORBA integer, matching the Java int fields and write_long.
            members[0].type = orb.get_primitive_tc(TCKind.tk_long);
            members[1] = new StructMember();
            members[1].name = "nType";
            members[1].type = orb.get_primitive_tc(TCKind.tk_long);
            members[2] = new StructMember();
            members[2].name = "oid";
            members[2].type = VNodeIdHelper.type();
            members[3] = new StructMember();
            members[3].name = "sGUID";
            // tk_wstring matches the write_wstring and read_wstring calls used for both string
            // fields.
            members[3].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[4] = new StructMember();
            members[4].name = "sDataInfo";
            members[4].type = orb.get_primitive_tc(TCKind.tk_wstring);
            typeCode_ = orb.create_struct_tc(id(), "CoSelectionInfo", members);
        }
        return typeCode_;
    }


    // --------------------------------------------------------------------

    // id

    public static String id() {

        return "IDL:webreport/CoSelectionInfo:1.0";
    }


    // --------------------------------------------------------------------

    // read

    public static CoSelectionInfo read(final InputStream in) {

        // A fresh struct is filled field by field, so the stream position advances through the
        // five members in declaration order.
        CoSelectionInfo that = new CoSelectionInfo();
        that.nItemKind = in.read_long();
        that.nType = in.read_long();
        that.oid = VNodeIdHelper.read(in);
        that.sGUID = in.read_wstring();
        that.sDataInfo = in.read_wstring();
        return that;
    }


    // --------------------------------------------------------------------

    // write

    public static void write(final OutputStream out, final CoSelectionInfo that) {

        out.write_long(that.nItemKind);
        out.write_long(that.nType);
        VNodeIdHelper.write(out, that.oid);
        out.write_wstring(that.sGUID);
        out.write_wstring(that.sDataInfo);
    }
}
