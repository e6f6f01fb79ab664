/*
 * Marshals the lock exception to and from CORBA streams and Any values, and builds its exception
 * TypeCode. write puts the repository id first and then the four fields. read expects that id
 * before the fields and rejects anything else. The field order in write and read therefore has to
 * stay the same, and it also matches the member order in type().
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class LockExceptionHelper
{

    public LockExceptionHelper()
    {
    }

    /**
     * Writes the exception into a fresh stream from the Any, then has the Any read it back
     * together with the TypeCode, so the Any holds both the value and its type.
     */
    public static void insert(Any any, LockException lockexception)
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, lockexception);
        any.read_value(outputstream.create_input_stream(), type());
    }

    /**
     * Only an Any whose TypeCode is equivalent to this exception's TypeCode can be extracted; any
     * other Any raises BAD_OPERATION.
     */
    public static LockException extract(Any any)
    {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    /**
     * The TypeCode is built on the first call and kept in typeCode_, and later calls return the
     * cached object. The types of the nested OID and table id members come from their own sequence
     * helpers.
     */
    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember members[] = new StructMember[4];
            members[0] = new StructMember();
            members[0].name = "m_sUser";
            members[0].type = orb.get_primitive_tc(TCKind.tk_string);
            members[1] = new StructMember();
            members[1].name = "m_sAppServerMachine";
            members[1].type = orb.get_primitive_tc(TCKind.tk_string);
            members[2] = new StructMember();
            members[2].name = "m_seqOID";
            members[2].type = OIDSeqHelper.type();
            members[3] = new StructMember();
            members[3].name = "m_seqParentTableIds";
            members[3].type = TableIdSeqHelper.type();
            // This is an exception TypeCode, not a struct one, which matches the repository id
            // that read and write carry ahead of the members.
            typeCode_ = orb.create_exception_tc(id(), "LockException", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:lockservice/LockException:1.0";
    }

    public static LockException read(InputStream inputstream)
    {
        // A stream that does not start with this exception's repository id raises MARSHAL before
        // any field is read.
        if(!id().equals(inputstream.read_string()))
            throw new MARSHAL();
        LockException lockexception = new LockException();
        lockexception.m_sUser = inputstream.read_string();
        lockexception.m_sAppServerMachine = inputstream.read_string();
        lockexception.m_seqOID = OIDSeqHelper.read(inputstream);
        lockexception.m_seqParentTableIds = TableIdSeqHelper.read(inputstream);
        return lockexception;
    }

    public static void write(OutputStream outputstream, LockException lockexception)
    {
        outputstream.write_string(id());
        // The fields follow the id in the order user, machine, OIDs, parent table ids, and read
        // takes them back in this same order.
        outputstream.write_string(lockexception.m_sUser);
        outputstream.write_string(lockexception.m_sAppServerMachine);
        OIDSeqHelper.write(outputstream, lockexception.m_seqOID);
        TableIdSeqHelper.write(outputstream, lockexception.m_seqParentTableIds);
    }

    private static TypeCode typeCode_ = null;
}
