/*
 * Marshals lock owner records to and from CORBA streams and Any values, and builds their struct
 * TypeCode. write and read handle the eight fields in one fixed order, which is the same order as
 * the members in type(). The nested lock type and transaction id sequence go through their own
 * helpers. Unlike the lock exception helper, this one puts no repository id on the stream, since
 * the record is a struct and not an exception.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LockOwnerInfoHelper
{

    public LockOwnerInfoHelper()
    {
    }

    /**
     * Writes the record into a stream from the Any, then has the Any read it back with this
     * TypeCode, so the Any holds both the value and its type.
     */
    public static void insert(Any any, LockOwnerInfo lockownerinfo)
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, lockownerinfo);
        any.read_value(outputstream.create_input_stream(), type());
    }

    /**
     * Extraction works only when the Any's TypeCode is equivalent to this struct's TypeCode;
     * otherwise BAD_OPERATION is thrown.
     */
    public static LockOwnerInfo extract(Any any)
    {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    /**
     * The TypeCode is built on the first call and cached in typeCode_. The lock type and
     * transaction id member types come from LockTypeHelper and TransIDSeqHelper.
     */
    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember members[] = new StructMember[8];
            members[0] = new StructMember();
            members[0].name = "m_LockType";
            members[0].type = LockTypeHelper.type();
            members[1] = new StructMember();
            members[1].name = "m_IsUnbound";
            members[1].type = orb.get_primitive_tc(TCKind.tk_boolean);
            members[2] = new StructMember();
            members[2].name = "m_nCount";
            // IDL long is a 32-bit value that maps to Java int, which matches m_nCount and
            // m_nSessionID.
            members[2].type = orb.get_primitive_tc(TCKind.tk_long);
            members[3] = new StructMember();
            members[3].name = "m_nSessionID";
            members[3].type = orb.get_primitive_tc(TCKind.tk_long);
            members[4] = new StructMember();
            members[4].name = "m_seqTransactionID";
            members[4].type = TransIDSeqHelper.type();
            members[5] = new StructMember();
            members[5].name = "m_sAppServer";
            members[5].type = orb.get_primitive_tc(TCKind.tk_string);
            members[6] = new StructMember();
            members[6].name = "m_sClientText";
            members[6].type = orb.get_primitive_tc(TCKind.tk_string);
            members[7] = new StructMember();
            members[7].name = "m_IsOrphaned";
            members[7].type = orb.get_primitive_tc(TCKind.tk_boolean);
            // This is a struct TypeCode, so no repository id comes before the members on the
            // stream, unlike the exception TypeCode in LockExceptionHelper.
            typeCode_ = orb.create_struct_tc(id(), "LockOwnerInfo", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:lockservice/LockOwnerInfo:1.0";
    }

    public static LockOwnerInfo read(InputStream inputstream)
    {
        // The fields are read in exactly the order write puts them out. Nothing tags the values,
        // so reading them in any other order would misread the stream.
        LockOwnerInfo lockownerinfo = new LockOwnerInfo();
        lockownerinfo.m_LockType = LockTypeHelper.read(inputstream);
        lockownerinfo.m_IsUnbound = inputstream.read_boolean();
        lockownerinfo.m_nCount = inputstream.read_long();
        lockownerinfo.m_nSessionID = inputstream.read_long();
        lockownerinfo.m_seqTransactionID = TransIDSeqHelper.read(inputstream);
        lockownerinfo.m_sAppServer = inputstream.read_string();
        lockownerinfo.m_sClientText = inputstream.read_string();
        lockownerinfo.m_IsOrphaned = inputstream.read_boolean();
        return lockownerinfo;
    }

    public static void write(OutputStream outputstream, LockOwnerInfo lockownerinfo)
    {
        // Every field of the record is read directly, so write must receive a non-null record.
        LockTypeHelper.write(outputstream, lockownerinfo.m_LockType);
        outputstream.write_boolean(lockownerinfo.m_IsUnbound);
        outputstream.write_long(lockownerinfo.m_nCount);
        outputstream.write_long(lockownerinfo.m_nSessionID);
        TransIDSeqHelper.write(outputstream, lockownerinfo.m_seqTransactionID);
        outputstream.write_string(lockownerinfo.m_sAppServer);
        outputstream.write_string(lockownerinfo.m_sClientText);
        outputstream.write_boolean(lockownerinfo.m_IsOrphaned);
    }

    private static TypeCode typeCode_ = null;
}
