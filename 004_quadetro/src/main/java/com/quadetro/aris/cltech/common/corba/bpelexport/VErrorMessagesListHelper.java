package com.quadetro.aris.cltech.common.corba.bpelexport;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Helper class for : VErrorMessagesList
 */ 
public final class VErrorMessagesListHelper
{

    /**
     * The alias TypeCode is built on first use in type() and cached.
     */
    private static TypeCode _type = null;
    /**
     * Return the VErrorMessagesList TypeCode
     * @return a TypeCode
     */
    public static TypeCode type()
    {
        ORB orb;
        if( _type == null )
        {
            orb = ORB.init();
            // An alias over an unbounded sequence (bound 0) of the VErrorMessages struct TypeCode.
            _type = orb.create_alias_tc(VErrorMessagesListHelper.id(), "VErrorMessagesList", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.bpelexport.VErrorMessagesHelper.type()));
        }
        return _type;
    }
    /**
     * Insert VErrorMessagesList into an any
     * @param a an any
     * @param t VErrorMessagesList value
     */
    public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.bpelexport.VErrorMessages[] t)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, t);
        // The Any receives the marshalled list together with the alias TypeCode.
        a.read_value( out.create_input_stream(), type() );
    }
    /**
     * Extract VErrorMessagesList from an any
     * @param a an any
     * @return the extracted VErrorMessagesList value
     */
    public static com.quadetro.aris.cltech.common.corba.bpelexport.VErrorMessages[] extract(org.omg.CORBA.Any a)
    {
        // Only an Any typed with this alias is accepted. Anything else raises BAD_OPERATION.
        if( !a.type().equivalent( type() ) )
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }
    /**
     * Return the VErrorMessagesList IDL ID
     * @return an ID
     */
    public static String id()
    {
        return "IDL:bpelexport/VErrorMessagesList:1.0";
    }
    /**
     * Read VErrorMessagesList from a marshalled stream
     * @param in the input stream
     * @return the readed VErrorMessagesList value
     */
    public static com.quadetro.aris.cltech.common.corba.bpelexport.VErrorMessages[] read(org.omg.CORBA.portable.InputStream in)
    {
        com.quadetro.aris.cltech.common.corba.bpelexport.VErrorMessages[] result;
        // The unsigned count is cast to int. A count above Integer.MAX_VALUE turns negative, and
        // the allocation throws NegativeArraySizeException.
        int length = in.read_ulong();
        result = new com.quadetro.aris.cltech.common.corba.bpelexport.VErrorMessages[length];
        for(int index = 0;index < result.length; ++index)
            result[index] = com.quadetro.aris.cltech.common.corba.bpelexport.VErrorMessagesHelper.read(in);
        return result;
    }
    /**
     * Write VErrorMessagesList into a marshalled stream
     * @param out the output stream
     * @param s VErrorMessagesList value
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, com.quadetro.aris.cltech.common.corba.bpelexport.VErrorMessages[] s)
    {
        // The count goes first, then each element, matching read(). A null array or a null element
        // throws NullPointerException.
        out.write_ulong(s.length);
        for(int index = 0;index < s.length; ++index)
            com.quadetro.aris.cltech.common.corba.bpelexport.VErrorMessagesHelper.write(out, s[index]);
    }
}
