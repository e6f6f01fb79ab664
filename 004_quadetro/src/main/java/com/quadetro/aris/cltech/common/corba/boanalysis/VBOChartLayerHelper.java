/*
 * Marshals the chart layer struct to and from CORBA streams and Any values, and builds its type
 * code. read and write handle the fields in one fixed order: the int type, the transparent flag,
 * the 3D flag, then the item sequence. type() describes the members in that same order, so the
 * three methods must change together. insert and extract go through write and read, and the item
 * list is always delegated to VBOChartItemListHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * Helper class for : com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartLayer
 * 
 *  LAYER
 *
 *
 */
public final class VBOChartLayerHelper {
    /**
     * Cached type code, built on the first call to type() and reused on every later call.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(org.omg.CORBA.Any any,
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartLayer value)
    {
        // The value is written to a stream the Any creates and then read back with type(). This
        // leaves the Any holding the encoded layer, tagged with the layer type code.
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }

    public static com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartLayer extract(org.omg.CORBA.Any any) {
        // An Any of a non-equivalent type fails with BAD_OPERATION instead of being decoded as a
        // layer.
        if (!any.type().equivalent(type())) {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return read(any.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            // ORB.init() with no arguments returns the singleton ORB, which is used here only to
            // create type codes.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
            _members[0] = new org.omg.CORBA.StructMember();
            _members[0].name = "m_iType";
            // tk_long is the 32-bit IDL long, which matches the Java int field.
            _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[1] = new org.omg.CORBA.StructMember();
            _members[1].name = "m_bTransparent";
            _members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
           _members[2] = new org.omg.CORBA.StructMember();
            _members[2].name = "m_bShow3D";
            _members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            _members[3] = new org.omg.CORBA.StructMember();
            _members[3].name = "m_ChartItems";
            // The item member reuses the list helper's type code, so the layer type code nests the
            // item sequence's alias.
            _members[3].type = com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItemListHelper.type();
            
            // The struct type code carries the same repository id that id() returns.
            typeCode_ = orb.create_struct_tc (id(), "VBOChartLayer", _members);            
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:boanalysis/VBOChartLayer:1.0";
    }

    /**
     * The fields must be read in exactly the order write emits them, because the stream carries no
     * field names.
     */
    public static com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartLayer read(org.omg.CORBA.portable.InputStream input) {
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartLayer value = new com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartLayer();
        value.m_iType = input.read_long();
        value.m_bTransparent = input.read_boolean();
        value.m_bShow3D = input.read_boolean();
        value.m_ChartItems = com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItemListHelper.read(input);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartLayer value) {
        output.write_long(value.m_iType);
        output.write_boolean(value.m_bTransparent);
        output.write_boolean(value.m_bShow3D);
        com.quadetro.aris.cltech.common.corba.boanalysis.VBOChartItemListHelper.write(output, value.m_ChartItems);
    }
}
