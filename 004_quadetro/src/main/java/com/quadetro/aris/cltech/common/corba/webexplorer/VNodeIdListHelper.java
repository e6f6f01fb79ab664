/*
 * Marshals VNodeId arrays as the CORBA alias VNodeIdList, an unbounded sequence of VNodeId. write
 * and read carry a ulong count followed by each element via VNodeIdHelper, and insert and extract
 * reuse them to move an array into and out of an Any.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper;

public final class VNodeIdListHelper {

    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert (org.omg.CORBA.Any a, VNodeId[] that) {
        // The array is encoded into a scratch stream, then those bytes are loaded back into the
        // Any together with the alias type code, replacing its previous content.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static VNodeId[] extract (org.omg.CORBA.Any a) {
        if (a.type().equivalent (type ())) {
            return read (a.create_input_stream ());
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type () {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
            // Bound 0 makes the sequence unbounded; the type code is built on first call and
            // cached in typeCode_.
            typeCode_ =
                orb.create_alias_tc(id (), "VNodeIdList",
                    orb.create_sequence_tc (0, VNodeIdHelper.type ()));
        }
        return typeCode_;
    }

    public static String id () {
        return "IDL:webexplorer/VNodeIdList:1.0";
    }

    public static VNodeId[] read (org.omg.CORBA.portable.InputStream istream) {
        VNodeId[] value = null;
        int _len0 = istream.read_ulong();
        value = new VNodeId[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = VNodeIdHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, VNodeId[] value) {
        // value must be non-null since its length is read first; an empty array writes only the
        // count 0.
        ostream.write_ulong (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            VNodeIdHelper.write (ostream, value[_i0]);
    }

}
