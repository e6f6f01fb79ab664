/*
 * Marshals the ConfTemplModelList_t alias, a sequence of VConfTemplModel, for CORBA. The wire form
 * is an unsigned long element count followed by each element in order, written and read through
 * VConfTemplModelHelper. insert and extract reuse read and write for an Any. type builds the alias
 * TypeCode on its first call and caches it in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import java.util.ArrayList;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ConfTemplModelList_tHelper
{
    public static void insert(org.omg.CORBA.Any any, VConfTemplModel[] value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VConfTemplModel[] extract(org.omg.CORBA.Any any)
    {
        // A mismatching TypeCode raises BAD_OPERATION, so an Any holding another type is never
        // decoded as this list.
        if (any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    private static TypeCode typeCode_ = null;
    public static TypeCode type()
    {
        if (typeCode_ == null) 
        {
            ORB orb = ORB.init();
            // The alias wraps an unbounded sequence of the element TypeCode, which is what bound 0
            // means.
            typeCode_ = orb.create_alias_tc(id(), "ConfTemplModelList_t", 
                orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplModelHelper.type())
            );
        }
        return typeCode_;
    }

    public static String id() { return "IDL:configcommon/ConfTemplModelList_t:1.0"; }

    public static VConfTemplModel[] read(InputStream istream)
    {
        int _l_plength = istream.read_ulong();
        // A count above Integer.MAX_VALUE arrives negative from read_ulong and is refused with
        // MARSHAL before any element is read.
        if (_l_plength < 0)
            throw new MARSHAL("Sequence length (" + _l_plength + ") out of range",
                              0,
                              CompletionStatus.COMPLETED_NO);
        ArrayList<VConfTemplModel> _r_plength = new ArrayList<VConfTemplModel>();
        for (int i = 0; i < _l_plength; i++)
        {
            _r_plength.add(VConfTemplModelHelper.read(istream));
        }
        return _r_plength.toArray(new VConfTemplModel[_r_plength.size()]);
    }

    public static void write(OutputStream ostream, VConfTemplModel[] value)
    {
        // value must be non-null; e.g. a two-element array writes the count 2 and then both
        // elements.
        int _l_plength = value.length;
        ostream.write_ulong(_l_plength);
        for (int i = 0; i < _l_plength; i++)
        {
            VConfTemplModelHelper.write(ostream, value[i]);
        }
    }
}
