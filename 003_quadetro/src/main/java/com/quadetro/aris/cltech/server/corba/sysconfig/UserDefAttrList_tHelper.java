/*
 * Marshals a list of VUserDefAttr values as a CORBA unbounded sequence under an alias type code,
 * and moves it into and out of an Any. The layout is a ulong count followed by each element as
 * VUserDefAttrHelper encodes it. Insert and extract reuse read and write together with the cached
 * type code.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class UserDefAttrList_tHelper
{
    private static TypeCode typeCode_ = null;

    public static void insert(Any a, VUserDefAttr[] that)
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        // The scratch stream's bytes are loaded back into the Any, tagged with this alias type
        // code.
        a.read_value(out.create_input_stream(), type());
    }

    public static VUserDefAttr[] extract(Any a)
    {
        // Only an Any whose type code matches this alias is accepted; anything else raises
        // BAD_OPERATION.
        if (!a.type().equivalent(type()))
            throw new BAD_OPERATION();
        return read(a.create_input_stream());
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // Building this alias also builds the element type code from VUserDefAttrHelper.
            typeCode_ = orb.create_alias_tc(id(), "UserDefAttrList_t", orb.create_sequence_tc(0, VUserDefAttrHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:sysconfig/UserDefAttrList_t:1.0";
    }

    public static VUserDefAttr[] read(InputStream istream)
    {
        VUserDefAttr value[] = null;
        // A count above Integer.MAX_VALUE becomes negative here and the allocation throws;
        // otherwise exactly that many elements are read in order.
        int _len0 = istream.read_ulong();
        value = new VUserDefAttr[_len0];
        for (int _o1 = 0; _o1 < value.length; ++_o1)
            value[_o1] = VUserDefAttrHelper.read(istream);
        return value;
    }

    public static void write(OutputStream ostream, VUserDefAttr[] value)
    {
        int _len0 = value.length;
        // The count is written first so that read() sizes the array before decoding the elements.
        ostream.write_ulong(_len0);
        for (int _i0 = 0; _i0 < _len0; ++_i0)
            VUserDefAttrHelper.write(ostream, value[_i0]);
    }

}
