/*
 * Marshals the ContextResolverList IDL sequence, a Java ContextResolver array, to and from CORBA
 * streams and Any values. write emits the element count and then each element through
 * ContextResolverHelper. read consumes them in the same order, so the two must change together.
 * type builds the alias TypeCode once and caches it, and insert and extract use it to tag and
 * check Any contents.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * typedef sequence&lt;ContextResolver&gt; ContextResolverList;
 */
public final class ContextResolverListHelper
{

    /**
     * Filled on the first type() call and then reused by insert, extract and
     * ContextResolverListHolder._type.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, ContextResolver[] _input)
    {
        OutputStream out = any.create_output_stream();
        ContextResolverListHelper.write(out, _input);
        // read_value loads the marshalled bytes back into the Any and sets its type to this alias
        // TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static ContextResolver[] extract(Any any)
    {
        // Only an Any whose TypeCode is equivalent to this alias is decoded; anything else raises
        // BAD_OPERATION.
        if (any.type().equivalent(type()))
        {
            return ContextResolverListHelper.read(any.create_input_stream());
        }
        else
        {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            TypeCode ehlp;

            // Bound 0 makes the sequence unbounded; the alias then wraps it under the repository
            // id from id().
            ehlp = orb.create_sequence_tc(0, ContextResolverHelper.type());
            typeCode_ = orb.create_alias_tc(ContextResolverListHelper.id(), "ContextResolverList", ehlp);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:solar/ContextResolverList:1.0";
    }

    public static ContextResolver[] read(InputStream in)
    {
        // The unsigned count is read into an int, so a count above Integer.MAX_VALUE arrives
        // negative and the array allocation throws.
        int _size = in.read_ulong();
        ContextResolver[] _value = new ContextResolver[_size];
        for (int i = 0; i < _size; i++)
        {
            _value[i] = ContextResolverHelper.read(in);
        }
        return _value;
    }

    public static void write(OutputStream out, ContextResolver[] _output)
    {
        // _output must not be null, because its length is read first; null elements are handed on
        // to ContextResolverHelper as they are.
        out.write_ulong(_output.length);
        for (int i = 0; i < _output.length; i++)
        {
            ContextResolverHelper.write(out, _output[i]);
        }
    }
}
