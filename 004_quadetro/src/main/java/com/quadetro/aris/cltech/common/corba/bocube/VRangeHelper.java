/*
 * Marshals VRange values for CORBA, each with two long members, from and to. type() builds the
 * value TypeCode on first use and caches it. insert and extract use that TypeCode to move a VRange
 * into and out of an Any. read and write pass values through CORBA 2.3 value streams keyed by the
 * repository id.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.VM_NONE;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VRangeHelper {

    /**
     * Null until type() first runs, then reused by every later call, including the holder and list
     * helper.
     */
    private static TypeCode typeCode_;

    public static void insert(final Any any, final VRange value) {
        any.insert_Value(value, type());
    }

    public static VRange extract(final Any any) {
        // Only an Any whose TypeCode is equivalent to this one is accepted, and a null value comes
        // back as null; any other type or content ends in BAD_OPERATION.
        if (any.type().equivalent(type())) {
            final Serializable value = any.extract_Value();
            if (value == null || value instanceof VRange) {
                return (VRange) value;
            }
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            // The argument-less ORB.init() returns the singleton ORB, used here only as a TypeCode
            // factory.
            final ORB orb = ORB.init();
            ValueMember[] members = new ValueMember[2];

            members[0] = new ValueMember();
            members[0].name = "from";
            members[0].type = orb.get_primitive_tc(TCKind.tk_long);
            // Access 1 is PUBLIC_MEMBER, so both members are public state of the value type.
            members[0].access = 1;

            members[1] = new ValueMember();
            members[1].name = "to";
            members[1].type = orb.get_primitive_tc(TCKind.tk_long);
            members[1].access = 1;

            // VM_NONE means no modifiers, and the null base type means VRange has no concrete base
            // value type.
            typeCode_ = orb.create_value_tc(id(), "VRange", VM_NONE.value, null, members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:bocube/VRange:1.0";
    }

    public static VRange read(final InputStream inputstream) {
        // read_value with a repository id exists only on CORBA 2.3 streams, so any other stream is
        // rejected with BAD_PARAM before reading.
        if (!(inputstream instanceof org.omg.CORBA_2_3.portable.InputStream)) {
            throw new BAD_PARAM();
        }
        return (VRange) ((org.omg.CORBA_2_3.portable.InputStream) inputstream).read_value(id());
    }

    public static void write(final OutputStream outputstream, final VRange value) {
        if (!(outputstream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
            throw new BAD_PARAM();
        }
        ((org.omg.CORBA_2_3.portable.OutputStream) outputstream).write_value(value, id());
    }

}
