/*
 * Marshals the VMTCategoryAndPatternsInfoList_t alias, a sequence of VMTCategoryAndPatternsInfo,
 * to and from CORBA streams and Any values. write emits an unsigned-long count followed by each
 * element through VMTCategoryAndPatternsInfoHelper. read consumes the same layout in the same
 * order. type lazily builds and caches the alias type code that insert and extract compare
 * against.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class VMTCategoryAndPatternsInfoList_tHelper
{
    /**
     * Built on first use by type() and reused afterwards.
     */
    private static TypeCode typeCode_;

    public static void insert ( Any a, VMTCategoryAndPatternsInfo[] s )
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write( out, s );
        org.omg.CORBA.portable.InputStream in = out.create_input_stream();
        // The value round-trips through a stream so that the Any stores both the encoded data and
        // this alias type code.
        a.read_value( in, type() );
    }

    public static VMTCategoryAndPatternsInfo[] extract ( Any from )
    {
        // Extraction only succeeds when the Any's type is equivalent to this alias; otherwise it
        // throws BAD_OPERATION.
        if ( from.type().equivalent( type() ) )
            return read( from.create_input_stream() );
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type ()
    {
        if ( typeCode_ == null )
        {
            ORB orb = ORB.init();
            // A sequence bound of 0 declares an unbounded sequence, and the alias wraps it under
            // this repository ID.
            typeCode_ = orb.create_alias_tc( VMTCategoryAndPatternsInfoList_tHelper.id(), "VMTCategoryAndPatternsInfoList_t",
                    orb.create_sequence_tc( 0, VMTCategoryAndPatternsInfoHelper.type() ) );
        }
        return typeCode_;
    }

    public static String id ()
    {
        return "IDL:mtadmin/VMTCategoryAndPatternsInfoList_t:1.0";
    }

    public static VMTCategoryAndPatternsInfo[] read ( org.omg.CORBA.portable.InputStream in )
    {
        // The length prefix comes first and sizes the array; each element is then read in wire
        // order.
        int len = in.read_ulong();
        VMTCategoryAndPatternsInfo[] result = new VMTCategoryAndPatternsInfo[len];
        for ( int i = 0; i < len; i++ )
        {
            result[ i ] = VMTCategoryAndPatternsInfoHelper.read( in );
        }
        return result;
    }

    public static void write ( org.omg.CORBA.portable.OutputStream out, VMTCategoryAndPatternsInfo[] x )
    {
        int i;
        int len = x.length;
        // The count must precede the elements, because read relies on that order.
        out.write_ulong( len );
        for ( i = 0; i < len; i++ )
        {
            VMTCategoryAndPatternsInfoHelper.write( out, x[ i ] );
        }
    }

}
