/*
 * Moves VGUIDList values, which are sequences of VGUID, to and from CORBA streams and Any values.
 * The wire form is an unsigned long count followed by that many VGUIDs, each one handled by
 * VGUIDHelper. type names the list as an alias of an unbounded VGUID sequence.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

import java.util.ArrayList;

/**
 * Helper class for : VGUIDList
 *
 */
public final class VGUIDListHelper {
    public VGUIDListHelper() {
    }

    public static void insert(Any any, VGUID avguid[]) {
        org.omg.CORBA.portable.OutputStream outputstream = any.create_output_stream();
        write(outputstream, avguid);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static VGUID[] extract(Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        } else {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();

            // A bound of 0 in create_sequence_tc makes the sequence unbounded.
            typeCode_ = orb.create_alias_tc(id(), "VGUIDList", orb.create_sequence_tc(0,VGUIDHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:webdesigner/VGUIDList:1.0";
    }

    public static VGUID[] read(InputStream inputstream) {
        VGUID avguid[] = null;

        // read_ulong returns a Java int, so a count above 2147483647 arrives as a negative number
        // and is rejected with MARSHAL.
        int len = inputstream.read_ulong();

        if (len < 0)
            throw new MARSHAL();

        // For a count of 0 the loop is skipped and an empty array is returned.
        ArrayList list = new ArrayList();

        for (int ii = 0; ii < len; ii++)
            list.add(VGUIDHelper.read(inputstream));

        avguid = (VGUID[]) list.toArray(new VGUID[list.size()]);

        return avguid;
    }

    /**
     * The array must be non-null; its length is written first so that read knows how many GUIDs
     * follow.
     */
    public static void write(OutputStream outputstream, VGUID avguid[]) {
        int len = avguid.length;
        outputstream.write_ulong(len);
        for (int ii = 0; ii < len; ii++)
            VGUIDHelper.write(outputstream, avguid[ii]);
    }

    private static TypeCode typeCode_;
}
