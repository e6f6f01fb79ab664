/*
 * Marshals the VSimStartEnd struct in CORBA streams and Anys. write emits its four fields in a
 * fixed order, read consumes them in that same order, and type() describes that layout as a struct
 * TypeCode. insert and extract wrap a value in an Any, and extract accepts only an Any whose type
 * matches this TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimStartEndHelper {
    /**
     * Built lazily by type() and then reused.
     */
    private static TypeCode typeCode_;

    public static void insert(final Any any, final VSimStartEnd value) {
        final OutputStream out = any.create_output_stream();
        write(out, value);
        // Writes the value into a fresh stream, then loads those bytes into the Any under the
        // struct TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static VSimStartEnd extract(final Any any) {
        // A mismatched TypeCode throws BAD_OPERATION instead of reading the bytes.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            final ORB orb = ORB.init();
            // The member order must stay m_Start, m_End, m_Duration, m_StartEndKind, matching read
            // and write, because the struct TypeCode describes the wire layout.
            final StructMember[] _members0 = new StructMember[4];
            _members0[0] = new StructMember();
            _members0[0].name = "m_Start";
            _members0[0].type = VSimDateHelper.type();
            _members0[1] = new StructMember();
            _members0[1].name = "m_End";
            _members0[1].type = VSimDateHelper.type();
            _members0[2] = new StructMember();
            _members0[2].name = "m_Duration";
            // Unsigned 64-bit, matching read_ulonglong and write_ulonglong below.
            _members0[2].type = orb.get_primitive_tc(TCKind.tk_ulonglong);
            _members0[3] = new StructMember();
            _members0[3].name = "m_StartEndKind";
            _members0[3].type = VSimStartEndKindHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "VSimStartEnd", _members0);
        }

        return typeCode_;
    }

    public static String id() {
        return "IDL:simulation/VSimStartEnd:1.0";
    }

    public static VSimStartEnd read(final InputStream in_nocopy) {
        // Fields are read in declared order; any change has to be made in write and in type() as
        // well.
        final VSimStartEnd value = new VSimStartEnd();
        value.m_Start = VSimDateHelper.read(in_nocopy);
        value.m_End = VSimDateHelper.read(in_nocopy);
        value.m_Duration = in_nocopy.read_ulonglong();
        value.m_StartEndKind = VSimStartEndKindHelper.read(in_nocopy);
        return value;
    }

    public static void write(final OutputStream out, final VSimStartEnd value) {
        // value must not be null, and m_StartEndKind must be set, since its helper calls value()
        // on it.
        VSimDateHelper.write(out, value.m_Start);
        VSimDateHelper.write(out, value.m_End);
        out.write_ulonglong(value.m_Duration);
        VSimStartEndKindHelper.write(out, value.m_StartEndKind);
    }
}
