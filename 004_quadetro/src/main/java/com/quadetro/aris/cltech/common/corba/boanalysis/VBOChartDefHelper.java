/*
 * Marshals VBOChartDef to and from CORBA streams and Any values, and supplies its TypeCode and
 * repository id. read and write walk the fields in one fixed order: type, name, legend flag, then
 * the layer list through VBOChartLayerListHelper. type() builds the struct TypeCode on its first
 * call and caches it in a static field. insert and extract both rely on type(), so the cached
 * TypeCode must describe the same field order that read and write use.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public final class VBOChartDefHelper {

    /**
     * Cached TypeCode; it stays null until type() first runs.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /**
     * Writes the value into a scratch output stream, then loads that encoding into the Any
     * together with this type's TypeCode, so the Any carries both data and type.
     */
    public static void insert(org.omg.CORBA.Any any, VBOChartDef value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Reads only when the Any's TypeCode is equivalent to this struct's; any other type raises
     * BAD_OPERATION instead of decoding wrong bytes.
     */
    public static VBOChartDef extract(org.omg.CORBA.Any any) {
        if (any.type().equivalent(type())) {
            return read(any.create_input_stream());
        }
        else 

            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember members[] = null;
            members = new org.omg.CORBA.StructMember[4];
            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "m_iType";
            // tk_long is the 32-bit IDL integer that matches Java int, and read_long and
            // write_long use it.
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "m_Name";
            // The name is a wide string, matching read_wstring and write_wstring below.
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            members[2] = new org.omg.CORBA.StructMember();
            members[2].name = "m_bShowLegend";
            members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            members[3] = new org.omg.CORBA.StructMember();
            members[3].name = "m_chartLayers";
            // The layer member reuses the list helper's TypeCode, which builds the nested type on
            // its own first call.
            members[3].type = VBOChartLayerListHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "VBOChartDef", members);
        }
        return typeCode_;
    }

    public static String id() {
        return "IDL:boanalysis/VBOChartDef:1.0";
    }

    /**
     * The field order must match write exactly, because the stream carries no field names.
     */
    public static VBOChartDef read(org.omg.CORBA.portable.InputStream in) {
        VBOChartDef result = new VBOChartDef();
        result.m_iType = in.read_long();
        result.m_Name = in.read_wstring();
        result.m_bShowLegend = in.read_boolean();
        result.m_chartLayers = VBOChartLayerListHelper.read(in);
        return result;
    }

    /**
     * Writes in the same order read expects, with the layer list last and written by its own
     * helper.
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, VBOChartDef value) {
        out.write_long(value.m_iType);
        out.write_wstring(value.m_Name);
        out.write_boolean(value.m_bShowLegend);
        VBOChartLayerListHelper.write(out, value.m_chartLayers);
    }

}
