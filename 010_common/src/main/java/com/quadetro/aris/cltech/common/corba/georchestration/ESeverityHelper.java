package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * Helper class for : ESeverity
 */ 
public final class ESeverityHelper
{
    /**
     * Insert ESeverity into an any
     * @param a an any
     * @param t ESeverity value
     */
    public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.georchestration.ESeverity t){
        // The enum is marshalled and then read back into the any under the ESeverity TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out,t);
        a.read_value(out.create_input_stream(),type());
    }

    /**
     * Extract ESeverity from an any
     *
     * @param a an any
     * @return the extracted ESeverity value
     */
    public static com.quadetro.aris.cltech.common.corba.georchestration.ESeverity extract(
            org.omg.CORBA.Any a )
    {
        // An any holding anything other than ESeverity raises BAD_OPERATION.
        if ( !a.type().equivalent( type() ) )
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _tc=null;
    /**
     * Return the ESeverity TypeCode
     * @return a TypeCode which represents the value type
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_tc == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Names are listed in value order: INFO is 0, WARNING is 1 and ERROR is 2. Reordering
            // them changes how every stored or sent number is read.
            _tc = orb.create_enum_tc(com.quadetro.aris.cltech.common.corba.georchestration.ESeverityHelper.id(),"ESeverity",new String[] {"INFO", "WARNING", "ERROR"});
        }
        return _tc;
    }

    /**
     * Return the ESeverity IDL ID
     * @return an ID
     */
    public static String id()
    {
        return _id;
    }

    private final static String _id = "IDL:georchestration/ESeverity:1.0";

    /**
     * Read ESeverity from a marshalled stream
     * @param istream the input stream
     * @return the readed ESeverity value
     */
    public static com.quadetro.aris.cltech.common.corba.georchestration.ESeverity read(org.omg.CORBA.portable.InputStream istream)
    {
        // An enum goes on the wire as an unsigned long holding its number; a number at or past 3
        // is rejected by from_int with BAD_PARAM.
        return com.quadetro.aris.cltech.common.corba.georchestration.ESeverity.from_int(istream.read_ulong());
    }

    /**
     * Write ESeverity into a marshalled stream
     * @param ostream the output stream
     * @param value ESeverity value
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.georchestration.ESeverity value)
    {
        // Writes value(), so value must not be null.
        ostream.write_ulong(value.value());
    }

}
