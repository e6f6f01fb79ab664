/*
 * Marshals arrays of VGroupActionObject as an IDL sequence aliased under the repository id that
 * id() returns. write emits the element count as an unsigned long, then each element through
 * VGroupActionObjectHelper, and read consumes the same layout, so the two must change together.
 * insert and extract wrap that encoding in a CORBA Any. type() builds the alias TypeCode on its
 * first call and caches it in a static field.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VGroupActionObject;
import com.quadetro.aris.cltech.common.corba.webactionobject.VGroupActionObjectHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class VGroupActionObjectListHelper {
    private static TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any a, VGroupActionObject[] that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        VGroupActionObjectListHelper.write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static VGroupActionObject[] extract(org.omg.CORBA.Any a) {
        // Decoding runs only when the Any's TypeCode is equivalent to this alias; any other
        // content raises BAD_OPERATION before any bytes are read.
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // A bound of 0 makes the aliased sequence unbounded, so any length that fits the count
            // field is accepted.
            typeCode_ = orb.create_alias_tc(id(), "VGroupActionObjectList", orb
                    .create_sequence_tc(0, VGroupActionObjectHelper.type()));
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:webdesigner/VGroupActionObjectList:1.0";
    }

    public static VGroupActionObject[] read(org.omg.CORBA.portable.InputStream istream) {
        VGroupActionObject[] value;
        // The array is sized from this count before any element is read, and every element is then
        // decoded in order.
        int _len0 = istream.read_ulong();
        value = new VGroupActionObject[_len0];
        for (int _o1 = 0; _o1 < value.length; ++_o1)
            value[_o1] = VGroupActionObjectHelper.read(istream);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, VGroupActionObject[] value) {
        int _len0 = value.length;
        _out.write_ulong(_len0);
        for (int _i0 = 0; _i0 < _len0; ++_i0)
            VGroupActionObjectHelper.write(_out,value[_i0]);
    }
}
