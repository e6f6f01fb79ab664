/*
 * Marshals scriptcomponentlist, an alias for an unbounded sequence of AScriptComponentInfo. write
 * sends the element count and then each element through AScriptComponentInfoHelper, and read
 * consumes them in the same order. insert and extract carry that encoding inside an Any checked
 * against the cached alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class scriptcomponentlistHelper {
    private static TypeCode typeCode_;

    public static void insert(Any any, AScriptComponentInfo[] valueParam) {
        OutputStream os = any.create_output_stream();
        write(os, valueParam);
        any.read_value(os.create_input_stream(), type());
    }

    public static AScriptComponentInfo[] extract(Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // Bound 0 makes the sequence unbounded, and the alias wraps it so the repository id
            // names this list type.
            typeCode_ = orb.create_alias_tc(id(), "scriptcomponentlist", orb.create_sequence_tc(0, AScriptComponentInfoHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:scriptadmin/scriptcomponentlist:1.0";
    }

    public static AScriptComponentInfo[] read(InputStream is) {
        // The count comes first and sizes the array, so a read must consume exactly the layout
        // write produced: a list of three is a 3 followed by three elements.
        AScriptComponentInfo[] valueParam = new AScriptComponentInfo[is.read_ulong()];
        for (int idx = 0; idx < valueParam.length; idx++) {
            // Elements are read in order, and each one consumes its own bytes from the stream
            // before the next starts.
            valueParam[idx] = AScriptComponentInfoHelper.read(is);
        }
        return valueParam;
    }

    public static void write(OutputStream os, AScriptComponentInfo[] valueParam) {
        // A null array fails here with NullPointerException before anything is written.
        os.write_ulong(valueParam.length);
        for (int idx = 0; idx < valueParam.length; idx++) {
            AScriptComponentInfoHelper.write(os, valueParam[idx]);
        }
    }

}
