/*
 * Marshalling helper for the ValuePair struct. It builds the struct TypeCode with two string
 * members, key then value, and reads and writes the two strings on CORBA streams in that same
 * order. insert and extract move a ValuePair through an Any using these stream methods.
 */
package com.quadetro.aris.cltech.common.corba.baseservice;

public final class ValuePairHelper
{
    private static org.omg.CORBA.TypeCode typeCode_;

    public ValuePairHelper() 
    {    
    }

    public static void insert(org.omg.CORBA.Any a, ValuePair that)
    {
        // The struct is first written to a scratch stream and then read back into the Any together
        // with the TypeCode, so the Any holds the marshalled form.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out,that);
        a.read_value(out.create_input_stream(),type());
    }

    public static ValuePair extract(org.omg.CORBA.Any a)
    {
        if( !a.type().equivalent(type()) )
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }
        // After the TypeCode check, reads the pair from a fresh input stream over the Any's
        // contents.
        return read(a.create_input_stream());
    }

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];

            members[0] = new org.omg.CORBA.StructMember();
            members[0].name = "key";
            members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            members[1] = new org.omg.CORBA.StructMember();
            members[1].name = "value";
            members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string);
            // The member order here must match read and write, because the struct is encoded as
            // key followed by value, with no field names in the stream.
            typeCode_ = orb.create_struct_tc(id(),"ValuePair",members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:baseservice/ValuePair:1.0";
    }

    public static ValuePair read(org.omg.CORBA.portable.InputStream in)
    {
        ValuePair result = new ValuePair();
        // Swapping the order of these reads would swap key and value.
        result.key = in.read_string();
        result.value = in.read_string();
        return result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, ValuePair s)
    {
        out.write_string(s.key);
        out.write_string(s.value);
    }
}
