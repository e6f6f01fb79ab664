/*
 * Marshals an array of VUser as a CORBA sequence under an alias type code. On the wire the
 * sequence is an unsigned count followed by each element written by VUserHelper. insert
 * round-trips the array through a stream created from the Any, and extract throws BAD_OPERATION
 * unless the Any's type is equivalent to this alias.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

import org.omg.CORBA.TypeCode;

public final class UserList_tHelper {
    private static TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any, VUser[] val) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        UserList_tHelper.write(out, val);
        org.omg.CORBA.portable.InputStream in = out.create_input_stream();
        any.read_value(in, type());
    }

    public static VUser[] extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        // Built on the first call and cached in typeCode_; a bound of 0 makes the sequence
        // unbounded.
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "UserList_t", orb
                .create_sequence_tc(0, VUserHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:webuseradministrator/UserList_t:1.0";
    }

    public static VUser[] read(org.omg.CORBA.portable.InputStream istream) {
        // The count read first sizes the array, so a count of 3 reads exactly three VUser values
        // in order.
        int _length_of_o1 = istream.read_ulong();
        VUser[] _o1Value = new VUser[_length_of_o1];
        for (int _ix_o1Value = 0; _ix_o1Value < _o1Value.length;) {
            _o1Value[_ix_o1Value] = VUserHelper.read(istream);
            _ix_o1Value++;
        }
        return _o1Value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
                             VUser[] _o1) {
        ostream.write_ulong(_o1.length);
        for (int _ix_o1 = 0; _ix_o1 < _o1.length;) {
            VUserHelper.write(ostream, _o1[_ix_o1]);
            _ix_o1++;
        }
    }
}
