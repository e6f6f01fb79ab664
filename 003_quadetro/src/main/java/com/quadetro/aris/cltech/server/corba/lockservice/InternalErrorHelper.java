/*
 * Marshals the CORBA InternalError. write emits the repository id and then the reason string, and
 * read expects the same order and rejects any other id with MARSHAL. type() builds the exception
 * TypeCode once and caches it. insert and extract move the exception in and out of an Any through
 * that same write and read encoding.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class InternalErrorHelper {
    /**
     * Cached after the first call to type(), and every later call returns the same TypeCode.
     */
    private static TypeCode typeCode_;

    public static void insert(Any any, InternalError s) {
        // Writes into a scratch stream and reads it back into the Any with the exception type, so
        // the Any holds exactly the encoding produced by write.
        OutputStream streamOut = any.create_output_stream();
        write(streamOut, s);
        InputStream streamIn = streamOut.create_input_stream();
        any.read_value(streamIn, type());
    }

    static public InternalError extract(Any any) {
        // extract refuses an Any whose type is not equivalent to this exception's TypeCode and
        // throws BAD_OPERATION instead.
        if (any.type().equivalent(type())) {
            InputStream streamIn = any.create_input_stream();
            return read(streamIn);
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            // The argument-free ORB.init() is used only as a factory for TypeCodes here.
            final ORB orb = ORB.init();
            StructMember[] members = {
                new StructMember("m_sReason", orb.get_primitive_tc(TCKind.tk_string), null),
            };
            // The TypeCode declares one string member, m_sReason, matching the single field that
            // read and write handle after the id.
            typeCode_ = orb.create_exception_tc(id(), "InternalError", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:lockservice/InternalError:1.0";
    }

    static public InternalError read(InputStream streamIn) {
        String exceptionId = streamIn.read_string();
        // The id written first must match exactly, otherwise the stream holds some other exception
        // and MARSHAL is thrown before the reason is read.
        if (!id().equals(exceptionId)) {
            throw new MARSHAL();
        }

        InternalError result = new InternalError();
        result.m_sReason = streamIn.read_string();
        return result;
    }

    static public void write(OutputStream streamOut, InternalError s) {
        streamOut.write_string(id());

        streamOut.write_string(s.m_sReason);
    }
}
