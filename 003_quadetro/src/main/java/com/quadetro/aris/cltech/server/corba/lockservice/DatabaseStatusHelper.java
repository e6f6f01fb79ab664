/*
 * Marshals DatabaseStatus as a CORBA enum, sent as one unsigned long holding value(); read maps
 * that number back through from_int to the shared instance. insert and extract wrap the same
 * encoding in an Any tagged with the enum type code from type(), which extract checks before
 * reading.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class DatabaseStatusHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    static public void insert(org.omg.CORBA.Any any, DatabaseStatus that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    static public DatabaseStatus extract(org.omg.CORBA.Any any)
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
        if (typeCode_ == null)
            typeCode_ = org.omg.CORBA.ORB.init().create_enum_tc(id(), "DatabaseStatus",
                new String[] { "NORMAL", "UNREGISTERED" });
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:lockservice/DatabaseStatus:1.0";
    }

    public static DatabaseStatus read(org.omg.CORBA.portable.InputStream in)
    {
        DatabaseStatus that;
        // A received value of 2 makes from_int throw BAD_PARAM.
        that = DatabaseStatus.from_int(in.read_ulong());
        return that;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, DatabaseStatus that)
    {
        out.write_ulong(that.value());
    }

}
