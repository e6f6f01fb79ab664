/*
 * Marshals an array of SAP function module structs as a CORBA sequence. write sends the element
 * count followed by each struct, and read takes the count back and decodes that many structs
 * through HandshakeSapFunctionModuleInfoHelper. insert and extract apply the same encoding to an
 * Any, and type() describes the array as a named alias of that sequence.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class HandshakeSapFunctionModuleInfoListHelper
{
    private static TypeCode typeCode_;

    public static void insert ( final Any any, final HandshakeSapFunctionModuleInfo [ ] value )
    {
        OutputStream out = any.create_output_stream ( );
        write ( out, value );
        any.read_value ( out.create_input_stream ( ), type ( ) );
    }

    public static HandshakeSapFunctionModuleInfo [ ] extract ( final Any any )
    {
        if ( any.type ( ).equivalent ( type ( ) ) )
        {
            return read ( any.create_input_stream ( ) );
        }
        else
        {
            throw new BAD_OPERATION ( );
        }
    }

    public static TypeCode type ( )
    {
        if ( typeCode_ == null )
        {
        	ORB orb = ORB.init ( );
            // A sequence bound of 0 means unbounded. The alias wraps the sequence under this
            // list's repository ID and is cached in typeCode_ after the first call.
            typeCode_ = orb.create_alias_tc ( id ( ), "HandshakeSapFunctionModuleInfoList", orb.create_sequence_tc ( 0, HandshakeSapFunctionModuleInfoHelper.type ( ) ) );
        }
        return typeCode_;
    }

    public static String id ( )
    {
        return "IDL:solar/HandshakeSapFunctionModuleInfoList:1.0";
    }

    public static HandshakeSapFunctionModuleInfo [ ] read ( final InputStream istream )
    {
        HandshakeSapFunctionModuleInfo [ ] value = null;
        // The count is an unsigned long on the wire but is held in a Java int, so a count above
        // Integer.MAX_VALUE arrives negative and the array allocation throws.
        int length0 = istream.read_ulong ( );
        value = new HandshakeSapFunctionModuleInfo [ length0 ];
        for ( int i0 = 0; i0 < length0; i0++ )
        {
	        value [ i0 ] = HandshakeSapFunctionModuleInfoHelper.read ( istream );
	    }
        return value;
    }

    public static void write ( final OutputStream ostream, final HandshakeSapFunctionModuleInfo [ ] value )
    {
        // value must not be null, since its length is written first; an empty array writes just a
        // count of 0.
        ostream.write_ulong ( value.length ); 
        for ( int i0 = 0; i0 < value.length; i0++ )
        {
	        HandshakeSapFunctionModuleInfoHelper.write ( ostream, value [ i0 ] );
        }
    }

}
