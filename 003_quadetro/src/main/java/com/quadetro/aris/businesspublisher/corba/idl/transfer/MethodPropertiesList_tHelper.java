/*
 * Converts VBPMethodProperties arrays to and from MethodPropertiesList_t, an alias over an
 * unbounded sequence. The encoding is a ulong count followed by each element from
 * VBPMethodPropertiesHelper. insert and extract carry it inside an Any whose TypeCode must be
 * equivalent to the one type() caches.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class MethodPropertiesList_tHelper
{
    public MethodPropertiesList_tHelper()
    {
    }

    public static void insert(Any any, VBPMethodProperties properties[])
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, properties);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static VBPMethodProperties[] extract(Any any)
    {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        // Built on first use and then reused; the element TypeCode comes from
        // VBPMethodPropertiesHelper.type().
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc(id(), "MethodPropertiesList_t", orb.create_sequence_tc(0, VBPMethodPropertiesHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:transfer/MethodPropertiesList_t:1.0";
    }

    public static VBPMethodProperties[] read(InputStream inputstream)
    {
        // Elements are decoded in stream order, so read must mirror write. A count of 2^31 or more
        // becomes negative and fails allocation.
        int length = inputstream.read_ulong();
        VBPMethodProperties properties[] = new VBPMethodProperties[length];
        for(int j = 0; j < length; j++)
            properties[j] = VBPMethodPropertiesHelper.read(inputstream);

        return properties;
    }

    public static void write(OutputStream outputstream, VBPMethodProperties properties[])
    {
        int length = properties.length;
        outputstream.write_ulong(length);
        for(int j = 0; j < length; j++)
            VBPMethodPropertiesHelper.write(outputstream, properties[j]);

    }

    private static TypeCode typeCode_;
}
