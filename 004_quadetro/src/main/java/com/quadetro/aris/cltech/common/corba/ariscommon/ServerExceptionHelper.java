/*
 * Marshals the server exception to and from CORBA streams and Any values. write and read share one
 * wire order: the repository id string, then the message as a wide string, then the error code as
 * a 32-bit long, then the trace list through TraceListHelper. insert and extract wrap that pair
 * around an Any. type() builds the exception type code on first use and caches it; its members
 * list the same three fields in the same order.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ServerExceptionHelper
{

    public ServerExceptionHelper()
    {
    }

    public static void insert(Any any, ServerException serverexception)
    {
        // Encodes the exception into a stream made by the Any, then reads it back into the Any
        // under type(), so the Any holds both the bytes and the type code.
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, serverexception);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static ServerException extract(Any any)
    {
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        // Built once, on first use, from the singleton ORB; the member names and kinds must stay
        // in step with read and write.
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember astructmember[] = new StructMember[3];
            astructmember[0] = new StructMember();
            astructmember[0].name = "m_sErrorMessage";
            astructmember[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            astructmember[1] = new StructMember();
            astructmember[1].name = "m_shErrorCode";
            astructmember[1].type = orb.get_primitive_tc(TCKind.tk_long);
            astructmember[2] = new StructMember();
            astructmember[2].name = "m_sServerStackTrace";
            astructmember[2].type = TraceListHelper.type();
            typeCode_ = orb.create_exception_tc(id(), "ServerException", astructmember);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:ariscommon/ServerException:1.0";
    }

    public static ServerException read(InputStream inputstream)
    {
        // A stream that does not start with this id raises MARSHAL, so a different exception is
        // never decoded as this one.
        if(!id().equals(inputstream.read_string()))
            throw new MARSHAL();
        ServerException serverexception = new ServerException();
        serverexception.m_sErrorMessage = inputstream.read_wstring();
        serverexception.m_shErrorCode = inputstream.read_long();
        serverexception.m_sServerStackTrace = TraceListHelper.read(inputstream);
        return serverexception;
    }

    public static void write(OutputStream outputstream, ServerException serverexception)
    {
        outputstream.write_string(id());
        outputstream.write_wstring(serverexception.m_sErrorMessage);
        outputstream.write_long(serverexception.m_shErrorCode);
        TraceListHelper.write(outputstream, serverexception.m_sServerStackTrace);
    }

    private static TypeCode typeCode_ = null;

}
