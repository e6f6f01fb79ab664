/*
 * Helper for the CreateSessionProperties alias of a Property sequence. Reading and writing defer
 * to PropertySeqHelper, so the wire form is the same as the plain sequence's, while type() returns
 * an alias TypeCode under this alias's own repository id.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

//            Helper class for alias CreateSessionProperties
//
public final class CreateSessionPropertiesHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public static Property[] extract(org.omg.CORBA.Any that)
    {
        // Only an Any whose TypeCode is equivalent to the alias TypeCode is read; any other raises
        // BAD_OPERATION.
        if(that.type().equivalent(type()))
        {
            return read(that.create_input_stream());
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    public static String id()
    {
        return "IDL:lockservice/CreateSessionProperties:1.0";
    }

    public static void insert(org.omg.CORBA.Any that, Property a[])
    {
        org.omg.CORBA.portable.OutputStream ostream = that.create_output_stream();
        write(ostream, a);
        that.read_value(ostream.create_input_stream(), type());
    }

    public static Property[] read(org.omg.CORBA.portable.InputStream istream)
    {
        return PropertySeqHelper.read(istream);
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if(typeCode_ == null)
        {
            // Built lazily and cached; the alias wraps the TypeCode from PropertySeqHelper.
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.TypeCode temp0 = null;
            temp0 = PropertySeqHelper.type();
            typeCode_ = orb.create_alias_tc(id(), "CreateSessionProperties", temp0);
        }
        return typeCode_;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, Property a[])
    {
        PropertySeqHelper.write(ostream, a);
    }

    public CreateSessionPropertiesHelper()
    {
    }

}
