/*
 * Marshals the stringList IDL alias, an unbounded sequence of wide strings held as a String[].
 * read and write use a length prefix followed by each element in turn. insert, extract and type()
 * wrap the same encoding in an Any, using a TypeCode that is built once and cached.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class stringListHelper
{

    public stringListHelper()
    {
    }

    public static void insert(Any a, String s[])
    {
        OutputStream out = a.create_output_stream();
        write(out, s);
        a.read_value(out.create_input_stream(), type());
    }

    public static String[] extract(Any a)
    {
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    private static TypeCode _type()
    {
        ORB orb = ORB.init();
        // The elements are tk_wstring, so they are encoded as wide strings rather than narrow IDL
        // strings.
        TypeCode _ptc = orb.create_sequence_tc(0, orb.get_primitive_tc(TCKind.tk_wstring));
        TypeCode _atc = orb.create_alias_tc(id(), "stringList", _ptc);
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
        return "IDL:georchestration/stringList:1.0";
    }

    public static String[] read(InputStream _is)
    {
        String _value[];
        {
            // The length prefix sets the array size, and the elements are then read one by one in
            // the order they were written.
            int len1 = _is.read_ulong();
            _value = new String[len1];
            for (int i = 0; i < len1; i++)
                _value[i] = _is.read_wstring();

        }
        return _value;
    }

    public static void write(OutputStream _os, String _val[])
    {
        int len1 = _val.length;
        // Example: {"a", "b"} is written as the count 2, then the two wide strings.
        _os.write_ulong(len1);
        for (int i = 0; i < len1; i++)
            _os.write_wstring(_val[i]);

    }

    private static TypeCode _myType = null;

}
