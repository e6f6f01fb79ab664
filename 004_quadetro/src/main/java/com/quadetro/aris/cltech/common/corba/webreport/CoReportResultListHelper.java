package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for CoReportResultList, an alias of an unbounded sequence of CoReportResult
 * structs.
 */
public final class CoReportResultListHelper
{
    private static TypeCode typeCode_; 
    
    /**
     * Insert CoReportResult[] into an any.
     * @param any The Any to insert the value into.
     * @param value The CoReportResult[] object to insert.
     */
    public static void insert(Any any, CoReportResult[] value)
    {
        OutputStream outs = any.create_output_stream();
        write(outs,value);
        any.read_value(outs.create_input_stream(),type());
    }
    
    /**
     * Extract CoReportResult[] from an any.
     * @param any An Any containing a CoReportResult[] object.
     * @return Contained value.
     */
    public static CoReportResult[] extract(Any any)
    {
        if(!any.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(any.create_input_stream());
    }

    /**
     * The typeCode defining the sequence alias.
     * @return The TypeCode for the alias
     */
    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            
            // A bound of 0 in create_sequence_tc means the sequence is unbounded. The alias puts
            // it under this repository id and name.
            typeCode_ =	
                orb.create_alias_tc(CoReportResultListHelper.id(),"CoReportResultList",
                orb.create_sequence_tc (0, CoReportResultHelper.type()));
        }
        return typeCode_;
    }  
    
    /**
     * Return the repository id of the type.
     * @return Repository id.
     */
    public static String id()
    {
        return "IDL:webreport/CoReportResultList:1.0";
    }
    
    /**
     * Read CoReportResult[] from a marshalled stream.
     * @param _istream The stream to read from.
     * @return The value read from the stream.
     */
    public static CoReportResult[] read(InputStream
       _istream)
        {
            CoReportResult[] value;
            // The element count precedes the elements on the wire. A count of 0 yields a
            // zero-length array, not null.
            int i0 = _istream.read_ulong();
            value = new CoReportResult[i0];
            
            // Each element is decoded fully by CoReportResultHelper before the next one starts, so
            // the order must match write.
            for (int i1 = 0; i1 < i0; i1++)
            {
                value[i1] = CoReportResultHelper.read(_istream);
            }
            return value;
        }
    /**
     * Write CoReportResult[] into a marshalled stream.
     * @param
    _ostream Stream to write value into.
     * @param value
    Value to write into the stream.
     */
    public static void write(OutputStream _ostream,CoReportResult[] value)
    {
        // value must be a non-null array, because its length is read directly. An empty array
        // writes only the zero count.
        int i0 = value.length;
        _ostream.write_ulong(i0);
        for (int i1 = 0; i1 < i0; i1++)
        {
            CoReportResultHelper.write(_ostream,value[i1]);
        }
    }
}
