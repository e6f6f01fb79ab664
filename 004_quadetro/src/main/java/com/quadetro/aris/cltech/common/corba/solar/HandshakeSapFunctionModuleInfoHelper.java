/*
 * Marshals the SAP function module struct to and from CORBA streams and Any values, and describes
 * it with a TypeCode. read and write handle the fields in the order flag, name, transport request.
 * type() declares its members in that same order, so all three must change together. insert and
 * extract wrap read and write for Any, and the holder class delegates to this helper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class HandshakeSapFunctionModuleInfoHelper
{
    private static TypeCode typeCode_;

    public static void insert ( final Any any, final HandshakeSapFunctionModuleInfo value )
    {
        OutputStream out = any.create_output_stream ( );
        write ( out, value );
        // Writes the struct into a scratch stream, then loads those bytes back into the Any
        // together with the struct TypeCode, which is how the Any learns its type.
        any.read_value ( out.create_input_stream ( ), type ( ) );
    }

    public static HandshakeSapFunctionModuleInfo extract ( final Any any )
    {
        // Only an Any whose TypeCode is equivalent to this struct's is decoded; anything else
        // raises BAD_OPERATION instead of misreading the stream.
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
        // Built on the first call and reused afterwards. Both strings are declared as wide
        // strings, matching the read_wstring and write_wstring calls below.
        if ( typeCode_ == null )
        {
            typeCode_ = ORB.init ( ).create_struct_tc 
            ( 
                id ( ), 
                "HandshakeSapFunctionModuleInfo", 
                new StructMember [ ] 
                { 
                    new StructMember ( "m_bActive", ORB.init ( ).get_primitive_tc ( TCKind.tk_boolean ), null ),
                    new StructMember ( "m_sNameOfSapFunctionModule", ORB.init ( ).get_primitive_tc ( TCKind.tk_wstring ), null ),
                    new StructMember ( "m_sSapTransportRequest", ORB.init ( ).get_primitive_tc ( TCKind.tk_wstring ), null )
                } 
            );
        }
        return typeCode_;
    }  

    public static String id ( )
    {
        return "IDL:solar/HandshakeSapFunctionModuleInfo:1.0";
    }

    public static HandshakeSapFunctionModuleInfo read ( final InputStream istream )
    {
        final HandshakeSapFunctionModuleInfo value = new HandshakeSapFunctionModuleInfo ( );
        // The read order must mirror write exactly, because the stream carries no field names.
        value.m_bActive = istream.read_boolean ( );
        value.m_sNameOfSapFunctionModule = istream.read_wstring();
        value.m_sSapTransportRequest = istream.read_wstring();
        return value;
    }

    public static void write ( final OutputStream ostream, final HandshakeSapFunctionModuleInfo value )
    {
        ostream.write_boolean ( value.m_bActive ); 
        ostream.write_wstring ( value.m_sNameOfSapFunctionModule ); 
        ostream.write_wstring ( value.m_sSapTransportRequest ); 
    }

}
