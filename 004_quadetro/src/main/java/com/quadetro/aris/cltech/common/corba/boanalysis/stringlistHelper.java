/*
 * Marshals the IDL type stringlist, a sequence of wide strings, and moves it in and out of Any
 * values. write emits a ulong count and then each element with write_wstring, and read mirrors
 * that, so {"a", "b"} travels as 2, "a", "b". type() builds and caches the alias TypeCode over an
 * unbounded wstring sequence.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class stringlistHelper
{
    private static TypeCode typeCode_ = null;
    public stringlistHelper() { }
    public static void insert(Any a, String[] that)
    {
        OutputStream out = a.create_output_stream();
        write(out,that);
        a.read_value(out.create_input_stream(),type());
    }

    public static String[] extract(Any a)
    {
        // An Any holding any other type is rejected with BAD_OPERATION before reading.
        if (!a.type().equivalent(type())) throw new BAD_OPERATION();
        InputStream in = a.create_input_stream();
        return  read(in);
    }

    public static TypeCode type()
    {
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc(id(),"stringlist",orb.create_sequence_tc(0,orb.get_primitive_tc(TCKind.tk_wstring)));
        }
        return typeCode_;
    }

    public static String id() { return "IDL:boanalysis/stringlist:1.0"; }

    public static String[] read(InputStream _in)
    {
        String[] _result;
        int _cdim0 = _in.read_ulong();
        _result = new String[_cdim0];
        for (int _ci0 = 0; _ci0 < _cdim0; _ci0++) {
            // Strings are read one at a time, since there is no bulk array read for wide strings
            // as there is for longs.
            _result[_ci0] = _in.read_wstring();
        }
        return _result;
    }

    public static void write(OutputStream _out, String[] _s)
    {
        int _cdim0 = _s.length;
        _out.write_ulong(_cdim0);
        for (int _ci0 = 0; _ci0 < _cdim0; _ci0++) {
            // Each element is written as a wide string to match the tk_wstring element type
            // declared in type().
            _out.write_wstring(_s[_ci0]);
        }
    }

}
