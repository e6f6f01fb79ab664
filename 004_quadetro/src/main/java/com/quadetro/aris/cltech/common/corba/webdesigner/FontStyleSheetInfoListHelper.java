/*
 * Reads and writes VFontStyleSheetInfo arrays as a CORBA sequence: a count, then each element
 * through VFontStyleSheetInfoHelper. insert and extract move such an array into and out of an Any
 * under the alias TypeCode from type. type builds that TypeCode lazily and keeps it in typeCode_,
 * so later calls return the same object.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class FontStyleSheetInfoListHelper
{
    private static TypeCode typeCode_;

    public static void insert(Any any, VFontStyleSheetInfo[] that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static VFontStyleSheetInfo[] extract(Any any)
    {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB _orb = ORB.init();
            // An unbounded sequence, shown by bound 0, is wrapped in an alias carrying the
            // repository id from id().
            typeCode_ = _orb.create_alias_tc(id(), "FontStyleSheetInfoList", _orb.create_sequence_tc(0, VFontStyleSheetInfoHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webdesigner/FontStyleSheetInfoList:1.0";
    }

    public static VFontStyleSheetInfo[] read(InputStream istream)
    {
        VFontStyleSheetInfo avFontStyle[] = null;
        // The count is read as an int, and exactly that many elements are then read in order; a
        // count of 0 yields an empty array.
        int _len0 = istream.read_ulong();
        avFontStyle = new VFontStyleSheetInfo[_len0];
        for(int _o1 = 0; _o1 < avFontStyle.length; _o1++)
            avFontStyle[_o1] = VFontStyleSheetInfoHelper.read(istream);

        return avFontStyle;
    }

    public static void write(OutputStream ostream, VFontStyleSheetInfo avFontStyle[])
    {
        ostream.write_ulong(avFontStyle.length);
        for(int _i0 = 0; _i0 < avFontStyle.length; _i0++)
            VFontStyleSheetInfoHelper.write(ostream, avFontStyle[_i0]);

    }
}
