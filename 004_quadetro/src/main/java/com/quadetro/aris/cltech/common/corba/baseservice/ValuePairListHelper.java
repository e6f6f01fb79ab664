package com.quadetro.aris.cltech.common.corba.baseservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Provide helper functions for ValuePair sequence.
 */
public final class ValuePairListHelper 
{
    /**
     * Cached TypeCode, filled on the first call to type() and returned unchanged after that.
     */
    private static TypeCode typeCode_;

    /**
     * Insert a streamable object to an Any.
     * 
     * @param any       target any object to hold the streamable object
     * @param value     the streamable object value
     */
    public static void insert(Any any, ValuePair[] value) 
    {
        // The value is marshalled first and then read back, so read_value sets the Any's contents
        // and its TypeCode together.
        OutputStream output = any.create_output_stream();
        write(output, value);
        any.read_value(output.create_input_stream(), type());
    }

    /**
     * Extract a streamable object from an Any.
     * 
     * @param any   source Any from which to extract the streamable value.
     * @return      the streamable object extracted
     */
    public static ValuePair[] extract(Any any) 
    {
        // An Any holding any other type is refused with BAD_OPERATION instead of being decoded as
        // a ValuePair sequence.
        if (any.type().equivalent(type())) 
        {
            return read(any.create_input_stream());
        }
        else 
        {
            throw new BAD_OPERATION();
        }
    }

    /**
     * Return the streamable TypeCode.
     * 
     * @return  the TypeCode
     */
    public static TypeCode type() 
    {
        if (typeCode_ == null) {
            // ORB.init() with no arguments gives the singleton ORB, which serves here only as a
            // TypeCode factory.
            ORB orb = ORB.init();
            // Bound 0 makes the sequence unbounded. The alias carries the repository id from id().
            typeCode_ = orb.create_alias_tc(id(),"ValuePairList",orb.create_sequence_tc(0,ValuePairHelper.type()));
        }
        
        return typeCode_;
    }

    /**
     * Return the streamable Id.
     * 
     * @return  the Id
     */
    public static java.lang.String id() 
    {
        return "IDL:baseservice/ValuePairList:1.0";
    }
    
    /**
     * Read the streamable from the stream.
     * 
     * @param input the stream to read the streamable from
     * @return      the streamable read
     */
    public static ValuePair[] read(InputStream input) 
    {
        ValuePair[] result;
        
        // The element count comes first, as write emits it. A count of 0 yields an empty array. A
        // count above Integer.MAX_VALUE arrives negative here, and the allocation throws
        // NegativeArraySizeException.
        int len = input.read_ulong();
        result = new ValuePair[len];
        
        for (int i = 0; i < len; ++i) 
        {
            result[i] = ValuePairHelper.read(input);
        }
        
        return result;
    }

    /**
     * Write the streamable to the stream.
     * 
     * @param output    the stream to write the streamable to
     * @param value     the streamable to write to the stream
     */
    public static void write(OutputStream output, ValuePair[] value) 
    {
        // value must not be null, because value.length throws NullPointerException.
        int len = value.length;
        output.write_ulong(len);
        
        for (int i = 0; i < len; ++i) 
        {
            ValuePairHelper.write(output, value[i]);
        }
    }
}
