package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * Helper class for : ConfInfoList_t
 */ 
public final class ConfInfoList_tHelper
{
    /**
     * Insert ConfInfoList_t into an any
     * @param a an any
     * @param t ConfInfoList_t value
     */
    public static void insert( final org.omg.CORBA.Any a, final VConfInfo[] t )
    {
        // Marshals the value, then reads it back under the alias TypeCode, so extract later
        // accepts this any.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out,t);
        a.read_value(out.create_input_stream(),type());
    }

    /**
     * Extract ConfInfoList_t from an any
     * @param a an any
     * @return the extracted ConfInfoList_t value
     */
    public static VConfInfo[] extract( final org.omg.CORBA.Any a )
    {
        // Only an any whose TypeCode is equivalent to this alias is read; anything else throws
        // BAD_OPERATION.
        if ( ! a.type().equivalent( type() ) )
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    private static org.omg.CORBA.TypeCode _tc;

    /**
     * Return the ConfInfoList_t TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // Built on first use and cached. Bound 0 means an unbounded sequence.
        if (_tc == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            _tc = orb.create_alias_tc(id(),"ConfInfoList_t",orb.create_sequence_tc( 0, com.quadetro.aris.cltech.common.corba.configcommon.VConfInfoHelper.type()));
        }
        return _tc;
    }

	/**
	 * Return the ConfInfoList_t IDL ID
	 * @return an ID
	 */
    public static String id()
    {
        return "IDL:configcommon/ConfInfoList_t:1.0";
    }

    /**
     * Read ConfInfoList_t from a marshalled stream
     * @param istream the input stream
     * @return the readed ConfInfoList_t value
     */
    public static VConfInfo[] read(final org.omg.CORBA.portable.InputStream istream)
    {
        VConfInfo[] new_one;
        // The count comes before the elements. A count above 2147483647 reads back negative, and
        // the array allocation then throws.
        final int _len0 = istream.read_ulong();
        new_one = new VConfInfo[_len0];
        for (int _o0 = 0;_o0 < new_one.length; ++_o0)
        {
            new_one[_o0] = com.quadetro.aris.cltech.common.corba.configcommon.VConfInfoHelper.read(istream);
        }

        return new_one;
    }

    /**
     * Write ConfInfoList_t into a marshalled stream
     * @param ostream the output stream
     * @param value ConfInfoList_t value
     */
    public static void write(final org.omg.CORBA.portable.OutputStream ostream, final VConfInfo[] value)
    {
        // value must not be null. The count goes first, then each element, the order read expects.
        ostream.write_ulong(value.length);
        for (int _i0=0;_i0 < value.length; ++_i0)
        {
            com.quadetro.aris.cltech.common.corba.configcommon.VConfInfoHelper.write(ostream,value[_i0]);
        }

    }

}
