package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * Helper class for : ConfFontList_t
 */ 
public final class ConfFontList_tHelper
{
    /**
     * Insert ConfFontList_t into an any
     * @param a an any
     * @param t ConfFontList_t value
     */
    public static void insert( final org.omg.CORBA.Any a, final VConfFont[] t )
    {
        // Marshals the value, then reads it back under the alias TypeCode, so extract later
        // accepts this any.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out,t);
        a.read_value(out.create_input_stream(),type());
    }

    /**
     * Extract ConfFontList_t from an any
     * @param a an any
     * @return the extracted ConfFontList_t value
     */
    public static VConfFont[] extract( final org.omg.CORBA.Any a )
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
     * Return the ConfFontList_t TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // Built on first use and cached. Bound 0 means an unbounded sequence.
        if (_tc == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            _tc = orb.create_alias_tc(id(),"ConfFontList_t",orb.create_sequence_tc( 0, com.quadetro.aris.cltech.common.corba.configcommon.VConfFontHelper.type()));
        }
        return _tc;
    }

	/**
	 * Return the ConfFontList_t IDL ID
	 * @return an ID
	 */
    public static String id()
    {
        return "IDL:configcommon/ConfFontList_t:1.0";
    }

    /**
     * Read ConfFontList_t from a marshalled stream
     * @param istream the input stream
     * @return the readed ConfFontList_t value
     */
    public static VConfFont[] read(final org.omg.CORBA.portable.InputStream istream)
    {
        VConfFont[] new_one;
        // The count comes before the elements. A count above 2147483647 reads back negative, and
        // the array allocation then throws.
        final int _len0 = istream.read_ulong();
        new_one = new VConfFont[_len0];
        for (int _o0 = 0;_o0 < new_one.length; ++_o0)
        {
            new_one[_o0] = com.quadetro.aris.cltech.common.corba.configcommon.VConfFontHelper.read(istream);
        }

        return new_one;
    }

    /**
     * Write ConfFontList_t into a marshalled stream
     * @param ostream the output stream
     * @param value ConfFontList_t value
     */
    public static void write(final org.omg.CORBA.portable.OutputStream ostream, final VConfFont[] value)
    {
        // value must not be null. The count goes first, then each element, the order read expects.
        ostream.write_ulong(value.length);
        for (int _i0=0;_i0 < value.length; ++_i0)
        {
            com.quadetro.aris.cltech.common.corba.configcommon.VConfFontHelper.write(ostream,value[_i0]);
        }

    }

}
