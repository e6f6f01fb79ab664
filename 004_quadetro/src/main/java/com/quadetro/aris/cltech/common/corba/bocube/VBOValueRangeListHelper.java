/*
 * Marshals VBOValueRangeList, a sequence of VBOValueRange structs, to and from CORBA streams and
 * Any values. The list is written as a length prefix followed by each struct through
 * VBOValueRangeHelper. Its TypeCode is an alias over an unbounded sequence of the struct TypeCode,
 * built once and cached in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

import org.omg.CORBA.TypeCode;

public final class VBOValueRangeListHelper
{
    //
    // Internal TypeCode value
    //
    private static TypeCode typeCode_ = null;

    //
    // Insert VBOValueRangeList into an Any
    //
    public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.bocube.VBOValueRange[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeListHelper.write(out, that);
        // Writing into a scratch stream and reading it back is how the Any obtains both the bytes
        // and the alias TypeCode.
        a.read_value(out.create_input_stream(), com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeListHelper.type());
    }

    public static com.quadetro.aris.cltech.common.corba.bocube.VBOValueRange[] extract(org.omg.CORBA.Any a)
    {
        // Extraction requires an Any whose type is equivalent to this alias; any other Any raises
        // BAD_OPERATION.
        if (!a.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeListHelper.read(in);
    }

    //
    // Return the VBOValueRangeList TypeCode
    //
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.TypeCode _tcOf_VBOValueRangeList = null;

            // A bound of 0 makes the sequence unbounded.
            _tcOf_VBOValueRangeList = orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeHelper.type());
            typeCode_ = orb.create_alias_tc(com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeListHelper.id(), "VBOValueRangeList", _tcOf_VBOValueRangeList);
        }
        return typeCode_;
    }

    //
    // Return the VBOValueRangeList IDL ID
    //
    public static String id()
    {
        return "IDL:bocube/VBOValueRangeList:1.0";
    }

    //
    // Read VBOValueRangeList from a marshalled stream
    //
    public static com.quadetro.aris.cltech.common.corba.bocube.VBOValueRange[] read(org.omg.CORBA.portable.InputStream istream)
    {
        com.quadetro.aris.cltech.common.corba.bocube.VBOValueRange[] value;
        // The ulong count is held in an int, so a count above Integer.MAX_VALUE comes out negative
        // and the array allocation below throws.
        int _len0 = istream.read_ulong();
        value = new com.quadetro.aris.cltech.common.corba.bocube.VBOValueRange[_len0];
        for (int _o1 = 0; _o1 < value.length; ++_o1)
            value[_o1] = com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeHelper.read(istream);
        return value;
    }

    //
    // Write VBOValueRangeList into a marshalled stream
    //
    public static void write(org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.bocube.VBOValueRange[] value)
    {
        // value must be non-null, since its length is written first; two ranges are written as the
        // count 2 followed by two struct encodings.
        ostream.write_ulong(value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0)
            com.quadetro.aris.cltech.common.corba.bocube.VBOValueRangeHelper.write(ostream, value[_i0]);
    }

}
