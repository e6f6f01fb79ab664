/*
 * Marshals the CORBA service type enum to and from CDR streams and Any values, and builds its
 * TypeCode. On the wire each value is its integer code as an unsigned 32-bit number. insert and
 * extract both depend on type() for the TypeCode and on write or read for the data.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

final public class eServiceTypeHelper
{
    public static void insert( org.omg.CORBA.Any any_, com.quadetro.aris.cltech.common.corba.adminagent.eServiceType eServiceType_ )
    {
        // Writes the value into a stream from the Any, then loads that stream back into the Any
        // along with the TypeCode, so the Any holds both the data and its type.
        org.omg.CORBA.portable.OutputStream os = any_.create_output_stream();
        write( os, eServiceType_ );
        any_.read_value( os.create_input_stream(), type() );
    }


    public static com.quadetro.aris.cltech.common.corba.adminagent.eServiceType extract( org.omg.CORBA.Any any_ )
    {
        // Only content whose TypeCode is equivalent to this enum's is accepted; anything else
        // raises BAD_OPERATION.
        if ( any_.type().equivalent( type() ) )
        {
            org.omg.CORBA.portable.InputStream is = any_.create_input_stream();
            return read( is );
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }


    /**
     * Built on the first call to type() and reused by every later call.
     */
    private static org.omg.CORBA.TypeCode typeCode_;
    public static org.omg.CORBA.TypeCode type()
    {
        if ( typeCode_ == null )
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();

            // Each name's position is its code in the enum TypeCode, and these 12 names follow the
            // same order as the constants' codes 0 to 11 in eServiceType.
            String[] members_ = {
                "ARIS_PUBLIC_NAMESERVICE",
                "ARIS_PRIVATE_NAMESERVICE",
                "ARIS_SERVER_DISPATCHER",
                "ARIS_PUBLIC_BUSINESS_SERVER",
                "ARIS_PRIVATE_BUSINESS_SERVER",
                "ARIS_REPORT_ADAPTER",
                "ARIS_EVENT_SERVICE",
                "ARIS_LICENSE_SERVICE",
                "ARIS_SCRIPT_SERVICE",
                "ARIS_CONFIG_SERVICE",
                "ARIS_LOCK_SERVICE",
                "ARIS_DATABASE_SERVER"
            };
            typeCode_ = orb.create_enum_tc( id(), "eServiceType", members_ );
        }
        return typeCode_;
    }


    public static java.lang.String id()
    {
        return "IDL:adminagent/eServiceType:1.0";
    }


    public static com.quadetro.aris.cltech.common.corba.adminagent.eServiceType read( org.omg.CORBA.portable.InputStream is )
    {
        // A received code of 12 or more makes from_int throw BAD_PARAM instead of returning a
        // value.
        return com.quadetro.aris.cltech.common.corba.adminagent.eServiceType.from_int( is.read_ulong() );
    }


    public static void write( org.omg.CORBA.portable.OutputStream os, com.quadetro.aris.cltech.common.corba.adminagent.eServiceType value_ )
    {
        // value_ must not be null, because its value() is called to get the code.
        os.write_ulong( value_.value() );
    }
}
