/*
 * Marshals the VBOValueRange struct to and from CORBA streams and Any values, and describes it
 * with a TypeCode. insert writes the struct with write and has the Any read it back under type(),
 * and extract checks that TypeCode before calling read. type() builds the struct TypeCode once and
 * caches it in typeCode_. read, write and the member list in type() must all keep the same five
 * fields in the same order.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.TypeCode;

public final class VBOValueRangeHelper
{
    //
    // Internal TypeCode value
    //
    private static TypeCode typeCode_ = null;

    //
    // Insert VBOValueRange into an Any
    //
    public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.bocube.VBOValueRange that)
    {
        // The value is staged in a scratch stream from the Any, then read_value loads those bytes
        // into the Any together with the struct TypeCode, so the Any carries both.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeHelper.write(out, that);
        a.read_value(out.create_input_stream(), com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeHelper.type());
    }

    public static com.quadetro.aris.cltech.common.corba.bocube.VBOValueRange extract(org.omg.CORBA.Any a)
    {
        // An Any holding any other type is refused with BAD_OPERATION before any bytes are read.
        if (!a.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeHelper.read(in);
    }

    //
    // Return the VBOValueRange TypeCode
    //
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            // ORB.init() without arguments returns the singleton ORB, which is used here only as a
            // TypeCode factory.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Member order here is the wire order: m_value, m_kpiType, m_inclusive, m_desc,
            // m_color.
            org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[5];
            org.omg.CORBA.TypeCode _tcOf_members = null;

            _tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _members[0] = new org.omg.CORBA.StructMember("m_value", _tcOf_members, null);

            _tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _members[1] = new org.omg.CORBA.StructMember("m_kpiType", _tcOf_members, null);

            _tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            _members[2] = new org.omg.CORBA.StructMember("m_inclusive", _tcOf_members, null);

            _tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _members[3] = new org.omg.CORBA.StructMember("m_desc", _tcOf_members, null);

            // tk_long is the 32-bit IDL long, matching the int handled by read_long and
            // write_long.
            _tcOf_members = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            _members[4] = new org.omg.CORBA.StructMember("m_color", _tcOf_members, null);

            typeCode_ = orb.create_struct_tc(com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeHelper.id(), "VBOValueRange", _members);
        }
        return typeCode_;
    }

    //
    // Return the VBOValueRange IDL ID
    //
    public static String id()
    {
        return "IDL:bocube/VBOValueRange:1.0";
    }

    //
    // Read VBOValueRange from a marshalled stream
    //
    public static com.quadetro.aris.cltech.common.corba.bocube.VBOValueRange read(org.omg.CORBA.portable.InputStream istream)
    {
        // Fields are read in exactly the order write puts them; swapping any two reads would
        // misparse every later field.
        com.quadetro.aris.cltech.common.corba.bocube.VBOValueRange value = new com.quadetro.aris.cltech.common.corba.bocube.VBOValueRange();
        value.m_value = istream.read_wstring();
        value.m_kpiType = istream.read_wstring();
        value.m_inclusive = istream.read_boolean();
        value.m_desc = istream.read_wstring();
        value.m_color = istream.read_long();
        return value;
    }

    //
    // Write VBOValueRange into a marshalled stream
    //
    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.bocube.VBOValueRange value)
    {
        ostream.write_wstring(value.m_value);
        ostream.write_wstring(value.m_kpiType);
        ostream.write_boolean(value.m_inclusive);
        ostream.write_wstring(value.m_desc);
        ostream.write_long(value.m_color);
    }

}
