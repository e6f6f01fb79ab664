/*
 * Marshals the longList IDL alias, an unbounded sequence of 32-bit integers held as an int[]. read
 * and write use a length prefix followed by the whole array. insert and extract wrap the same
 * encoding in an Any, and type() supplies the TypeCode they both check against.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class longListHelper
{

    public longListHelper()
    {
    }

    public static void insert(Any a, int s[])
    {
        // Encodes into a temporary stream obtained from the Any, then loads that stream back into
        // the Any along with the longList TypeCode.
        OutputStream out = a.create_output_stream();
        write(out, s);
        a.read_value(out.create_input_stream(), type());
    }

    public static int[] extract(Any a)
    {
        // An Any whose TypeCode is not equivalent to longList is rejected with BAD_OPERATION
        // before any bytes are read.
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    private static TypeCode _type()
    {
        ORB orb = ORB.init();
        // A bound of 0 makes the sequence unbounded.
        TypeCode _ptc = orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_long));
        TypeCode _atc = orb.create_alias_tc(id(), "longList", _ptc);
        return _atc;
    }

    public static TypeCode type()
    {
        // Built on first use and kept in _myType for later calls.
        if (_myType == null)
            _myType = _type();
        return _myType;
    }

    public static String id()
    {
        return "IDL:georchestration/longList:1.0";
    }

    public static int[] read(InputStream _is)
    {
        int _value[];
        {
            int len1 = _is.read_ulong();
            _value = new int[len1];
            _is.read_long_array(_value, 0, len1);
        }
        return _value;
    }

    public static void write(OutputStream _os, int _val[])
    {
        int len1 = _val.length;
        // Example: {4, 7} is written as the count 2, then 4 and 7.
        _os.write_ulong(len1);
        _os.write_long_array(_val, 0, len1);
    }

    private static TypeCode _myType = null;

}
