/*
 * Marshals ScriptServiceException to and from CORBA streams and Any values. write emits the
 * repository id, then the message as a wide string, then nError as a long. read consumes these in
 * the same order after checking the id, so the two methods must change together. type builds the
 * matching exception TypeCode on its first call and caches it.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ScriptServiceExceptionHelper
{
    private static TypeCode typeCode_ = null;

    public static void insert(Any a, ScriptServiceException that)
    {
        OutputStream out = a.create_output_stream();
        write(out, that);
        // The value is written to a stream and read back into the Any, so the Any holds the
        // marshalled form together with the exception TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    public static ScriptServiceException extract(Any a)
    {
        // An Any whose TypeCode is not equivalent raises BAD_OPERATION instead of reading
        // mismatched data.
        if (a.type().equivalent(type())) {
            return read(a.create_input_stream());
        }
        throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if (typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember[] _members = new StructMember[2];
            _members[0] = new StructMember();
            _members[0].name = "message";
            _members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);

            _members[1] = new StructMember();
            _members[1].name = "nError";
            _members[1].type = orb.get_primitive_tc(TCKind.tk_long);
            typeCode_ = orb.create_exception_tc(id(), "ScriptServiceException", _members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:rpts/ScriptServiceException:1.0";
    }

    public static ScriptServiceException read(InputStream istream)
    {
        String _id = istream.read_string();
        // A stream that carries another id is rejected with MARSHAL before any field is read.
        if (!id().equals(_id)) {
            throw new MARSHAL();
        }
        ScriptServiceException value = new ScriptServiceException();
        value.message = istream.read_wstring();
        value.nError = istream.read_long();
        return value;
    }

    public static void write(OutputStream ostream, ScriptServiceException value)
    {
        ostream.write_string(id());
        ostream.write_wstring(value.message);
        ostream.write_long(value.nError);
    }
}
