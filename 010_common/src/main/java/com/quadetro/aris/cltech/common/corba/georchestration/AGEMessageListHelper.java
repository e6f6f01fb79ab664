package com.quadetro.aris.cltech.common.corba.georchestration;

/**
 * Helper class for : AGEMessageList
 */ 
public final class AGEMessageListHelper
{
    /**
     * Insert AGEMessageList into an any
     * @param a an any
     * @param t AGEMessageList value
     */
    public static void insert(org.omg.CORBA.Any a, com.quadetro.aris.cltech.common.corba.georchestration.AGEMessage[] t){
        // The array is marshalled and then read back into the any under the AGEMessageList
        // TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out,t);
        a.read_value(out.create_input_stream(),type());
    }

    /**
     * Extract AGEMessageList from an any
     *
     * @param a an any
     * @return the extracted AGEMessageList value
     */
    public static com.quadetro.aris.cltech.common.corba.georchestration.AGEMessage[] extract(
            org.omg.CORBA.Any a )
    {
        // An any that does not hold an AGEMessageList raises BAD_OPERATION instead of being
        // decoded.
        if ( !a.type().equivalent( type() ) )
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _tc=null;
    /**
     * Return the AGEMessageList TypeCode
     * @return a TypeCode which represents the value type
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (_tc == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // An alias of an unbounded sequence (bound 0) of AGEMessage, built once and then
            // reused; the element TypeCode comes from AGEMessageHelper.
            _tc = orb.create_alias_tc(com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageListHelper.id(),"AGEMessageList",orb.create_sequence_tc(0,com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageHelper.type()));
        }
        return _tc;
    }

    /**
     * Return the AGEMessageList IDL ID
     * @return an ID
     */
    public static String id()
    {
        return _id;
    }

    private final static String _id = "IDL:georchestration/AGEMessageList:1.0";

    /**
     * Read AGEMessageList from a marshalled stream
     * @param istream the input stream
     * @return the readed AGEMessageList value
     */
    public static com.quadetro.aris.cltech.common.corba.georchestration.AGEMessage[] read(org.omg.CORBA.portable.InputStream istream)
    {
        com.quadetro.aris.cltech.common.corba.georchestration.AGEMessage[] new_one = null;
        // The element count comes first on the wire and sizes the array; the elements follow in
        // order.
        int tmp0 = istream.read_ulong();
        new_one = new com.quadetro.aris.cltech.common.corba.georchestration.AGEMessage[tmp0];
        for (int i=0;i< new_one.length ;i++) {
            new_one[i]=com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageHelper.read( istream );
        }
        return new_one;
    }

    /**
     * Write AGEMessageList into a marshalled stream
     * @param ostream the output stream
     * @param value AGEMessageList value
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, com.quadetro.aris.cltech.common.corba.georchestration.AGEMessage[] value)
    {
        // The count is written before the elements, matching read(). value must not be null.
        int tmp1 = value.length;
        ostream.write_ulong(tmp1);
        for (int i=0;i< value.length ;i++) {
            // Each element must be non-null, because AGEMessageHelper.write reads its fields.
            com.quadetro.aris.cltech.common.corba.georchestration.AGEMessageHelper.write(ostream,value[i]);
        }
    }

}
