/*
 * Marshals the eleven-field VBOValueFormat struct to and from CORBA streams and Any values. read
 * and write must walk the fields in one and the same order, which is also the member order
 * declared in type(): m_id, m_sName, m_baseType, m_max, m_bHasMax, m_min, m_bHasMin,
 * m_dispAccuracy, m_pattern, m_ranges, m_RangeMode. Changing the order in any one of these three
 * places breaks decoding of data written by the others.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Helper class for data type VBOValueFormat
 */
final public class VBOValueFormatHelper {
    /**
     * Struct type code, left null until type() first builds it and then reused.
     */
    private static org.omg.CORBA.TypeCode _type_code;

    public VBOValueFormatHelper() {
    }

    public static void insert(org.omg.CORBA.Any any,
                              VBOValueFormat that) {
        // The value is encoded into a scratch stream and then read back into the Any together with
        // this type code.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out,that);
        any.read_value(out.create_input_stream(),type());
    }

    public static VBOValueFormat extract(org.omg.CORBA.Any any) {
        // Only an Any with an equivalent type code is decoded; otherwise BAD_OPERATION is thrown.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type() {
        if (_type_code == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Eleven members, one per field, in wire order.
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[11];
            _members[0] = new org.omg.CORBA.StructMember();
            _members[0].name = "m_id";
            _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _members[1] = new org.omg.CORBA.StructMember();
            _members[1].name = "m_sName";
            _members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _members[2] = new org.omg.CORBA.StructMember();
            _members[2].name = "m_baseType";
            // A CORBA long is a 32-bit signed integer, matching the Java int that read_long and
            // write_long use.
            _members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[3] = new org.omg.CORBA.StructMember();
            _members[3].name = "m_max";
            _members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[4] = new org.omg.CORBA.StructMember();
            _members[4].name = "m_bHasMax";
            _members[4].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            _members[5] = new org.omg.CORBA.StructMember();
            _members[5].name = "m_min";
            _members[5].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[6] = new org.omg.CORBA.StructMember();
            _members[6].name = "m_bHasMin";
            _members[6].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            _members[7] = new org.omg.CORBA.StructMember();
            _members[7].name = "m_dispAccuracy";
            _members[7].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[8] = new org.omg.CORBA.StructMember();
            _members[8].name = "m_pattern";
            _members[8].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _members[9] = new org.omg.CORBA.StructMember();
            _members[9].name = "m_ranges";
            // The ranges member reuses the list type code from VBOValueRangeListHelper, so that
            // helper's type code is built as part of this one.
            _members[9].type = VBOValueRangeListHelper.type();
            _members[10] = new org.omg.CORBA.StructMember();
            _members[10].name = "m_RangeMode";
            _members[10].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _type_code = orb.create_struct_tc(id(),"VBOValueFormat",_members);
        }
        return _type_code;
    }

    public static String id() {
        return "IDL:bocube/VBOValueFormat:1.0";
    }

    /**
     * Fields are pulled off the stream strictly in sequence, with no length prefix for the struct
     * itself, so each read must match the corresponding write.
     */
    public static VBOValueFormat read(org.omg.CORBA.portable.InputStream istream) {
        VBOValueFormat var = new VBOValueFormat();
        var.m_id = istream.read_wstring();
        var.m_sName = istream.read_wstring();
        var.m_baseType = istream.read_long();
        var.m_max = istream.read_long();
        var.m_bHasMax = istream.read_boolean();
        var.m_min = istream.read_long();
        var.m_bHasMin = istream.read_boolean();
        var.m_dispAccuracy = istream.read_long();
        var.m_pattern = istream.read_wstring();
        var.m_ranges = VBOValueRangeListHelper.read(istream);
        var.m_RangeMode = istream.read_long();
        return var;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
                             VBOValueFormat value) {
        // value must be non-null, since its fields are dereferenced directly.
        ostream.write_wstring(value.m_id);
        ostream.write_wstring(value.m_sName);
        ostream.write_long(value.m_baseType);
        ostream.write_long(value.m_max);
        ostream.write_boolean(value.m_bHasMax);
        ostream.write_long(value.m_min);
        ostream.write_boolean(value.m_bHasMin);
        ostream.write_long(value.m_dispAccuracy);
        ostream.write_wstring(value.m_pattern);
        // The ranges list is written in the middle of the struct, between m_pattern and
        // m_RangeMode, by VBOValueRangeListHelper.
        VBOValueRangeListHelper.write(ostream,value.m_ranges);
        ostream.write_long(value.m_RangeMode);
    }

}
