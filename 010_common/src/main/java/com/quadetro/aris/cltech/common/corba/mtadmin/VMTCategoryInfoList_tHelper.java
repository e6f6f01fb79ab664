/*
 * Marshals an array of VMTCategoryInfo as a CORBA alias of an unbounded sequence. write and read
 * define the wire format: a ulong count followed by each element through VMTCategoryInfoHelper.
 * insert and extract wrap that format in an Any tagged with the TypeCode that type() builds once
 * and then caches.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMTCategoryInfoList_tHelper
{
    private static TypeCode typeCode_;

    public VMTCategoryInfoList_tHelper()
    {
    }

    /**
     * Encodes the array into a fresh stream taken from the Any, then loads that stream back into
     * the Any under this alias TypeCode, so the Any ends up holding the encoded value.
     */
    public static void insert( Any any, VMTCategoryInfo infos[] )
    {
        OutputStream outputstream = any.create_output_stream();
        write( outputstream, infos );
        any.read_value( outputstream.create_input_stream(), type() );
    }

    public static VMTCategoryInfo[] extract( Any any )
    {
        // An Any whose TypeCode is not equivalent to this alias is refused with BAD_OPERATION
        // before anything is read.
        if( any.type().equivalent( type() ) )
            return read( any.create_input_stream() );
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        // Built on the first call and kept in typeCode_; later calls return the same object.
        if( typeCode_ == null )
        {
            ORB orb = ORB.init();
            typeCode_ = orb.create_alias_tc( id(), "VMTCategoryInfoList_t", orb.create_sequence_tc( 0, com.quadetro.aris.cltech.common.corba.mtadmin.VMTCategoryInfoHelper.type() ) );
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:mtadmin/VMTCategoryInfoList_t:1.0";
    }

    public static VMTCategoryInfo[] read( InputStream inputstream )
    {
        // The count read here sizes the array, so a count of 2 allocates two slots and calls
        // VMTCategoryInfoHelper.read twice.
        int length = inputstream.read_ulong();
        VMTCategoryInfo infos[] = new VMTCategoryInfo[length];
        for( int i = 0; i < length; i++ )
            infos[i] = com.quadetro.aris.cltech.common.corba.mtadmin.VMTCategoryInfoHelper.read( inputstream );

        return infos;
    }

    public static void write( OutputStream outputstream, VMTCategoryInfo infos[] )
    {
        // A null array throws NullPointerException here because its length is read.
        int length = infos.length;
        outputstream.write_ulong( length );
        for( int i = 0; i < length; i++ )
            com.quadetro.aris.cltech.common.corba.mtadmin.VMTCategoryInfoHelper.write( outputstream, infos[i] );

    }
}
