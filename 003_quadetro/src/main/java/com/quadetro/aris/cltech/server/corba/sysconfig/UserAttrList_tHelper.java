/*
 * Marshals a list of VUserAttr values as a CORBA unbounded sequence under an alias type code, and
 * moves it into and out of an Any. The layout is a ulong count followed by each element as
 * VUserAttrHelper encodes it, so this list's bytes depend on that helper's layout.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class UserAttrList_tHelper
{
    private static TypeCode typeCode_ = null;

    public static void insert(Any a, VUserAttr[] that)
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static VUserAttr[] extract(Any a)
    {
        if (!a.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(a.create_input_stream());
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // The element type code comes from VUserAttrHelper.type(), so building this alias also
            // builds that type code.
            typeCode_ = orb.create_alias_tc(id(), "UserAttrList_t", orb.create_sequence_tc(0, VUserAttrHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:sysconfig/UserAttrList_t:1.0";
    }

    public static VUserAttr[] read(InputStream istream)
    {
        VUserAttr value[] = null;
        // The count is read first and then exactly that many elements in order; a count of 2 reads
        // two VUserAttr records. A count above Integer.MAX_VALUE turns negative and the allocation
        // throws.
        int _len0 = istream.read_ulong();
        value = new VUserAttr[_len0];
        for (int _o1 = 0; _o1 < value.length; ++_o1)
            value[_o1] = VUserAttrHelper.read(istream);
        return value;
    }

    public static void write(OutputStream ostream, VUserAttr[] value)
    {
        int _len0 = value.length;
        // The count must come before the elements to match the order read() expects.
        ostream.write_ulong(_len0);
        for (int _i0 = 0; _i0 < _len0; ++_i0)
            VUserAttrHelper.write(ostream, value[_i0]);
    }

}
