/*
 * Marshals the RoleInfoList_t sequence of VRoleInfo to and from CORBA streams and Any values. The
 * wire layout is a ulong count followed by each element through VRoleInfoHelper, and read and
 * write keep the same order. insert and extract go through an Any's streams. type() builds the
 * alias TypeCode once and reuses it from typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class RoleInfoList_tHelper
{

    public RoleInfoList_tHelper()
    {
    }

    public static void insert(Any a, VRoleInfo s[])
    {
        OutputStream out = a.create_output_stream();
        write(out, s);
        a.read_value(out.create_input_stream(), type());
    }

    public static VRoleInfo[] extract(Any a)
    {
        // The Any must carry a TypeCode equivalent to this alias, or BAD_OPERATION is thrown
        // before any read.
        if(a.type().equivalent(type()))
            return read(a.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            // Bound 0 gives an unbounded sequence of VRoleInfo, named by the repository id from
            // id().
            typeCode_ = orb.create_alias_tc(id(), "RoleInfoList_t", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleInfoHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:oracleidentityservice/RoleInfoList_t:1.0";
    }

    public static VRoleInfo[] read(InputStream in)
    {
        VRoleInfo s[] = null;
        // The count comes first and fixes the array size; e.g. a count of 2 reads exactly two
        // VRoleInfo values.
        int bound_value = in.read_ulong();
        s = new VRoleInfo[bound_value];
        for(int i = 0; i < bound_value; i++)
            s[i] = com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleInfoHelper.read(in);

        return s;
    }

    public static void write(OutputStream out, VRoleInfo s[])
    {
        // A null s fails here on s.length, so callers pass an array, possibly empty.
        int bound_value = s.length;
        out.write_ulong(bound_value);
        for(int i = 0; i < bound_value; i++)
            com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleInfoHelper.write(out, s[i]);

    }

    private static TypeCode typeCode_ = null;

}
