/*
 * Marshals TechNameCurrentName to and from CDR streams and Any values as an IDL struct of two wide
 * strings. write sends m_sTechName and then m_sCurrentName, read reads them back in that order,
 * and the TypeCode built in type() lists the members in the same order. The three must stay
 * aligned because the encoded stream carries no field names.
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

public final class TechNameCurrentNameHelper {
    private static TypeCode typeCode_;

    /**
     * Encodes s into a scratch stream, then has the Any read it back tagged with the struct
     * TypeCode.
     */
    public static void insert(Any any, TechNameCurrentName s) {
        OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Decodes only an Any whose TypeCode is equivalent to this struct's; otherwise BAD_OPERATION
     * is thrown.
     */
    public static TechNameCurrentName extract(Any any) {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        // Created once from the singleton ORB on first use and cached for later calls.
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            StructMember[] members = new StructMember[2];
            members[0] = new StructMember();
            members[0].name = "m_sTechName";
            members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[1] = new StructMember();
            members[1].name = "m_sCurrentName";
            members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            typeCode_ = orb.create_struct_tc(id(), "TechNameCurrentName",
                    members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:bimodeler/TechNameCurrentName:1.0";
    }

    public static TechNameCurrentName read(InputStream in) {
        TechNameCurrentName __r = new TechNameCurrentName();
        __r.m_sTechName = in.read_wstring();
        __r.m_sCurrentName = in.read_wstring();
        return __r;
    }

    /**
     * s must be non-null, because its fields are read directly.
     */
    public static void write(OutputStream out, TechNameCurrentName s) {
        out.write_wstring(s.m_sTechName);
        out.write_wstring(s.m_sCurrentName);
    }
}
