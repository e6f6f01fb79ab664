/*
 * Marshals a CoNameAndDescription array as an IDL sequence and wraps it in an Any. The sequence is
 * written as a length prefix followed by each element through CoNameAndDescriptionHelper, and it
 * is read back in the same shape. type() caches an alias TypeCode over that sequence, and insert
 * and extract use it.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class CoNameAndDescriptionListHelper
{
    private static TypeCode typeCode_;

    public static void insert(Any any, CoNameAndDescription value[])
    {
        OutputStream out = any.create_output_stream();
        write(out, value); any.read_value(out.create_input_stream(), type());
    }

    public static CoNameAndDescription[] extract(Any any)
    {
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // A sequence bound of 0 marks the sequence as unbounded; the alias gives it the
            // CoNameAndDescriptionList name and id.
            typeCode_ = orb.create_alias_tc(id(), "CoNameAndDescriptionList", orb.create_sequence_tc(0, CoNameAndDescriptionHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webreportbase/CoNameAndDescriptionList:1.0";
    }

    public static CoNameAndDescription[] read(InputStream _is)
    {
        // The element count is read first and sizes the array, then that many structs are read in
        // order.
        int length = _is.read_ulong();
        CoNameAndDescription values[] = new CoNameAndDescription[length];
        for (int i = 0; i < length; i++)
        {
            values[i] = CoNameAndDescriptionHelper.read(_is);

        }

        return values;
    }

    public static void write(OutputStream _os, CoNameAndDescription value[])
    {
        // The count is written before the elements so read() can size its array; value must be
        // non-null, and so must each element, because the struct helper reads their fields.
        _os.write_ulong(value.length);
        for (int i = 0; i < value.length; i++)
        {
            CoNameAndDescriptionHelper.write(_os, value[i]);

        }

    }

}
