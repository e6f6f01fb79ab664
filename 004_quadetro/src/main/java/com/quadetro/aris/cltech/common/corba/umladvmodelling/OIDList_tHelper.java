/*
 * Marshals OIDList_t, an unbounded sequence of VSOID, for CORBA streams and Any values. On the
 * wire a list is an unsigned long count followed by each element as written by VSOIDHelper. read
 * and write mirror each other, and insert and extract reuse them through an Any's streams. The
 * TypeCode is an alias over the sequence type, built once and then cached.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class OIDList_tHelper
{
    private static TypeCode typeCode_ = null;

    public OIDList_tHelper()
    {
    }

    public static void insert(Any any, VSOID cl_umladvmodelling_objectIds[])
    {
        OutputStream out = any.create_output_stream();
        OIDList_tHelper.write(out, cl_umladvmodelling_objectIds);
        // Writing into the Any's own output stream and reading it back with read_value loads the
        // encoded list and sets its TypeCode to the alias in one step.
        any.read_value(out.create_input_stream(), type());
    }

    public static VSOID[] extract(Any any)
    {
        if (!any.type().equivalent(type()))
        {
            throw new org.omg.CORBA.BAD_OPERATION();
        } else
        {
            return read(any.create_input_stream());
        }
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // A bound of 0 in create_sequence_tc marks the sequence as having no length limit.
            typeCode_ = orb.create_alias_tc(id(), "OIDList_t", orb.create_sequence_tc(0, VSOIDHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:umladvmodelling/OIDList_t:1.0";
    }

    public static VSOID[] read(InputStream _in)
    {
        VSOID cl_umladvmodelling_objectIds[] = null;
        // The count comes first and sizes the array: for three ids the stream holds 3, then three
        // VSOID encodings.
        int _len0 = _in.read_ulong();
        cl_umladvmodelling_objectIds = new VSOID[_len0];
        for (int _o1 = 0; _o1 < cl_umladvmodelling_objectIds.length; _o1++)
            cl_umladvmodelling_objectIds[_o1] = VSOIDHelper.read(_in);

        return cl_umladvmodelling_objectIds;
    }

    public static void write(OutputStream _out, VSOID cl_umladvmodelling_objectIds[])
    {
        _out.write_ulong(cl_umladvmodelling_objectIds.length);
        for (int _i0 = 0; _i0 < cl_umladvmodelling_objectIds.length; _i0++)
            VSOIDHelper.write(_out, cl_umladvmodelling_objectIds[_i0]);

    }
}
