/*
 * Marshals arrays of lock owner records as an unbounded CORBA sequence, written as a ulong length
 * followed by each record through LockOwnerInfoHelper. It also builds the matching alias TypeCode.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LockOwnerInfoSeqHelper
{

    public LockOwnerInfoSeqHelper()
    {
    }

    public static void insert(Any any, LockOwnerInfo lockownerinfos[])
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, lockownerinfos);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static LockOwnerInfo[] extract(Any any)
    {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // A bound of 0 makes the sequence unbounded, and the alias gives it its own repository
            // id over the sequence of LockOwnerInfo structs.
            typeCode_ = orb.create_alias_tc(id(), "LockOwnerInfoSeq", orb.create_sequence_tc(0, LockOwnerInfoHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:lockservice/LockOwnerInfoSeq:1.0";
    }

    public static LockOwnerInfo[] read(InputStream inputstream)
    {
        // The length prefix sizes the result array before any element is read; a length of 0
        // yields an empty array.
        int length = inputstream.read_ulong();
        LockOwnerInfo lockownerinfos[] = new LockOwnerInfo[length];
        for(int i = 0; i < length; i++)
            lockownerinfos[i] = LockOwnerInfoHelper.read(inputstream);

        return lockownerinfos;
    }

    public static void write(OutputStream outputstream, LockOwnerInfo lockownerinfos[])
    {
        int length = lockownerinfos.length;
        // For two records the stream holds the value 2 and then each record's fields in turn. A
        // null array throws a NullPointerException when its length is read.
        outputstream.write_ulong(length);
        for(int i = 0; i < length; i++)
            LockOwnerInfoHelper.write(outputstream, lockownerinfos[i]);

    }

    private static TypeCode typeCode_ = null;
}
