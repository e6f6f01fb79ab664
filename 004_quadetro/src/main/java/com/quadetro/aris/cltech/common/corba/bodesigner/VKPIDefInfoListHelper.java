/*
 * Marshals a list of KPI definitions as an IDL sequence and wraps it in CORBA Any values. The
 * TypeCode that type() builds lazily is used both when an Any is filled and when its contents are
 * checked before reading.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VKPIDefInfoListHelper {

    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(Any any, VKPIDefInfo[] t) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, t);
        any.read_value(out.create_input_stream(), type());
    }

    public static VKPIDefInfo[] extract(Any any) {
        // Extraction goes ahead only when the Any carries an equivalent TypeCode. Any other
        // content raises BAD_OPERATION instead of misreading the stream.
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // A bound of 0 makes the sequence unbounded. The sequence is then wrapped in an alias
            // that carries the list's repository id.
            TypeCode seq = orb.create_sequence_tc(0, VKPIDefInfoHelper.type());
            typeCode_ = orb.create_alias_tc(id(), "VKPIDefInfoList", seq);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:bodesigner/VKPIDefInfoList:1.0";
    }

    public static VKPIDefInfo[] read(InputStream in) {
        // The wire form is an unsigned 32-bit count followed by that many elements, which write
        // below produces in the same order.
        int _len0 = in.read_ulong();
        VKPIDefInfo _dstval[] = new VKPIDefInfo[_len0];
        for (int _i0 = 0; _i0 < _dstval.length; _i0++) {
            _dstval[_i0] = VKPIDefInfoHelper.read(in);
        }
        return _dstval;
    }

    public static void write(OutputStream out, VKPIDefInfo a[]) {
        out.write_ulong(a.length);
        for (int i = 0; i < a.length; i++) {
            VKPIDefInfoHelper.write(out, a[i]);
        }
    }

}
