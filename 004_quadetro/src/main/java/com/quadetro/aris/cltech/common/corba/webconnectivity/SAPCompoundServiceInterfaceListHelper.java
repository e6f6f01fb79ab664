/*
 * Converts arrays of SAPCompoundServiceInterface to and from CORBA streams and Any values as a
 * count followed by each struct's encoding. type() lazily builds and caches a named alias over an
 * unbounded sequence of the struct type code, and insert and extract rely on that code.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SAPCompoundServiceInterfaceListHelper
{
    private static TypeCode typeCode_ = null;
    
    public static void insert(Any any, SAPCompoundServiceInterface[] that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        // The Any is loaded from the bytes just written, under the list alias type code.
        any.read_value(out.create_input_stream(), type());
    }
    
    public static SAPCompoundServiceInterface[] extract(Any any)
    {
        // The check uses type-code equivalence; any other type leads to BAD_OPERATION.
        if (any.type().equivalent(type()))
        {
            return read(any.create_input_stream());
        }
        throw new BAD_OPERATION();
    }
    
    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            
            // A bound of 0 marks the sequence as unbounded.
            typeCode_ = orb.create_alias_tc(id(), "SAPCompoundServiceInterfaceList",
                orb.create_sequence_tc(0, SAPCompoundServiceInterfaceHelper.type()));
        }
        return typeCode_;
    }
    
    public static String id()
    {
        return "IDL:webconnectivity/SAPCompoundServiceInterfaceList:1.0";
    }
    
    public static SAPCompoundServiceInterface[] read(InputStream in)
    {
        SAPCompoundServiceInterface[] result;

        // The count read here decides how many struct encodings follow, so three structs are read
        // as 3 and then three SAPInterface and operationList pairs.
        int length = in.read_ulong();
        result = new SAPCompoundServiceInterface[length];
        
        for (int i = 0; i < length; i++)
        {
            result[i] = SAPCompoundServiceInterfaceHelper.read(in);
        }
        
        return result; 
    }
    
    public static void write(OutputStream out, SAPCompoundServiceInterface[] that)
    {
        // A null array fails here, before anything is written to the stream.
        int length = that.length;
        out.write_ulong(length);
        
        for (int i = 0; i < length; i++)
        {
            SAPCompoundServiceInterfaceHelper.write(out, that[i]);
        }
    }
}
