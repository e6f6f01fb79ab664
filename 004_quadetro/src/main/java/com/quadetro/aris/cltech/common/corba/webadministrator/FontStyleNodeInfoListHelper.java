/*
 * Marshals the FontStyleNodeInfoList IDL sequence, an array of VFontStyleNodeInfo, to and from
 * CORBA streams and Any values. write puts a ulong count and then each element through
 * VFontStyleNodeInfoHelper, and read consumes them in that same order, so the two must stay in
 * step. insert and extract go through these stream methods, and type() builds the alias TypeCode
 * once and caches it in a static field.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : FontStyleNodeInfoList
 * 
 */
public final class FontStyleNodeInfoListHelper
{
    /**
     * Filled lazily by type(); the check is not synchronized, so concurrent first calls may each
     * build an equivalent TypeCode.
     */
    private static TypeCode typeCode_ = null;

    public FontStyleNodeInfoListHelper()
    {
    }

    public static void insert(Any any, VFontStyleNodeInfo[] that)
    {
        OutputStream os = any.create_output_stream();
        write(os, that);
        any.read_value(os.create_input_stream(), type());
    }

    public static VFontStyleNodeInfo[] extract(Any any)
    {
        // Equivalence rather than identity is tested, so an Any holding an equal alias TypeCode
        // passes; any other type raises BAD_OPERATION.
        if (!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        else
            return read(any.create_input_stream());
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // Bound 0 makes the sequence unbounded; the alias names a sequence of the element
            // TypeCode under id().
            typeCode_ = orb.create_alias_tc(id(), "FontStyleNodeInfoList",
                orb.create_sequence_tc(0, VFontStyleNodeInfoHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webadministrator/FontStyleNodeInfoList:1.0";

    }

    public static VFontStyleNodeInfo[] read(InputStream is)
    {
        // The count read first sizes the array, so a count of 0 yields an empty array and no
        // element reads.
        int _len0 = is.read_ulong();
        VFontStyleNodeInfo _val[] = new VFontStyleNodeInfo[_len0];
        for (int _o1 = 0; _o1 < _val.length; ++_o1)
            _val[_o1] = VFontStyleNodeInfoHelper.read(is);

        return _val;
    }

    public static void write(OutputStream os, VFontStyleNodeInfo[] that)
    {
        // The array must be non-null, since its length is written before any element.
        os.write_ulong(that.length);
        for (int _i0 = 0; _i0 < that.length; ++_i0)
            VFontStyleNodeInfoHelper.write(os, that[_i0]);

    }
}
