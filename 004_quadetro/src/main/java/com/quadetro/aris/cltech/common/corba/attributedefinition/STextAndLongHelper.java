/*
 * Marshals the STextAndLong struct to and from CORBA streams and Any values. type() builds the
 * struct TypeCode on first use and caches it in _tc. insert and extract tag an Any with that
 * TypeCode and check an Any against it. read and write move the two fields in the same member
 * order that the TypeCode declares.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class STextAndLongHelper
{
    /**
     * Cached struct TypeCode; it stays null until the first call to type() builds it.
     */
    private static TypeCode _tc;

    public static void insert(Any any, STextAndLong argument)
    {
        final OutputStream _out = any.create_output_stream();
        write(_out, argument);
        // The Any reads back what was just written, so it ends up holding the marshalled struct
        // together with this struct's TypeCode.
        any.read_value(_out.create_input_stream(), type());
    }

    public static STextAndLong extract(Any any)
    {
        // Only an Any whose TypeCode is equivalent to this struct's is decoded; any other Any
        // raises BAD_OPERATION.
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if(_tc == null)
        {
            final ORB    orbRef;
            StructMember _sm[];

            orbRef = ORB.init();
            _sm    = new StructMember[2];

            _sm[0] = new StructMember();
            _sm[0].name = "m_text";
            _sm[0].type = orbRef.get_primitive_tc(TCKind.tk_wstring);

            _sm[1] = new StructMember();
            _sm[1].name = "m_Long";
            _sm[1].type = orbRef.get_primitive_tc(TCKind.tk_long);

            _tc = orbRef.create_struct_tc(id(), "STextAndLong", _sm);
        }

        return _tc;
    }

    public static String id()
    {
        return "IDL:attributedefinition/STextAndLong:1.0";
    }

    public static STextAndLong read(InputStream in)
    {
        final STextAndLong result = new STextAndLong();
        // Fields are read in TypeCode member order, m_text then m_Long; write must use the same
        // order, or the stream is misread.
        result.m_text = in.read_wstring();
        result.m_Long = in.read_long();
        
        return result;
    }

    public static void write(OutputStream out, STextAndLong s)
    {
        out.write_wstring(s.m_text);
        out.write_long(s.m_Long);
    }
}
