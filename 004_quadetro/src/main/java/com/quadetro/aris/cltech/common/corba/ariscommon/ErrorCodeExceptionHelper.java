/*
 * Marshals an exception with three fields (an error code string, a message and a list of trace
 * strings) to and from CORBA streams and Any values. write and read fix one wire order: the
 * repository id string first, then the two wide strings, then the trace list through
 * TraceListHelper. insert and extract wrap that pair around an Any. type() builds the matching
 * exception type code on first use and keeps it in typeCode_.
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

public final class ErrorCodeExceptionHelper
{

    public ErrorCodeExceptionHelper()
    {
    }

    /**
     * Writes the value into a stream made by the Any, then loads those bytes back into the Any
     * under type(), so the Any ends up holding both the encoded value and this exception's type
     * code.
     */
    public static void insert(Any any, ErrorCodeException errorcodeexception)
    {
        OutputStream outputstream = any.create_output_stream();
        write(outputstream, errorcodeexception);
        any.read_value(outputstream.create_input_stream(), type());
    }

    public static ErrorCodeException extract(Any any)
    {
        // Only an Any whose type code is equivalent to type() is decoded; any other raises
        // BAD_OPERATION instead of reading its bytes as this exception.
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        // Built on the first call from the singleton ORB and reused after that; the member names,
        // kinds and order must stay in step with what read and write put on the stream.
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember astructmember[] = new StructMember[3];
            astructmember[0] = new StructMember();
            astructmember[0].name = "m_sErrorCodeString";
            astructmember[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            astructmember[1] = new StructMember();
            astructmember[1].name = "m_sErrorMessage";
            astructmember[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            astructmember[2] = new StructMember();
            astructmember[2].name = "m_sServerStackTrace";
            astructmember[2].type = TraceListHelper.type();
            typeCode_ = orb.create_exception_tc(id(), "ErrorCodeException", astructmember);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:ariscommon/ErrorCodeException:1.0";
    }

    public static ErrorCodeException read(InputStream inputstream)
    {
        // The stream must begin with this repository id, as write puts it there; any other string
        // raises MARSHAL before a field is read.
        if(!id().equals(inputstream.read_string()))
            throw new MARSHAL();
        ErrorCodeException errorcodeexception = new ErrorCodeException();
        errorcodeexception.m_sErrorCodeString = inputstream.read_wstring();
        errorcodeexception.m_sErrorMessage = inputstream.read_wstring();
        errorcodeexception.m_sServerStackTrace = TraceListHelper.read(inputstream);
        return errorcodeexception;
    }

    public static void write(OutputStream outputstream, ErrorCodeException errorcodeexception)
    {
        outputstream.write_string(id());
        outputstream.write_wstring(errorcodeexception.m_sErrorCodeString);
        outputstream.write_wstring(errorcodeexception.m_sErrorMessage);
        TraceListHelper.write(outputstream, errorcodeexception.m_sServerStackTrace);
    }

    private static TypeCode typeCode_ = null;

}
