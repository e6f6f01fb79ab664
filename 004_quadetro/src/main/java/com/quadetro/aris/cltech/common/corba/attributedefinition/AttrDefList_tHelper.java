/*
 * Moves arrays of SAttributeDefinition between Java objects and CORBA streams as a length-prefixed
 * sequence. SAttributeDefinitionHelper handles each element. The matching alias TypeCode is built
 * on first use and cached.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class AttrDefList_tHelper
{
    /**
     * Marshals the array into a scratch stream taken from the Any, then reloads those bytes into
     * the Any tagged with type(), so extract later finds an equivalent TypeCode.
     */
    public static void insert(Any a, SAttributeDefinition[] that)
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static SAttributeDefinition[] extract(Any a)
    {
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    private static TypeCode typeCode_;

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            {
                // A sequence bound of 0 makes the sequence unbounded, and the alias wraps it under
                // this id.
                typeCode_ = orb.create_alias_tc(id(), "AttrDefList_t", orb.create_sequence_tc(0, SAttributeDefinitionHelper.type()));
            }
        }

        return typeCode_;
    }

    public static String id()
    {
        return "IDL:attributedefinition/AttrDefList_t:1.0";
    }

    public static SAttributeDefinition[] read(InputStream _in)
    {
        SAttributeDefinition[] result;
        int _chunksize = _in.read_ulong();
        result = new SAttributeDefinition[_chunksize];
        for (int i = 0; i < result.length; ++i)
        {
            result[i] = SAttributeDefinitionHelper.read(_in);
        }

        return result;
    }

    public static void write(OutputStream _out, SAttributeDefinition[] _s)
    {
        // A null array throws NullPointerException here. The count goes first because read sizes
        // its array from it before reading any element.
        _out.write_ulong(_s.length);
        for (int i = 0; i < _s.length; ++i)
            SAttributeDefinitionHelper.write(_out, _s[i]);

    }

}
