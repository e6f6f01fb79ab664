/*
 * Marshals the DatabaseInfo struct to and from CORBA streams and Any values. read and write handle
 * m_DbSessionId first and nSessionId second, using DbSessionIdHelper and SessionIdHelper. That
 * order must match the member order in the TypeCode built by type. The TypeCode is built once and
 * cached, and insert and extract use it to tag and check Any contents.
 */
package com.quadetro.aris.cltech.common.corba.solar;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * struct DatabaseInfo {
 *        DbSessionId m_DbSessionId;
 *        SessionId nSessionId;
 *};
 */
public final class DatabaseInfoHelper
{

    /**
     * Filled by the first type() call and reused afterwards, including by
     * DatabaseInfoHolder._type.
     */
    private static TypeCode typeCode_ = null;

    public static void insert(Any any, DatabaseInfo _input)
    {
        OutputStream out = any.create_output_stream();
        DatabaseInfoHelper.write(out, _input);
        // The struct is written to the Any's own output stream and then read back into the Any
        // together with the struct TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    public static DatabaseInfo extract(Any any)
    {
        // Only an Any whose TypeCode is equivalent to the DatabaseInfo struct is decoded; any
        // other content throws BAD_OPERATION.
        if (any.type().equivalent(type()))
        {
            return DatabaseInfoHelper.read(any.create_input_stream());
        }
        else
        {
            throw new BAD_OPERATION();
        }
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            // Member order here fixes the wire layout and must stay aligned with read and write.
            StructMember[] structMembers = new StructMember[2];

                structMembers[0] = new StructMember();
                structMembers[0].name = "m_DbSessionId";
                structMembers[0].type = DbSessionIdHelper.type();

                structMembers[1] = new StructMember();
                structMembers[1].name = "nSessionId";
                structMembers[1].type = SessionIdHelper.type();

            // The struct TypeCode joins the repository id, the name and both members.
            typeCode_ = orb.create_struct_tc(DatabaseInfoHelper.id(), "DatabaseInfo", structMembers);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:solar/DatabaseInfo:1.0";
    }

    public static DatabaseInfo read(InputStream in)
    {
        DatabaseInfo _value = new DatabaseInfo();
        // Fields are read in declaration order, matching write; swapping them would mix up the two
        // ids.
        _value.m_DbSessionId = DbSessionIdHelper.read(in);
        _value.nSessionId = SessionIdHelper.read(in);
        return _value;
    }

    public static void write(OutputStream out, DatabaseInfo _output)
    {
        // _output must be non-null, because its fields are read directly.
        DbSessionIdHelper.write(out, _output.m_DbSessionId);
        SessionIdHelper.write(out, _output.nSessionId);
    }
}
