/*
 * Marshals the CORBA service state enum to and from CDR streams and Any values, and builds its
 * TypeCode. insert and extract both go through write or read and type(), so the wire form is
 * always the state's integer code, sent as an unsigned 32-bit value.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

final public class eServiceStateHelper
{
    public static void insert( org.omg.CORBA.Any any_, com.quadetro.aris.cltech.common.corba.adminagent.eServiceState eServiceState_ )
    {
        // The value is written to a fresh stream taken from the Any, then read back into the Any
        // together with the TypeCode, which both stores the data and tags its type.
        org.omg.CORBA.portable.OutputStream os = any_.create_output_stream();
        write( os, eServiceState_ );
        any_.read_value( os.create_input_stream(), type() );
    }


    public static com.quadetro.aris.cltech.common.corba.adminagent.eServiceState extract( org.omg.CORBA.Any any_ )
    {
        // Only an Any whose TypeCode is equivalent to this enum's is read; any other content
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

            // In a CORBA enum TypeCode each name's position in this list is its integer code, so
            // this order must match the codes used by read and write.
            String[] members_ = {
                "UNKNOWN",
                "STARTING",
                "STARTED",
                "STOPPING",
                "STOPPED",
                "SUSPENDING",
                "SUSPENDED",
                "ABORTING",
                "ABORTED"
            };
            typeCode_ = orb.create_enum_tc( id(), "eServiceState", members_ );
        }
        return typeCode_;
    }


    public static java.lang.String id()
    {
        return "IDL:adminagent/eServiceState:1.0";
    }


    public static com.quadetro.aris.cltech.common.corba.adminagent.eServiceState read( org.omg.CORBA.portable.InputStream is )
    {
        return com.quadetro.aris.cltech.common.corba.adminagent.eServiceState.from_int( is.read_ulong() );
    }


    public static void write( org.omg.CORBA.portable.OutputStream os, com.quadetro.aris.cltech.common.corba.adminagent.eServiceState value_ )
    {
        os.write_ulong( value_.value() );
    }
}
