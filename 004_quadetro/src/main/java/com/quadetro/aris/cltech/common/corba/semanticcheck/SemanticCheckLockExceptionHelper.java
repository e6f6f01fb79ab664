/*
 * Marshals SemanticCheckLockException for CORBA. write puts the repository id, then m_sUser and
 * m_sClientname as wide strings, and read expects exactly that order. type builds an exception
 * TypeCode with those two wstring members on first use and caches it. insert and extract use that
 * TypeCode to move the exception into and out of an Any.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

final public class SemanticCheckLockExceptionHelper
{
    private static TypeCode typeCode_;

    public SemanticCheckLockExceptionHelper()
    {
    }

    public static void insert(Any any, SemanticCheckLockException semanticcheckLockException)
    {
        // Encodes the exception into the Any's own stream, then loads that encoding back into the
        // Any tagged with this type code.
        org.omg.CORBA.portable.OutputStream outputstream = any.create_output_stream();
        write(outputstream, semanticcheckLockException);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static SemanticCheckLockException extract(Any any)
    {
        // An Any of any other type is rejected with BAD_OPERATION before anything is decoded.
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            // The no-argument ORB.init returns the singleton ORB, which is enough to build type
            // codes.
            ORB orb = ORB.init();
            StructMember members[] = new StructMember[2];
            StructMember userMember = new StructMember();
            userMember.name = "m_sUser";
            userMember.type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[0] = userMember;
            StructMember clientnameMember = new StructMember();
            clientnameMember.name = "m_sClientname";
            clientnameMember.type = orb.get_primitive_tc(TCKind.tk_wstring);
            members[1] = clientnameMember;
            typeCode_ = orb.create_exception_tc(id(), "SemanticCheckLockException", members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:semanticcheck/SemanticCheckLockException:1.0";
    }

    public static SemanticCheckLockException read(InputStream inputstream)
    {
        // The leading id must match exactly. Any other string, such as another exception's id,
        // aborts with MARSHAL before the fields are read.
        if(!id().equals(inputstream.read_string()))
            throw new MARSHAL();
        SemanticCheckLockException semanticchecklockexception = new SemanticCheckLockException();
        semanticchecklockexception.m_sUser = inputstream.read_wstring();
        semanticchecklockexception.m_sClientname = inputstream.read_wstring();
        return semanticchecklockexception;
    }

    public static void write(OutputStream outputstream, SemanticCheckLockException semanticchecklockexception)
    {
        outputstream.write_string(id());
        outputstream.write_wstring(semanticchecklockexception.m_sUser);
        outputstream.write_wstring(semanticchecklockexception.m_sClientname);
    }
}
