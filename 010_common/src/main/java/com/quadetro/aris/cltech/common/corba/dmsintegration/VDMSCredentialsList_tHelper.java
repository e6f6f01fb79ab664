/*
 * Marshals a list of credentials as a CORBA sequence. write sends the element count as an unsigned
 * long, followed by each struct through VDMSCredentialsHelper, and read reverses this. insert,
 * extract and type mirror the struct helper, but for an alias TypeCode. For two entries, the
 * stream holds the count 2 and then two structs.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VDMSCredentialsList_tHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any, VDMSCredentials[] s) {
        OutputStream os = any.create_output_stream();
        write(os, s);
        any.read_value(os.create_input_stream(), type());
    }

    public static VDMSCredentials[] extract(Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB init = ORB.init();
            // The alias wraps a sequence with bound 0, which in CORBA means unbounded.
            typeCode_ = init.create_alias_tc(id(), "VDMSCredentialsList_t",
                    init.create_sequence_tc(0, VDMSCredentialsHelper.type()));
        }

        return typeCode_;
    }

    public static String id() {
        return "IDL:dmsintegration/VDMSCredentialsList_t:1.0";
    }

    public static VDMSCredentials[] read(InputStream is) {
        // read_ulong returns a Java int, so a count with its top bit set comes back negative and
        // the allocation throws NegativeArraySizeException.
        VDMSCredentials[] tmp = new VDMSCredentials[is.read_ulong()];
        for (int i = 0; i < tmp.length; i++) {
            tmp[i] = VDMSCredentialsHelper.read(is);
        }
        return tmp;
    }

    public static void write(OutputStream os, VDMSCredentials[] s) {
        os.write_ulong(s.length);
        for (int i = 0; i < s.length; i++) {
            VDMSCredentialsHelper.write(os, s[i]);
        }
    }
}
