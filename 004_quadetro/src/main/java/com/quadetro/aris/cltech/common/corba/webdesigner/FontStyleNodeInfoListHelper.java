/*
 * Marshals arrays of VFontStyleNodeInfo as a CORBA sequence. write puts an unsigned length
 * followed by each element through VFontStyleNodeInfoHelper, and read rebuilds the array in the
 * same order. insert and extract carry such an array inside an Any, tagged with the alias TypeCode
 * that type builds once and caches in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class FontStyleNodeInfoListHelper
{
    private static TypeCode typeCode_;

    public static void insert(Any any, VFontStyleNodeInfo[] that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    public static VFontStyleNodeInfo[] extract(Any any)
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
            // Bound 0 makes the sequence unbounded, and the alias names it with the repository id
            // returned by id().
            typeCode_ = _orb.create_alias_tc(id(), "FontStyleNodeInfoList", _orb.create_sequence_tc(0, VFontStyleNodeInfoHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webdesigner/FontStyleNodeInfoList:1.0";
    }

    public static VFontStyleNodeInfo[] read(InputStream istream)
    {
        VFontStyleNodeInfo avFontStyle[] = null;
        int _len0 = istream.read_ulong();
        avFontStyle = new VFontStyleNodeInfo[_len0];
        for(int _o1 = 0; _o1 < avFontStyle.length; _o1++)
            avFontStyle[_o1] = VFontStyleNodeInfoHelper.read(istream);

        return avFontStyle;
    }

    public static void write(OutputStream ostream, VFontStyleNodeInfo avFontStyle[])
    {
        // The array must not be null, because its length is written first; a three-element array
        // goes out as the count 3 followed by three element encodings.
        ostream.write_ulong(avFontStyle.length);
        for(int _i0 = 0; _i0 < avFontStyle.length; _i0++)
            VFontStyleNodeInfoHelper.write(ostream, avFontStyle[_i0]);

    }
    
}
