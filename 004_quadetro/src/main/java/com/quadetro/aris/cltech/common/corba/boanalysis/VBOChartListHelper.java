/*
 * Marshals arrays of charts as an IDL sequence and supplies its type code, an alias over an
 * unbounded sequence of the chart type from VBOChartHelper. On the wire the array is a ulong count
 * followed by each chart as VBOChartHelper writes it. insert and extract pass Any values through
 * the same write and read.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.ORB;

/**
 * Helper class for : sequence <com.quadetro.aris.cltech.common.corba.boanalysis.VBOChart>
 * 
 *  LIST
 *
 *
 */
public final class VBOChartListHelper {
    /**
     * Alias type code cached after the first type() call.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any,
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOChart[] value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }

    public static com.quadetro.aris.cltech.common.corba.boanalysis.VBOChart[] extract(org.omg.CORBA.Any any) {
        // An Any holding anything other than an equivalent chart list fails with BAD_OPERATION.
        if (!any.type().equivalent(type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init ();
            // Sequence bound 0 means unbounded; the alias gives it the list's repository id and
            // name.
            typeCode_ = orb.create_alias_tc (id(), "VBOChartList",
                orb.create_sequence_tc(0, VBOChartHelper
                .type()));            
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:boanalysis/VBOChartList:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.boanalysis.VBOChart[] read(org.omg.CORBA.portable.InputStream input) {
        // The leading count sizes the array; for example 3 means three chart entries follow.
        int len0 = input.read_ulong();    
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOChart[] value = new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChart[len0];
        for (int i0 = 0; i0 < len0; i0++) {
            value[i0] = VBOChartHelper.read(input);
        }
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output,
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOChart[] value)
    {
        int len0 = value.length;
        // The count must precede the elements, matching what read expects.
        output.write_ulong(len0);
        for (int i0 = 0; i0 < len0; i0++) {
            VBOChartHelper.write(output, value[i0]);
        }
    }
}
