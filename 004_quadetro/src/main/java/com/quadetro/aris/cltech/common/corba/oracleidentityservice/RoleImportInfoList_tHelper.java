/*
 * Marshals the RoleImportInfoList_t sequence of VRoleImportInfo to and from CORBA streams and Any
 * values. write emits a ulong element count followed by each element through
 * VRoleImportInfoHelper, and read consumes the same layout in the same order. insert and extract
 * pass through an Any's own streams. type() builds the alias TypeCode on first use and caches it
 * in typeCode_.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class RoleImportInfoList_tHelper
{

    public RoleImportInfoList_tHelper()
    {
    }

    public static void insert(Any a, VRoleImportInfo s[])
    {
        // The array is written to a scratch stream and then loaded into the Any, tagged with this
        // alias TypeCode.
        OutputStream out = a.create_output_stream();
        write(out, s);
        a.read_value(out.create_input_stream(), type());
    }

    public static VRoleImportInfo[] extract(Any a)
    {
        // Only an Any whose TypeCode is equivalent to this alias is read; anything else raises
        // BAD_OPERATION.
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
            // A sequence bound of 0 makes the sequence unbounded, and the alias wraps it under the
            // repository id below.
            typeCode_ = orb.create_alias_tc(id(), "RoleImportInfoList_t", orb.create_sequence_tc(0, com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleImportInfoHelper.type()));
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:oracleidentityservice/RoleImportInfoList_t:1.0";
    }

    public static VRoleImportInfo[] read(InputStream in)
    {
        VRoleImportInfo s[] = null;
        // The ulong count is read into a Java int and sizes the array before the elements are read
        // in index order.
        int bound_value = in.read_ulong();
        s = new VRoleImportInfo[bound_value];
        for(int i = 0; i < bound_value; i++)
            s[i] = com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleImportInfoHelper.read(in);

        return s;
    }

    public static void write(OutputStream out, VRoleImportInfo s[])
    {
        // s must be non-null, since its length is taken directly.
        int bound_value = s.length;
        out.write_ulong(bound_value);
        for(int i = 0; i < bound_value; i++)
            com.quadetro.aris.cltech.common.corba.oracleidentityservice.VRoleImportInfoHelper.write(out, s[i]);

    }

    private static TypeCode typeCode_ = null;

}
