/*
 * Marshals DbType as a CORBA enum, written as an unsigned long equal to value() and read back
 * through from_int to the shared instance. insert and extract put the same bytes in an Any tagged
 * with the enum type code, and extract checks that type code first.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public final class DbTypeHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    static public void insert(org.omg.CORBA.Any any, DbType that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        any.read_value(out.create_input_stream(), type());
    }

    static public DbType extract(org.omg.CORBA.Any any)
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
            typeCode_ = org.omg.CORBA.ORB.init().create_enum_tc(id(), "DbType",
                new String[] { "BASIC", "ARCHIVED" });
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:lockservice/DbType:1.0";
    }

    public static DbType read(org.omg.CORBA.portable.InputStream in)
    {
        DbType that;
        that = DbType.from_int(in.read_ulong());
        return that;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, DbType that)
    {
        out.write_ulong(that.value());
    }

}
