/*
 * Marshals SyncOptions to and from CDR streams and Any values using an IDL struct TypeCode. write
 * emits m_sVersions as a wide string and then m_bWithChildren as a boolean, and read consumes them
 * in that same order. The lazily built TypeCode lists its members in that order too, so all three
 * must change together.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SyncOptionsHelper {
    private static TypeCode typeCode_;

    /**
     * Encodes s into a scratch stream, then has the Any read it back under the struct TypeCode, so
     * the Any holds both the encoded value and its type.
     */
    public static void insert(Any any, SyncOptions s) {
        OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static SyncOptions extract(Any any) {
        // Decodes only an Any whose TypeCode is equivalent to this struct's; anything else raises
        // BAD_OPERATION.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        // Built on the first call using the singleton ORB and cached in typeCode_ for later calls.
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            StructMember[] members = new StructMember[2];
            members[0] = new StructMember();
            members[0].name = "m_sVersions";
            members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[1] = new StructMember();
            members[1].name = "m_bWithChildren";
            members[1].type = orb.get_primitive_tc(TCKind.tk_boolean);
            typeCode_ = orb.create_struct_tc(id(), "SyncOptions", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:bimodeler/SyncOptions:1.0";
    }

    public static SyncOptions read(InputStream in) {
        SyncOptions __r = new SyncOptions();
        __r.m_sVersions = in.read_wstring();
        __r.m_bWithChildren = in.read_boolean();
        return __r;
    }

    /**
     * s must be non-null, since its fields are read directly.
     */
    public static void write(OutputStream out, SyncOptions s) {
        out.write_wstring(s.m_sVersions);
        out.write_boolean(s.m_bWithChildren);
    }
}
