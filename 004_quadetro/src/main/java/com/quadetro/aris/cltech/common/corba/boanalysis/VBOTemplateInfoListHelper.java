package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * Helper for sequence VBOTemplateInfoList 
 */
public final class VBOTemplateInfoListHelper
{
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /**
     * Insert VBOTemplateInfo[] into an Any object
     */
    public static void insert(org.omg.CORBA.Any any, VBOTemplateInfo[] s)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract VBOTemplateInfo[] from an Any object
     */
    public static VBOTemplateInfo[] extract(org.omg.CORBA.Any any)
    {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Get the TypeCode object for VBOTemplateInfo[]
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is an alias named VBOTemplateInfoList over an unbounded sequence (bound 0)
        // of the struct TypeCode. It is built once and cached.
        if(typeCode_ == null)
        {
            org.omg.CORBA.ORB orb_ = org.omg.CORBA.ORB.init();
            typeCode_ = orb_.create_alias_tc(id(), "VBOTemplateInfoList", orb_.create_sequence_tc(0, VBOTemplateInfoHelper.type()));
        }
        return typeCode_;
    }

    /**
     * Get the type id of VBOTemplateInfoList
     */
    public static String id()
    {
        return "IDL:boanalysis/VBOTemplateInfoList:1.0";
    }

    /**
     * Read VBOTemplateInfo[] from a stream
     */
    public static VBOTemplateInfo[] read(org.omg.CORBA.portable.InputStream in)
    {
        // The ulong length prefix is read into an int, and the array is sized from it before any
        // element is read.
        int length = in.read_ulong();
        VBOTemplateInfo[] s = new VBOTemplateInfo[length];
        for(int i=0; i < s.length; i++)
        {
            s[i] = VBOTemplateInfoHelper.read(in);
        }
        return s;
    }

    /**
     * Write VBOTemplateInfo[] to a stream
     */
    public static void write(org.omg.CORBA.portable.OutputStream out, VBOTemplateInfo[] s)
    {
        // s must be non-null; an empty array writes only the count 0.
        int c = s.length;
        out.write_ulong(c);
        for(int i=0; i < c; i++)
        {
           // Each element must be non-null and is written in index order, matching read.
           VBOTemplateInfoHelper.write(out, s[i]);
        }
    }
}
