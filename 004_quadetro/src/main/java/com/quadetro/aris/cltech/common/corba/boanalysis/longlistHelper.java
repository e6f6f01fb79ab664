/*
 * Marshals the IDL type longlist, a sequence of 32-bit ints, and moves it in and out of Any
 * values. read and write mirror each other: first a ulong count, then the elements, so {7, 9}
 * travels as 2, 7, 9. type() builds the alias TypeCode once and caches it for insert, extract and
 * other callers.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class longlistHelper
{
    private static TypeCode typeCode_ = null;
    public longlistHelper() { }
    public static void insert(Any a, int[] that)
    {
        OutputStream out = a.create_output_stream();
        write(out,that);
        a.read_value(out.create_input_stream(),type());
    }

    public static int[] extract(Any a)
    {
        // An Any whose TypeCode is not equivalent to longlist is rejected with BAD_OPERATION
        // before anything is read.
        if (!a.type().equivalent(type())) throw new BAD_OPERATION();
        InputStream in = a.create_input_stream();
        return  read(in);
    }

    public static TypeCode type()
    {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            // A bound of 0 makes the sequence unbounded.
            typeCode_ = orb.create_alias_tc(id(),"longlist",orb.create_sequence_tc(0,orb.get_primitive_tc(TCKind.tk_long)));
        }
        return typeCode_;
    }

    public static String id() { return "IDL:boanalysis/longlist:1.0"; }

    public static int[] read(InputStream _in)
    {
        int[] _result;
        int _cdim0 = _in.read_ulong();
        _result = new int[_cdim0];
        // The elements are read in one bulk call into the array that the count has sized.
        _in.read_long_array(_result,0,_result.length);
        return _result;
    }

    public static void write(OutputStream _out, int[] _s)
    {
        int _cdim0 = _s.length;
        _out.write_ulong(_cdim0);
        _out.write_long_array(_s,0,_s.length);
    }

}
