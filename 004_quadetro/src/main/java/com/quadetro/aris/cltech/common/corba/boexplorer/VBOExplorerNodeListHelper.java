/*
 * Helper for VBOExplorerNodeList, an IDL alias of an unbounded sequence of VBOExplorerNode. On the
 * wire the list is an unsigned long element count followed by each element marshalled by
 * VBOExplorerNodeHelper.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBOExplorerNodeListHelper {
    public static void insert(Any a, VBOExplorerNode[] t) {
        OutputStream os = a.create_output_stream();

        write(os, t);
        // The array is marshalled into a scratch stream and read back under the alias TypeCode, so
        // the Any stores the encoded form.
        a.read_value(os.create_input_stream(), type());
    }

    public static VBOExplorerNode[] extract(Any a) {
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    private static TypeCode typeCode_;

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();

            // A bound of 0 makes the sequence unbounded.
            typeCode_ = orb.create_alias_tc(id(), "VBOExplorerNodeList",
                    orb.create_sequence_tc(0, VBOExplorerNodeHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:boexplorer/VBOExplorerNodeList:1.0";
    }

    public static VBOExplorerNode[] read(InputStream _in) {
        // The count read first sizes the array; a count of zero yields an empty array and no
        // element reads.
        int _len0 = _in.read_ulong();
        VBOExplorerNode[] _out = new VBOExplorerNode[_len0];

        for (int _o1 = 0; _o1 < _out.length; ++_o1)
            _out[_o1] = VBOExplorerNodeHelper.read(_in);
        return _out;
    }

    public static void write(OutputStream _out, VBOExplorerNode[] _s) {
        int _len0 = _s.length;

        _out.write_ulong(_len0);
        for (int _i0 = 0; _i0 < _len0; ++_i0)
            VBOExplorerNodeHelper.write(_out, _s[_i0]);
    }
}
