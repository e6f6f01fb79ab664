/*
 * Marshals a check result, which is a sequence of check-result entries, for CORBA. It writes and
 * reads the array on portable streams, moves it into and out of an Any, and supplies the type code
 * and repository id that describe it. Insert and extract both go through the stream form, so the
 * Any carries the same length-prefixed encoding that read and write use.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VSimulateCheckResultHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any, VSimulateCheckResultEntry[] val) {
        OutputStream os = any.create_output_stream();
        write(os, val);
        // Reading the written bytes back into the Any with this type code is what stores both the
        // value and its type there.
        any.read_value(os.create_input_stream(), type());
    }

    public static VSimulateCheckResultEntry[] extract(Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        }
        // Thrown when the Any holds some other type, judged by type-code equivalence.
        throw new BAD_OPERATION();
    }

    public static TypeCode type() {
        // Built on the first call and cached. The sequence bound of 0 makes the sequence
        // unbounded, and the alias carries this file's repository id.
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc(
                id(),
                "VSimulateCheckResult",
                orb.create_sequence_tc(
                    0,
                    VSimulateCheckResultEntryHelper.type()
                )
            );
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:georchestration/VSimulateCheckResult:1.0";
    }

    public static VSimulateCheckResultEntry[] read(InputStream os) {
        // The leading unsigned long is the element count written by write, and exactly that many
        // entries follow it.
        VSimulateCheckResultEntry[] val = new VSimulateCheckResultEntry[os.read_ulong()];

        for (int i = 0; i < val.length; i++) {
            val[i] = VSimulateCheckResultEntryHelper.read(os);
        }
        
        return val;
    }

    public static void write(OutputStream os, VSimulateCheckResultEntry[] val) {
        int val_len;

        // val must be non-null, since its length is read first.
        val_len = val.length;
        os.write_ulong(val_len);

        for (int i = 0; i < val_len; i++) {
            VSimulateCheckResultEntryHelper.write(os, val[i]);
        }
    }
}
