/*
 * Marshals VDatabaseInfo to and from CORBA streams and Any values, and supplies its struct
 * TypeCode. The TypeCode is built on the first call to type() and cached in typeCode_, and the
 * holder reuses that same object. read and write must handle the single member in the same order
 * the TypeCode describes it.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VDatabaseInfoHelper
{
    private static TypeCode typeCode_ = null;

    public VDatabaseInfoHelper()
    {
    }

    public static void insert(Any any, VDatabaseInfo value)
    {
        OutputStream out = any.create_output_stream();
        write(out, value);
        // Reads the just-written bytes back into the Any, so it holds the value together with this
        // struct's TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static VDatabaseInfo extract(Any any)
    {
        // An Any holding a different type raises BAD_OPERATION instead of having its bytes decoded
        // as this struct.
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember members[] = new StructMember[1];
            members[0] = new StructMember();
            members[0].name = "p_DbSessionID";
            members[0].type = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "VDatabaseInfo", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:mergecommon/VDatabaseInfo:1.0";
    }

    public static VDatabaseInfo read(InputStream in)
    {
        VDatabaseInfo value = new VDatabaseInfo();
        value.p_DbSessionID = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read(in);
        return value;
    }

    public static void write(OutputStream out, VDatabaseInfo value)
    {
        // value must not be null, since its field is read directly.
        com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.write(out, value.p_DbSessionID);
    }
}
