/*
 * Marshals a VMessageList, an alias for an unbounded sequence of VMessage structs, to streams and
 * Any values. write sends the element count as an unsigned long, followed by each message through
 * VMessageHelper. read consumes the same layout. type() wraps the element TypeCode in a sequence
 * TypeCode and then in an alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMessageListHelper
{
    private static TypeCode typeCode_;

    public static void insert(Any any, VMessage value[])
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VMessage[] extract(Any any)
    {
        if(!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        else
        {
            InputStream in = any.create_input_stream();
            VMessage value[] = read(in);
            return value;
        }
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // A bound of 0 in create_sequence_tc marks the sequence as unbounded.
            typeCode_ = orb.create_alias_tc(id(), "VMessageList", orb.create_sequence_tc(0, VMessageHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:businessrulesdesigner/VMessageList:1.0";
    }

    public static VMessage[] read(InputStream in)
    {
        int length = in.read_ulong();
        VMessage messages[] = new VMessage[length];
        for(int i = 0; i < messages.length; i++)
        {
            VMessage message = VMessageHelper.read(in);
            messages[i] = message;
        }
        return messages;
    }

    public static void write(OutputStream out, VMessage value[])
    {
        // value must not be null, since its length is taken first. Two messages become the count 2
        // followed by two groups of long, wstring and boolean.
        int length = value.length;
        out.write_ulong(length);
        for(int i = 0; i < length; i++)
            VMessageHelper.write(out, value[i]);
    }
}
