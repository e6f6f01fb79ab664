/*
 * Marshals an array of SBOSearchResultNode as a CORBA sequence registered under the alias
 * BOSearchResultList_t. write emits an unsigned length and then each node through
 * SBOSearchResultNodeHelper, and read consumes them in that same order. insert and extract send
 * the same encoding through an Any, checked against the TypeCode that type() builds on first use.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

public final class BOSearchResultList_tHelper
{
    /**
     * Left null until the first type() call builds it, then reused by every later call.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    public static void insert( org.omg.CORBA.Any any, SBOSearchResultNode[] value )
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write( out, value );
        any.read_value( out.create_input_stream(), type() );
    }

    public static SBOSearchResultNode[] extract( org.omg.CORBA.Any any )
    {
        // An Any holding any other type is rejected here, before a single byte is read.
        if( !any.type().equivalent( type() ) )
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return read( any.create_input_stream() );
    }

    public static org.omg.CORBA.TypeCode type( )
    {
        if( typeCode_ == null )
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Bound 0 declares the sequence unbounded, so any length read from the stream is
            // accepted.
            typeCode_ = orb.create_alias_tc( id(), "BOSearchResultList_t", orb.create_sequence_tc( 0, SBOSearchResultNodeHelper.type() ) );
        }

        return typeCode_;
    }

    public static String id()
    {
        return "IDL:bosearch/BOSearchResultList_t:1.0";
    }

    public static SBOSearchResultNode[] read( org.omg.CORBA.portable.InputStream in )
    {
        SBOSearchResultNode[] value;

        // The count comes first, so the array can be sized before the nodes are read; a count of 0
        // yields an empty array.
        int len = in.read_ulong();
        value = new SBOSearchResultNode[len];
        for( int i = 0; i < len; i++ )
        {
            value[i] = SBOSearchResultNodeHelper.read( in );
        }

        return value;
    }

    public static void write( org.omg.CORBA.portable.OutputStream out, SBOSearchResultNode[] value )
    {
        // value must not be null, since its length is read first. For example, three nodes are
        // written as 3 followed by three node encodings.
        int len = value.length;
        out.write_ulong( len );
        for( int i = 0; i < len; i++ )
        {
            SBOSearchResultNodeHelper.write( out, value[i] );
        }
    }


}
