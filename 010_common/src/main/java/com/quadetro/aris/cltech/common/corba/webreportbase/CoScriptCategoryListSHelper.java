/*
 * Marshals CoScriptCategoryS arrays as an unbounded CORBA sequence aliased under the name
 * CoScriptCategoryListS, and wraps them in Any values. On the wire it is an unsigned element count
 * followed by each element, written by CoScriptCategorySHelper; read and write must keep that
 * layout. The alias TypeCode is built once and cached.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoScriptCategoryListSHelper
{
    public static void insert(Any any, CoScriptCategoryS s[])
    {
        OutputStream o = any.create_output_stream();
        write(o, s);
        any.read_value(o.create_input_stream(), type());
    }

    public static CoScriptCategoryS[] extract(Any any)
    {
        if (any.type().equivalent(type()))
        {
            return read(any.create_input_stream());
        } else
        {
            throw new BAD_OPERATION();
        }
    }

    private static TypeCode typeCode_;

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "CoScriptCategoryListS", orb.create_sequence_tc(0, CoScriptCategorySHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webreportbase/CoScriptCategoryListS:1.0";
    }

    public static CoScriptCategoryS[] read(InputStream i)
    {
        CoScriptCategoryS s[];
        // The count is read into an int, and the array is sized from it before any element is
        // decoded.
        int length = i.read_ulong();
        s = new CoScriptCategoryS[length];
        for (int index = 0; index < s.length; index++)
            s[index] = CoScriptCategorySHelper.read(i);

        return s;
    }

    public static void write(OutputStream o, CoScriptCategoryS s[])
    {
        // s must not be null, because its length is read here; the length is written first, then
        // each element in index order.
        int length = s.length;
        o.write_ulong(length);
        for (int index = 0; index < length; index++)
            CoScriptCategorySHelper.write(o, s[index]);

    }

}
