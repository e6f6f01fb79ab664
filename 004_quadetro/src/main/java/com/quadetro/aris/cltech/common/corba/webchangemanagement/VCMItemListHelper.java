/*
 * Marshals VCMItemList, an alias of an unbounded sequence of VCMItem: a ulong element count
 * followed by each item written through VCMItemHelper. Any insertion and extraction reuse that
 * same stream layout.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

public final class VCMItemListHelper
{
    private static org.omg.CORBA.TypeCode typeCode_ = null;
    public static void insert( org.omg.CORBA.Any any, VCMItem[] value )
    {
        // The array is written to a scratch stream and read back so the Any holds the encoded data
        // under the list's alias TypeCode.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write( out, value );
        org.omg.CORBA.portable.InputStream in = out.create_input_stream();
        any.read_value( in, type() );
    }
    public static VCMItem[] extract( org.omg.CORBA.Any any )
    {
        if ( any.type().equivalent( type() ) )
        {
            org.omg.CORBA.portable.InputStream in = any.create_input_stream();
            return read(in);
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // A bound of 0 makes the sequence unbounded.
            typeCode_ = orb.create_alias_tc( id(), "VCMItemList", orb.create_sequence_tc(0, VCMItemHelper.type() ));
        }
        return typeCode_;
    }
    public static String id()
    {
        return "IDL:webchangemanagement/VCMItemList:1.0";
    }
    public static VCMItem[] read( org.omg.CORBA.portable.InputStream istream )
    {
        // Reads the count first and then that many items, matching write's layout; each item needs
        // a CORBA 2.3 stream, or VCMItemHelper throws BAD_PARAM.
        int len0 = istream.read_ulong();
        VCMItem[] value;
        value = new VCMItem[len0];
        for (int i0 = 0; i0 < len0; i0++) {
            value[i0] = VCMItemHelper.read(istream);
        }
        return value;
    }
    public static void write( org.omg.CORBA.portable.OutputStream ostream, VCMItem[] value )
    {
        int len0 = value.length;
        ostream.write_ulong( len0 );
        for (int i0 = 0; i0 < len0; i0++)
        {
            VCMItemHelper.write(ostream, value[i0]);
        }
    }
}
