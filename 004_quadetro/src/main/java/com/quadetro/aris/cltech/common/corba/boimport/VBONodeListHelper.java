/*
 * Marshals an array of VBONode as a CORBA sequence. write emits an unsigned long element count and
 * then each element through VBONodeHelper, and read consumes the same layout back into a new
 * array. insert and extract carry that encoding inside an Any tagged with the type code from
 * type(), which is built on the first call and then cached.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class VBONodeListHelper
{
    /**
     * Cached alias type code, null until the first call to type().
     */
    private static TypeCode typeCode_ = null;

    public static void insert(org.omg.CORBA.Any a, VBONode[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        VBONodeListHelper.write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static VBONode[] extract(org.omg.CORBA.Any a)
    {
        // The Any's type code must be equivalent to this alias, otherwise BAD_OPERATION is thrown
        // before any bytes are read.
        if (!a.type().equivalent(type()))
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        }

        return VBONodeListHelper.read(a.create_input_stream());
    }

    public static TypeCode type()
    {
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			// Passing 0 as the bound to create_sequence_tc makes the sequence unbounded.
			typeCode_  = orb.create_alias_tc(id(),
											 "VBONodeList",
											 orb.create_sequence_tc(0, VBONodeHelper.type()));
		}

        return typeCode_;
    }

    public static String id()
    {
        return "IDL:boimport/VBONodeList:1.0";
    }

    public static VBONode[] read(final org.omg.CORBA.portable.InputStream _in)
    {
        VBONode _result[];

        // The count read here sizes the array directly; for example, a count of 3 reads exactly
        // three VBONode values, in order.
        int _l_result32 = _in.read_ulong();
        _result = new VBONode[_l_result32];
        for (int i = 0; i < _result.length; i++)
        {
            _result[i] = VBONodeHelper.read(_in);
        }

        return _result;
    }

    public static void write(final org.omg.CORBA.portable.OutputStream _out, final VBONode[] _s)
    {
        // A null array throws NullPointerException on _s.length, and an empty array writes only a
        // count of 0.
        _out.write_ulong(_s.length);
        for (int i = 0; i < _s.length; i++)
        {
            VBONodeHelper.write(_out, _s[i]);
        }
    }
}
