/*
 * Marshals VBORatioNodeTreeList, a sequence of ratio node trees. The length is written as an
 * unsigned long, then each element goes through VBORatioNodeTreeHelper, and reading follows the
 * same order. The Any methods reuse these stream routines.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBORatioNodeTreeListHelper {
    private static TypeCode typeCode_ = null;

    /**
     * The array is marshalled into a scratch stream and read back into the Any with the list
     * TypeCode, so the Any holds its own encoded copy.
     */
    public static void insert(final Any a, final VBORatioNodeTree[] t) {
        OutputStream out = a.create_output_stream();
        write(out, t);
        a.read_value(out.create_input_stream(), type());
    }

    public static VBORatioNodeTree[] extract(final Any a) {
        TypeCode tc = a.type();
        if (!tc.equivalent(type())) {
            throw new BAD_OPERATION();
        }
        return read(a.create_input_stream());
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();

            // The TypeCode is an alias of an unbounded sequence (bound 0) of the tree TypeCode,
            // built once and cached.
            typeCode_ = orb.create_alias_tc(id(), "VBORatioNodeTreeList",
                    orb.create_sequence_tc(0, VBORatioNodeTreeHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:bocube/VBORatioNodeTreeList:1.0";
    }

    public static VBORatioNodeTree[] read(final InputStream in) {
        // The count arrives as a Java int, so a count above Integer.MAX_VALUE comes out negative
        // and the allocation throws NegativeArraySizeException.
        int _len0 = in.read_ulong();
        VBORatioNodeTree[] _result = new VBORatioNodeTree[_len0];

        for (int _o1 = 0; _o1 < _len0; ++_o1)
            _result[_o1] = VBORatioNodeTreeHelper.read(in);

        return _result;
    }

    public static void write(final OutputStream out,
            final VBORatioNodeTree[] s) {
        int _len0 = s.length;
        out.write_ulong(_len0);
        for (int _i0 = 0; _i0 < _len0; ++_i0)
            VBORatioNodeTreeHelper.write(out, s[_i0]);
    }
}
