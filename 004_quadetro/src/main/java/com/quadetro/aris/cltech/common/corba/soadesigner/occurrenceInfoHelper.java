/*
 * Marshals a single occurrenceInfo struct: write emits occName as a wide string, occModelTypeNum
 * as a long and occModelId through VNodeIdHelper, and read consumes them in that same order into a
 * new instance. type builds and caches the struct type code whose members mirror that order, and
 * insert and extract pass values through an Any checked against it.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class occurrenceInfoHelper {

    private static TypeCode typeCode_;

    public static void insert(Any any, occurrenceInfo that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static occurrenceInfo extract(Any any) {
        // An Any that holds any other type is rejected with BAD_OPERATION before a read is tried.
        if (!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(any.create_input_stream());
    }

    /**
     * The member order here must match the order that read and write use, since an Any's contents
     * are decoded by this type code.
     */
    public static TypeCode type() {
        if (typeCode_ == null) {
            final ORB orb = ORB.init();
            StructMember[] _members = new StructMember[3];

            _members[0] = new StructMember();
            _members[0].name = "occName";
            // The wide string kind matches the write_wstring and read_wstring calls used for this
            // field.
            _members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);

            _members[1] = new StructMember();
            _members[1].name = "occModelTypeNum";
            _members[1].type = orb.get_primitive_tc(TCKind.tk_long);

            _members[2] = new StructMember();
            _members[2].name = "occModelId";
            _members[2].type = VNodeIdHelper.type();

            typeCode_ = orb.create_struct_tc(id(), "occurrenceInfo", _members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:soadesigner/occurrenceInfo:1.0";
    }

    public static occurrenceInfo read(InputStream in) {
        occurrenceInfo that = new occurrenceInfo();
        that.occName = in.read_wstring();
        that.occModelTypeNum = in.read_long();
        that.occModelId = VNodeIdHelper.read(in);
        return that;
    }

    public static void write(OutputStream out, occurrenceInfo that) {
        out.write_wstring(that.occName);
        out.write_long(that.occModelTypeNum);
        VNodeIdHelper.write(out, that.occModelId);
    }
}
