/*
 * Marshals DbInfoList_t, an array of ExtDbInfo, as a ulong element count followed by each element
 * in turn through ExtDbInfoHelper. insert and extract pass the same layout through an Any.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

import org.omg.CORBA.BAD_OPERATION;

public final class DbInfoList_tHelper
{
    private static org.omg.CORBA.TypeCode _type = null;

    public static void insert(org.omg.CORBA.Any a, ExtDbInfo[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        org.omg.CORBA.TypeCode _tcOf_that = type();
        write(out, that);
        a.read_value(out.create_input_stream(), _tcOf_that);
    }

    public static ExtDbInfo[] extract(org.omg.CORBA.Any a)
    {
        if(a.type().equivalent(type()))
            return read(a.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if(_type == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Built once and cached: an alias over an unbounded sequence (bound 0) whose element
            // TypeCode comes from ExtDbInfoHelper.
            _type = orb.create_alias_tc(id(), "DbInfoList_t", orb.create_sequence_tc(0, ExtDbInfoHelper.type()));
        }
        return _type;
    }

    public static String id()
    {
        return "IDL:databaseadministration/DbInfoList_t:1.0";
    }

    public static ExtDbInfo[] read(org.omg.CORBA.portable.InputStream in)
    {
        int len = in.read_ulong();
        // The count read first sizes the array, and then exactly that many elements are read; a
        // count of 0 yields an empty array.
        ExtDbInfo that[] = new ExtDbInfo[len];
        for(int i = 0; i < that.length; i++)
            that[i] = ExtDbInfoHelper.read(in);

        return that;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, ExtDbInfo that[])
    {
        // The array must be non-null, because its length is written first.
        out.write_ulong(that.length);
        for(int i = 0; i < that.length; i++)
            ExtDbInfoHelper.write(out, that[i]);

    }
}
