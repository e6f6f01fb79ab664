/*
 * Marshals CoSelectionInfo arrays as the IDL sequence alias CoSelectionInfoList: an unsigned count
 * followed by each struct written by CoSelectionInfoHelper. insert and extract route arrays
 * through a CORBA Any using read, write and the alias type code that type() caches in a static
 * field.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * IDL:webreport/CoSelectionInfoList:1.0
 */
public final class CoSelectionInfoListHelper {

    // --------------------------------------------------------------------

    // Fields

    private static TypeCode typeCode_;


    // --------------------------------------------------------------------

    // insert

    public static void insert(final Any any, final CoSelectionInfo[] that) {

        OutputStream out = any.create_output_stream();
        write(out, that);
        // Reading the encoded stream back into the Any sets its value and its type code together.
        any.read_value(out.create_input_stream(), type());
    }


    // --------------------------------------------------------------------

    // extract

    public static CoSelectionInfo[] extract(final Any any) {

        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new BAD_OPERATION();
    }


    // --------------------------------------------------------------------

    // type

    public static TypeCode type() {

        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // Bound 0 means an unbounded sequence of the CoSelectionInfo struct type.
            typeCode_ = orb.create_alias_tc(id(), "CoSelectionInfoList", orb.create_sequence_tc(0, CoSelectionInfoHelper.type()));
        }
        return typeCode_;
    }


    // --------------------------------------------------------------------

    // id

    public static String id() {

        return "IDL:webreport/CoSelectionInfoList:1.0";
    }


    // --------------------------------------------------------------------

    // read

    public static CoSelectionInfo[] read(final InputStream in) {

        CoSelectionInfo tmp[];
        // read_ulong returns a Java int, so a count above Integer.MAX_VALUE arrives negative and
        // the array allocation throws NegativeArraySizeException.
        int len0 = in.read_ulong();
        tmp = new CoSelectionInfo[len0];
        for (int i = 0; i < tmp.length; i++)
            tmp[i] = CoSelectionInfoHelper.read(in);
        return tmp;
    }


    // --------------------------------------------------------------------

    // write

    public static void write(final OutputStream out, final CoSelectionInfo[] that) {

        // An empty array writes just a count of 0; a null array throws NullPointerException at
        // that.length.
        out.write_ulong(that.length);
        for (int i = 0; i < that.length; i++)
            CoSelectionInfoHelper.write(out, that[i]);
    }
}
