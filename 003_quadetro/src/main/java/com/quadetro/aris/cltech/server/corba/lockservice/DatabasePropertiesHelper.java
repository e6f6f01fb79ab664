/*
 * Marshals arrays of Property to and from CORBA streams and Any values under an alias type code
 * wrapping the Property sequence type. insert writes the array to a fresh output stream and loads
 * those bytes into the Any with type(), and extract checks the Any's type code before reading.
 * read and write pass all work to PropertySeqHelper, so the alias adds only a repository id and
 * name.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class DatabasePropertiesHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    static public void insert(org.omg.CORBA.Any any, Property[] that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    static public Property[] extract(org.omg.CORBA.Any any)
    {
        if (any.type().equivalent(type()))
        {
            return read(any.create_input_stream());
        }
        else
            throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static org.omg.CORBA.TypeCode type()
    {
        // Built on the first call and cached in typeCode_; ORB.init() with no arguments gives the
        // singleton ORB, used here only to make type codes.
        if (typeCode_ == null)
            typeCode_ = org.omg.CORBA.ORB.init().create_alias_tc(id(), "DatabaseProperties",
                PropertySeqHelper.type());
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:lockservice/DatabaseProperties:1.0";
    }

    public static Property[] read(org.omg.CORBA.portable.InputStream in)
    {
        return PropertySeqHelper.read(in);
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, Property[] that)
    {
        PropertySeqHelper.write(out, that);
    }

}
