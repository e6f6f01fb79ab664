/*
 * Marshals VASNInfo structs for CORBA: it writes and reads the two fields on portable streams, and
 * puts them into or takes them out of an Any. A lazily built struct type code describes the
 * layout. read and write must use the same field order as the type code, m_ASN first and then
 * m_ASFlags.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : VASNInfo
 *
 */
public final class VASNInfoHelper {

    /**
     * Cached type code, built on the first call to type() and reused afterwards.
     */
    private static TypeCode typeCode_ = null;

    /**
     * Inserts <var>actualValue</var> into the given <var>any</var>.
     */
    public static void insert(
            Any any,
            final VASNInfo actualValue) {

        OutputStream out = any.create_output_stream();
        write(out, actualValue);
        // The Any takes the freshly marshalled bytes together with this type code, so a later
        // extract can check the type.
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Extracts the <var>actualValue</var> from the given <var>any</var>.
     */
    public static VASNInfo extract(Any any) {

        // Any whose type code is not equivalent to the VASNInfo struct code is rejected with
        // BAD_OPERATION instead of being read.
        if (any.type().equivalent(type())) {
            InputStream in = any.create_input_stream();
            return read(in);
        } else {
            throw new BAD_OPERATION();
        }
    }

    /**
     * Returns the type code of this declared object.
     */
    public static TypeCode type() {

        if (typeCode_ == null) {
            ORB orb = ORB.init();
            StructMember[] elements = new StructMember[2];
            elements[0] = new StructMember();
            elements[0].name = "m_ASN";
            elements[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.ASN_tHelper.type();
            elements[1] = new StructMember();
            elements[1].name = "m_ASFlags";
            elements[1].type = orb.get_primitive_tc(TCKind.tk_long);
            // Member order here fixes the wire layout, and it matches the read and write order
            // below.
            typeCode_ = orb.create_struct_tc(id(), "VASNInfo", elements);
        }
        return typeCode_;
    }

    /**
     * Returns the fully qualified name of the type of this object.
     */
    public static String id() {
        return "IDL:ariscommon/VASNInfo:1.0";
    }

    /**
     * Returns the <var>actualValue</var> from the given {@link org.omg.CORBA.portable.InputStream}.
     */
    public static VASNInfo read(InputStream in) {

        VASNInfo actualValue = new VASNInfo();
        // m_ASN is read through ASN_tHelper rather than directly as a long, matching how write
        // emits it and how the type code declares it.
        actualValue.m_ASN = com.quadetro.aris.cltech.common.corba.ariscommon.ASN_tHelper.read(in);
        actualValue.m_ASFlags = in.read_long();
        return actualValue;
    }

    /**
     * Inserts <var>actualValue</var> into <var>out</var> object.
     */
    public static void write(
            OutputStream out,
            final VASNInfo actualValue) {

        com.quadetro.aris.cltech.common.corba.ariscommon.ASN_tHelper.write(out, actualValue.m_ASN);
        out.write_long(actualValue.m_ASFlags);
    }
}
