/*
 * Marshals VMTDefaultConnectionsInfo as a CORBA struct with one member. write sends only the GUID
 * through VGUIDHelper, and read builds a new struct from it. insert and extract put that encoding
 * into, or take it out of, an Any tagged with the struct TypeCode from type().
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VMTDefaultConnectionsInfoHelper
{
    private static TypeCode typeCode_;

    public VMTDefaultConnectionsInfoHelper()
    {
    }

    public static void insert( Any any, VMTDefaultConnectionsInfo info )
    {
        OutputStream outputstream = any.create_output_stream();
        write( outputstream, info );
        any.read_value( outputstream.create_input_stream(), type() );
    }

    public static VMTDefaultConnectionsInfo extract( Any any )
    {
        // An Any whose TypeCode is not equivalent to this struct's is refused with BAD_OPERATION
        // before any bytes are read.
        if( any.type().equivalent( type() ) )
            return read( any.create_input_stream() );
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        // Built on the first call and cached in typeCode_. The single member's name and TypeCode
        // must match what read and write put on the stream.
        if( typeCode_ == null )
        {
            ORB orb = ORB.init();
            StructMember members[] = new StructMember[1];
            members[0] = new StructMember();
            members[0].name = "m_Guid";
            members[0].type = VGUIDHelper.type();
            typeCode_ = orb.create_struct_tc( id(), "VMTDefaultConnectionsInfo", members );
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:mtadmin/VMTDefaultConnectionsInfo:1.0";
    }

    public static VMTDefaultConnectionsInfo read( InputStream inputstream )
    {
        VMTDefaultConnectionsInfo info = new VMTDefaultConnectionsInfo();
        info.m_Guid = VGUIDHelper.read( inputstream );
        return info;
    }

    /**
     * A null info throws NullPointerException here, since its field is read.
     */
    public static void write( OutputStream outputstream, VMTDefaultConnectionsInfo info )
    {
        VGUIDHelper.write( outputstream, info.m_Guid );
    }
}
