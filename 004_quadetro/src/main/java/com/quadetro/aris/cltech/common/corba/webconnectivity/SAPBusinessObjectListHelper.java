/*
 * Converts arrays of SAPBusinessObject to and from CORBA streams and Any values, encoding them as
 * a count followed by each element. type() builds the list type code once, as a named alias of an
 * unbounded sequence of the element type, and caches it. insert and extract go through write and
 * read, and the cached type code is what both of them tag and check.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SAPBusinessObjectListHelper
{
    /**
     * Stays null until the first call to type(), which fills it and reuses it on every later call.
     */
    private static TypeCode typeCode_ = null;
    
    public static void insert(Any any, SAPBusinessObject[] that)
    {
        OutputStream out = any.create_output_stream();
        write(out, that);
        // The list is first written to a scratch stream, and the Any is then loaded from those
        // bytes under the list type code, so the Any carries the alias type rather than a bare
        // sequence.
        any.read_value(out.create_input_stream(), type());     
    }
    
    public static SAPBusinessObject[] extract(Any any)
    {
        // Only an Any whose type code is equivalent to this list type is decoded; any other Any
        // raises BAD_OPERATION.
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
            
            // A bound of 0 makes the sequence unbounded, and the alias adds this list's repository
            // id and name on top of it.
            typeCode_ = orb.create_alias_tc(id(), "SAPBusinessObjectList",
                orb.create_sequence_tc(0, SAPBusinessObjectHelper.type()));     
        }
        
        return typeCode_;
    }
    
    public static String id()
    {
        return "IDL:webconnectivity/SAPBusinessObjectList:1.0";
    }
    
    public static SAPBusinessObject[] read(InputStream in)
    {
        SAPBusinessObject[] result;
        
        // The element count comes first on the wire, so a list of two objects is read as the value
        // 2 and then two element encodings.
        int length = in.read_ulong();
        result = new SAPBusinessObject[length];
        
        for (int i = 0; i < length; i++)
        {
            result[i] = SAPBusinessObjectHelper.read(in);
        }
        
        return result;     
    }
    
    public static void write(OutputStream out, SAPBusinessObject[] that)
    {
        int length = that.length;
        // The array must not be null, because its length is read before anything is written.
        out.write_ulong(length);
        
        for (int i = 0; i < length; i++)
        {
            SAPBusinessObjectHelper.write(out, that[i]);
        }
    }
}
