/*
 * Marshals arrays of chart layers as an IDL sequence and provides its type code, which is an alias
 * of an unbounded sequence of the layer struct. On the wire the sequence is a ulong count followed
 * by each layer as VBOChartLayerHelper writes it. insert and extract route Any values through the
 * same write and read.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.ORB;

/**
 * Helper class for : sequence <com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartLayer>
 * 
 *  LAYER LIST
 *
 *
 */
public final class VBOChartLayerListHelper {
    /**
     * Cached alias type code, created lazily by type().
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any,
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartLayer[] value)
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }

    public static com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartLayer[] extract(org.omg.CORBA.Any any) {
        if (!any.type().equivalent(type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            ORB orb = ORB.init ();
            // A bound of 0 in create_sequence_tc marks the sequence as unbounded; the alias adds
            // the list's own repository id and name.
            typeCode_ = orb.create_alias_tc (id(), "VBOChartLayerList",
                orb.create_sequence_tc(0,
                    VBOChartLayerHelper.type()));            
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:boanalysis/VBOChartLayerList:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartLayer[] read(org.omg.CORBA.portable.InputStream input) {
        // The count read first sizes the array; a count of 2 means exactly two layer structs
        // follow in the stream.
        int len0 = input.read_ulong();    
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartLayer[] value = new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartLayer[len0];        
        for (int i0 = 0; i0 < len0; i0++) {
            value[i0] = VBOChartLayerHelper.read(input);
        }
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output,
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartLayer[] value)
    {
        // The length goes out before the elements because read needs it to size the array. A
        // zero-length array writes just the count 0.
        int len0 = value.length;
        output.write_ulong(len0);        
        for (int i0 = 0; i0 < len0; i0++) {
            VBOChartLayerHelper.write(output, value[i0]);
        }
    }
}
