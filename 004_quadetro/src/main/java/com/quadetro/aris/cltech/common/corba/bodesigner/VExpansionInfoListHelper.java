/*
 * Marshals a list of expansion structs as an IDL sequence aliased under its own repository id.
 * write sends the element count followed by each element through VExpansionInfoHelper, and read
 * rebuilds the array in the same order. insert, extract and type work as in the struct helper.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

/**
 * Helper class for : VExpansionInfoList
 * 
 *  @see bodesigner.VExpansionInfoList
 * 
 */
public final class VExpansionInfoListHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static void insert(
        org.omg.CORBA.Any any,
        com.quadetro.aris.cltech.common.corba.bodesigner.VExpansionInfo[] value )
    {
        org.omg.CORBA.portable.OutputStream output = any.create_output_stream();
        write( output, value );
        any.read_value( output.create_input_stream(), type() );
    }

    public static com.quadetro.aris.cltech.common.corba.bodesigner.VExpansionInfo[] extract( org.omg.CORBA.Any any )
    {
        if ( any.type().equivalent( type() ) )
        {
            return read( any.create_input_stream() );
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if ( typeCode_ == null )
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Bound 0 makes the sequence unbounded; the alias gives it the list's name and id,
            // while the element type comes from VExpansionInfoHelper.
            typeCode_ = orb.create_alias_tc( id(), "VExpansionInfoList",
                orb.create_sequence_tc( 0, VExpansionInfoHelper.type() ) );
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:bodesigner/VExpansionInfoList:1.0";
    }

    public static com.quadetro.aris.cltech.common.corba.bodesigner.VExpansionInfo[] read(
        org.omg.CORBA.portable.InputStream istream )
    {
        // The count is a CORBA unsigned long read into a Java int; it sizes the array before any
        // element is decoded.
        int length0 = istream.read_ulong();
        com.quadetro.aris.cltech.common.corba.bodesigner.VExpansionInfo[] value = new com.quadetro.aris.cltech.common.corba.bodesigner.VExpansionInfo[length0];
        for ( int index0 = 0; index0 < length0; index0++ )
        {
            value[index0] = com.quadetro.aris.cltech.common.corba.bodesigner.VExpansionInfoHelper.read( istream );
        }
        return value;
    }

    public static void write(
        org.omg.CORBA.portable.OutputStream ostream,
        com.quadetro.aris.cltech.common.corba.bodesigner.VExpansionInfo[] value )
    {
        // The array and each element must be non-null; the length goes first, e.g. 2 followed by
        // two struct encodings, so read knows how many elements follow.
        ostream.write_ulong( value.length );
        for ( int index0 = 0; index0 < value.length; index0++ )
        {
            com.quadetro.aris.cltech.common.corba.bodesigner.VExpansionInfoHelper.write( ostream, value[index0] );
        }
    }

}
