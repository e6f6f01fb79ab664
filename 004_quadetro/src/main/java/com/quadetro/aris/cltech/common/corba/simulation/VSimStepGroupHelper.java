/*
 * Marshals a VSimStepGroup struct to and from CORBA streams and Any values, and describes it with
 * a TypeCode. write and read move the id, the step list and the end-of-data flag in that fixed
 * order, and hand the list to VSimStepListHelper. insert and extract wrap those same two methods
 * around an Any.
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

public final class VSimStepGroupHelper {
    /**
     * Struct TypeCode that type() builds on its first call and returns on later calls.
     */
    private static TypeCode typeCode_;
    public static void insert(Any any, VSimStepGroup that) {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static VSimStepGroup extract(Any any) {
        // Only an Any whose TypeCode is equivalent to this struct's is decoded; any other Any
        // raises BAD_OPERATION.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // Member order here must match read and write, because the stream carries the values
            // without their names.
            StructMember[] _m = new StructMember[3];
            _m[0] = new StructMember();
            _m[0].name = "m_Id";
            _m[0].type = orb.get_primitive_tc(TCKind.tk_long);
            _m[1] = new StructMember();
            _m[1].name = "m_Steps";
            _m[1].type = VSimStepListHelper.type();
            _m[2] = new StructMember();
            _m[2].name = "m_IsEndOfData";
            _m[2].type = orb.get_primitive_tc(TCKind.tk_boolean);
            typeCode_ = orb.create_struct_tc(id(), "VSimStepGroup", _m);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:simulation/VSimStepGroup:1.0";
    }

    public static VSimStepGroup read(InputStream istream) {
        VSimStepGroup new_one = new VSimStepGroup();
        new_one.m_Id = istream.read_long();
        new_one.m_Steps = VSimStepListHelper.read(istream);
        new_one.m_IsEndOfData = istream.read_boolean();
        return new_one;
    }

    public static void write(OutputStream ostream, VSimStepGroup value) {
        ostream.write_long(value.m_Id);
        VSimStepListHelper.write(ostream, value.m_Steps);
        ostream.write_boolean(value.m_IsEndOfData);
    }
}
