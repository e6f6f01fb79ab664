/*
 * Marshals ExportExistsException for CORBA. write puts only the repository id string on a stream,
 * and read checks that id before building a fresh exception, so no fields travel. insert and
 * extract wrap this in an Any, and type lazily builds the zero-member exception TypeCode that both
 * use to tag and check the Any.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ExportExistsExceptionHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any_, ExportExistsException s_) {
        OutputStream _out = any_.create_output_stream();
        write(_out, s_);
        any_.read_value(_out.create_input_stream(), type());
    }

    public static ExportExistsException extract(Any any_) {
        if (any_.type().equivalent(type())) {
            return read(any_.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB _orb = ORB.init();
            StructMember[] _members = new StructMember[0];
            typeCode_ = _orb.create_exception_tc(id(), "ExportExistsException", _members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:businesspublisher/ExportExistsException:1.0";
    }

    public static ExportExistsException read(InputStream in_) {
        // A different id means the stream holds some other type, so reading fails with MARSHAL
        // instead of returning the wrong exception.
        if (!(id().equals(in_.read_string()))) {
            throw new MARSHAL();
        }
        return new ExportExistsException();
    }

    public static void write(OutputStream out_, ExportExistsException s_) {
        out_.write_string(id());
    }
}
