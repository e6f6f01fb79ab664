/*
 * Marshals VBrush structs for CORBA: it writes and reads them on portable streams and puts them
 * into or takes them out of an Any. A lazily built struct type code with four members describes
 * the layout. The boolean is written first, then the three 32-bit longs. read and write must
 * follow the same order as the type code or values land in the wrong fields.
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
 * Helper class for : VBrush
 *
 */
public final class VBrushHelper {

    /**
     * Built once by type() and then reused for every insert, extract and holder type query.
     */
    private static TypeCode typeCode_ = null;

    /**
     * Inserts <var>actualValue</var> into the given <var>any</var>.
     */
    public static void insert(
            Any any,
            final VBrush actualValue) {

        OutputStream out = any.create_output_stream();
        write(out, actualValue);
        // The Any stores the marshalled bytes along with the VBrush type code, so extract can
        // later verify the type.
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Extracts the <var>actualValue</var> from the given <var>any</var>.
     */
    public static VBrush extract(Any any) {

        // Only an Any whose type code is equivalent to the VBrush struct code is read; any other
        // Any triggers BAD_OPERATION.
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
            StructMember[] elements = new StructMember[4];
            elements[0] = new StructMember();
            elements[0].name = "m_bValid";
            elements[0].type = orb.get_primitive_tc(TCKind.tk_boolean);
            elements[1] = new StructMember();
            elements[1].name = "m_lBrushType";
            elements[1].type = orb.get_primitive_tc(TCKind.tk_long);
            elements[2] = new StructMember();
            elements[2].name = "m_lColor";
            elements[2].type = orb.get_primitive_tc(TCKind.tk_long);
            elements[3] = new StructMember();
            elements[3].name = "m_lColor2";
            elements[3].type = orb.get_primitive_tc(TCKind.tk_long);
            // Member order 0 to 3 defines the wire layout that read and write below reproduce.
            typeCode_ = orb.create_struct_tc(id(), "VBrush", elements);
        }
        return typeCode_;
    }

    /**
     * Returns the fully qualified name of the type of this object.
     */
    public static String id() {
        return "IDL:ariscommon/VBrush:1.0";
    }

    /**
     * Returns the <var>actualValue</var> from the given {@link org.omg.CORBA.portable.InputStream}.
     */
    public static VBrush read(InputStream in) {

        VBrush actualValue = new VBrush();
        // The fields are read in exactly the order write emits them. A mismatch would shift every
        // later field, for example placing a color in m_lBrushType.
        actualValue.m_bValid = in.read_boolean();
        actualValue.m_lBrushType = in.read_long();
        actualValue.m_lColor = in.read_long();
        actualValue.m_lColor2 = in.read_long();
        return actualValue;
    }

    /**
     * Inserts <var>actualValue</var> into <var>out</var> object.
     */
    public static void write(
            OutputStream out,
            final VBrush actualValue) {

        out.write_boolean(actualValue.m_bValid);
        out.write_long(actualValue.m_lBrushType);
        out.write_long(actualValue.m_lColor);
        out.write_long(actualValue.m_lColor2);
    }
}
