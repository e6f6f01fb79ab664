/*
 * Marshals WebServerConnectionFailedException to and from CORBA streams and Any values, and
 * supplies its TypeCode and repository id. Because the exception has no fields, write puts only
 * the repository id on the stream. Read checks that id before building an empty instance, and
 * insert and extract route through write, read and type.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

/**
 * Insert/Extract interface definition: WebServerConnectionFailedException.
 * 
 * @version 1.0
 */
public final class WebServerConnectionFailedExceptionHelper
{
    /**
     * Built on the first call to type() and reused after that.
     */
    private static org.omg.CORBA.TypeCode typeCode_;
    
    public static void insert(org.omg.CORBA.Any a, WebServerConnectionFailedException b)
    {
        // The value is written to a scratch stream, then read back into the Any together with this
        // type's TypeCode.
        org.omg.CORBA.portable.OutputStream os = a.create_output_stream();
        write(os, b);
        a.read_value(os.create_input_stream(), type());
    }
    
    public static WebServerConnectionFailedException extract(org.omg.CORBA.Any a)
    {
        // An Any holding any other type is rejected with BAD_OPERATION before anything is read.
        if (!a.type().equivalent(type()))
            throw new org.omg.CORBA.BAD_OPERATION();
        org.omg.CORBA.portable.InputStream is = a.create_input_stream();
        return read(is);
    }
    
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init();
            // The member list is empty because the exception carries no data beyond its id.
            org.omg.CORBA.StructMember[] _tcOf_members0 = new org.omg.CORBA.StructMember[]
            {};
            typeCode_ = _orb.create_exception_tc(id(), "WebServerConnectionFailedException", _tcOf_members0);
        }
        return typeCode_;
    }
    
    public static String id()
    {
        return "IDL:businesspublisher/WebServerConnectionFailedException:1.0";
    }
    
    public static WebServerConnectionFailedException read(org.omg.CORBA.portable.InputStream is)
    {
        // The stream must start with this exception's repository id, and any other string raises
        // MARSHAL, so read and write must keep this layout in step.
        if (!id().equals(is.read_string()))
            throw new org.omg.CORBA.MARSHAL();
        WebServerConnectionFailedException v = new WebServerConnectionFailedException();
        return v;
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream os, WebServerConnectionFailedException v)
    {
        // The value argument is never used; only the id goes onto the stream, so a null value
        // writes the same bytes.
        os.write_string(id());
    }
}
