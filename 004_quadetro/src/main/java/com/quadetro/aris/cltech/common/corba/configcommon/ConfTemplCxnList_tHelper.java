/*
 * Marshals the ConfTemplCxnList_t sequence alias, an array of VConfTemplCxn, for CORBA. write
 * sends the element count as an unsigned long, followed by each element through
 * VConfTemplCxnHelper, and read consumes the same layout. insert and extract route through read
 * and write for an Any. type builds an alias TypeCode over an unbounded sequence of the element
 * TypeCode on first use and caches it.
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

public final class ConfTemplCxnList_tHelper
{
    public static void insert(org.omg.CORBA.Any any, VConfTemplCxn[] value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VConfTemplCxn[] extract(org.omg.CORBA.Any any)
    {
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
            // A bound of 0 in create_sequence_tc marks the sequence as unbounded.
            typeCode_ = orb.create_alias_tc(id(), "ConfTemplCxnList_t", 
                orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.configcommon.VConfTemplCxnHelper.type())
            );
        }
        return typeCode_;
    }

    public static String id() { return "IDL:configcommon/ConfTemplCxnList_t:1.0"; }

    public static VConfTemplCxn[] read(InputStream istream)
    {
        int _l_plength = istream.read_ulong();
        // read_ulong returns a signed int, so a count above Integer.MAX_VALUE shows up as negative
        // and is rejected with MARSHAL before any element is read.
        if (_l_plength < 0)
            throw new MARSHAL("Sequence length (" + _l_plength + ") out of range",
                              0,
                              CompletionStatus.COMPLETED_NO);
        ArrayList<VConfTemplCxn> _r_plength = new ArrayList<VConfTemplCxn>();
        for (int i = 0; i < _l_plength; i++)
        {
            _r_plength.add(VConfTemplCxnHelper.read(istream));
        }
        // The collected list is copied into an array whose length equals the count read.
        return _r_plength.toArray(new VConfTemplCxn[_r_plength.size()]);
    }

    public static void write(OutputStream ostream, VConfTemplCxn[] value)
    {
        // value must be non-null; an empty array writes only a count of 0.
        int _l_plength = value.length;
        ostream.write_ulong(_l_plength);
        for (int i = 0; i < _l_plength; i++)
        {
            VConfTemplCxnHelper.write(ostream, value[i]);
        }
    }
}
