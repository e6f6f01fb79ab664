package com.quadetro.aris.cltech.common.corba.boadmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : VBOTemplateFiles
 */
public final class VBOTemplateFilesHelper
{
    private static TypeCode typeCode_;

    /**
     * Insert VBOTemplateFiles into an any
     * @param a the Any
     * @param that the value
     */
    public static void insert(Any a, VBOTemplateFiles that)
    {
        // The value is marshalled into the Any's own stream and read back with this struct's
        // TypeCode, so the Any keeps marshalled data, not the object passed in.
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }


    /**
     * Extract VBOTemplateFiles from an Any
     * @param a the Any
     */
    public static VBOTemplateFiles extract(Any a)
    {
        // Only an Any whose TypeCode is equivalent to this struct's is accepted; anything else
        // raises BAD_OPERATION.
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        else
            throw new BAD_OPERATION();
    }


    /**
     * Get the TypeCode describing VBOTemplateFiles
     */
    public static TypeCode type()
    {
        // Built on the first call and cached in typeCode_ for later calls.
        if (typeCode_ == null)
        {
            // The no-argument ORB.init() returns the singleton ORB, used here only to create the
            // TypeCode.
            ORB orb = ORB.init();
            StructMember[] members = new StructMember[2];

            members[0] = new StructMember();
			members[0].name="files"; 
			members[0].type=stringlistHelper.type();
            members[1] = new StructMember();
			members[1].name="names"; 
			members[1].type=stringlistHelper.type();
            typeCode_ = orb.create_struct_tc(id(),"VBOTemplateFiles",members);
            
        }
        return typeCode_;
    }


    /**
     * Get the CORBA repository ID of VBOTemplateFiles
     * @return the CORBA repository ID
     */
    public static String id()
    {
        return "IDL:boadmin/VBOTemplateFiles:1.0";
    }

    /**
     * Extract VBOTemplateFiles from the Stream
     * @param in the Stream
     * @return the struct
     */
    public static VBOTemplateFiles read(InputStream in)
    {
        com.quadetro.aris.cltech.common.corba.boadmin.VBOTemplateFiles result = new VBOTemplateFiles();
        // Fields must be read in the order write emits them: files, then names.
        result.files=stringlistHelper.read(in);
        result.names=stringlistHelper.read(in);
        return result;
    }


    /**
     * Write VBOTemplateFiles in the Stream
     * @param out the stream
     * @param s the struct
     */
    public static void write(OutputStream out, VBOTemplateFiles s)
    {
        stringlistHelper.write(out, s.files);
        stringlistHelper.write(out, s.names);
    }


}
