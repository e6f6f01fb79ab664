package com.quadetro.aris.cltech.server.corba.propertyservice;

/**
 * Helper class for the IDL alias ValueList_t (a sequence of Value).
 * @see com.quadetro.aris.cltech.server.corba.propertyservice.Value
 */
public final class ValueList_tHelper
{

    //////////////////////////////////////////////////
    // Private attribute
    //////////////////////////////////////////////////

    private static org.omg.CORBA.TypeCode _type;
  
    //////////////////////////////////////////////////
    // Public
    //////////////////////////////////////////////////
    
    /**
     * Insert ValueList into an any. 
     * @param a_ the Any
     * @param ValueList the ValueList object
     */
    public static void insert (org.omg.CORBA.Any a_, Value[] ValueList)
    {
        // Create a temporary stream to hold the streamed 
        // elements. Then read the elements into the Any.
        org.omg.CORBA.portable.OutputStream o_ = a_.create_output_stream();
        write(o_, ValueList);
        a_.read_value(o_.create_input_stream(), type());
    }
  
    /**
     * Extract a ValueList from an Any. 
     * @param a_ the Any object.
     * @return Value[] the extracted element.
     */
    public static Value[] extract (org.omg.CORBA.Any a_)
    {
        // Only an Any with an equivalent ValueList_t TypeCode is read; anything else throws
        // BAD_OPERATION.
        if (a_.type().equivalent(type()))
            return read (a_.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type ()
    {
        if (_type == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // Built from ValueHelper.type(), which does not call back into this method, so the
            // lazy setup cannot loop.
            org.omg.CORBA.TypeCode t = orb.create_sequence_tc(0, ValueHelper.type());
            _type = orb.create_alias_tc(id(), "ValueList_t", t);
        }
        return _type;
    }
   
    /**
     * Return the ValueList typecode id
     * @return String corba id
     */
    public static String id()
    {
        return "IDL:propertyservice/ValueList_t:1.0";
    }

    /**
     * Read ValueList from a marshalled stream
     * @param in_ the stream
     * @return Value[] the values read from the stream.
     */
    public static Value[] read( org.omg.CORBA.portable.InputStream in_ )
    {
        // The unsigned count arrives in a signed int, so counts of 2^31 or more read as negative
        // (0x80000000 becomes -2147483648) and are rejected with MARSHAL.
        int numValues = in_.read_ulong();
        if( numValues < 0 ){
            throw new org.omg.CORBA.MARSHAL();
        }
        java.util.List<Value> result = new java.util.ArrayList<Value>();
        
        for( int i=0; i<numValues; i++ ){
            result.add( ValueHelper.read( in_ ) );
        }

        // Elements keep stream order; an empty sequence yields an empty array, never null.
        return result.toArray( new Value[result.size()] );
    }

    /**
     * Write a list of Values
     */
    public static void write( org.omg.CORBA.portable.OutputStream out_, Value[] aList )
    {
        // aList must be non-null; its length is written first and read back by read() as the
        // element count.
        int length = aList.length;
        out_.write_ulong( length );
        
        for( int i=0; i<length; i++ ){
            ValueHelper.write( out_, aList[i] );
        }
    }
}
