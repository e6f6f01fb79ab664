/*
 * Marshals arrays of CoContextS as an IDL sequence. write sends the element count and then each
 * element through CoContextSHelper, and read rebuilds the array in the same order. insert and
 * extract move such arrays into and out of a CORBA Any, using the alias TypeCode built by type().
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;

public final class CoContextListSHelper
{
    private static TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any a, CoContextS[] that)
    {
        org.omg.CORBA.portable.OutputStream  out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static CoContextS[] extract(org.omg.CORBA.Any a)
    {
        CoContextS[] that;
        if (a.type().equivalent(type())) {
            org.omg.CORBA.portable.InputStream in = a.create_input_stream();
            that = CoContextListSHelper.read(in);
            return that;
        } else {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
    }

    public static TypeCode type()
    {
        // The TypeCode is built on the first call and cached; a sequence bound of 0 means the
        // sequence is unbounded.
        if (typeCode_ == null) {
             org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
             typeCode_ = orb.create_alias_tc(
                id(), "CoContextListS", 
                orb.create_sequence_tc(0, CoContextSHelper.type())
             );
        } // if
        return typeCode_;
    } // type

    public static String id()
    {
        return "IDL:webreportbase/CoContextListS:1.0";
    } // id

    public static CoContextS[] read(org.omg.CORBA.portable.InputStream _in)
    {
        int _len0 = _in.read_ulong();
        CoContextS[] _list0 = new CoContextS[_len0];
        for (int _n0 = 0; _n0 < _len0; _n0++) {
            _list0[_n0] = CoContextSHelper.read(_in);
        }
        return _list0;
    } // read

    public static void write(org.omg.CORBA.portable.OutputStream _out, CoContextS[] _list0)
    {
        // _list0 must not be null; the wire holds the length followed by that many structs, each
        // written by CoContextSHelper.
        int _len0 = _list0.length;
        _out.write_ulong(_len0);
        for (int _n0 = 0; _n0 < _len0; _n0++) {
            CoContextSHelper.write(_out, _list0[_n0]);
        }
    } // write

}
