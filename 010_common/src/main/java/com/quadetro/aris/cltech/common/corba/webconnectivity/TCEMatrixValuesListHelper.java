/*
 * Encodes and decodes TCEMatrixValues arrays as the CORBA sequence aliased as TCEMatrixValuesList,
 * and moves them into and out of Any values. read and write put an element count first and then
 * pass each element through TCEMatrixValuesHelper, so the two must keep the same order. type()
 * builds its TypeCode lazily and caches it in a static field.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.BAD_OPERATION;

final public class TCEMatrixValuesListHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public TCEMatrixValuesListHelper()
    {
    }

    /**
     * Writes the array to a scratch stream, then lets the Any read it back together with this
     * alias type, so the Any holds both the data and the TypeCode.
     */
    public static void insert(org.omg.CORBA.Any any, TCEMatrixValues[] value)
    {
        org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
        write(os, value);
        any.read_value(os.create_input_stream(), type());
    }

    /**
     * Throws BAD_OPERATION when the Any carries a type that is not equivalent to this alias.
     */
    public static TCEMatrixValues[] extract(org.omg.CORBA.Any any)
    {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "TCEMatrixValuesList", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.webconnectivity.TCEMatrixValuesHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:webconnectivity/TCEMatrixValuesList:1.0";
    }

    public static TCEMatrixValues[] read(org.omg.CORBA.portable.InputStream input)
    {
        int length = input.read_ulong();
        TCEMatrixValues _ob_r[] = new TCEMatrixValues[length];
        for(int _ob_i = 0; _ob_i < length; _ob_i++)
            _ob_r[_ob_i] = com.quadetro.aris.cltech.common.corba.webconnectivity.TCEMatrixValuesHelper.read(input);

        return _ob_r;
    }

    public static void write(org.omg.CORBA.portable.OutputStream output, TCEMatrixValues value[])
    {
        // A null array throws NullPointerException here; an empty one writes just a count of 0,
        // which read turns back into a zero-length array.
        output.write_ulong(value.length);
        for(int _ob_i = 0; _ob_i < value.length; _ob_i++)
            com.quadetro.aris.cltech.common.corba.webconnectivity.TCEMatrixValuesHelper.write(output, value[_ob_i]);

    }
}
