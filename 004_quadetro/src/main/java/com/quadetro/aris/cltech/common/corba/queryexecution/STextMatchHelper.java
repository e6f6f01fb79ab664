/*
 * Encodes and decodes STextMatch on CORBA streams and in Any values, and supplies its cached
 * TypeCode. read and write handle the locale first, through LocaleId_tHelper, and then the text as
 * a wide string, matching the member order declared in type().
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class STextMatchHelper
{

    private static TypeCode typeCode_;

    public STextMatchHelper()
    {
    }

    public static void insert(Any a, STextMatch s)
    {
        OutputStream out = a.create_output_stream();
        write(out, s);
        a.read_value(out.create_input_stream(), type());
    }

    public static STextMatch extract(Any a)
    {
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
            org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[2];
            _members[0] = new org.omg.CORBA.StructMember();
            _members[0].name = "m_Language";
            // The locale member takes its TypeCode from LocaleId_tHelper rather than a primitive
            // kind, so it must agree with how LocaleId_tHelper reads and writes the value.
            _members[0].type = LocaleId_tHelper.type();
            _members[1] = new org.omg.CORBA.StructMember();
            _members[1].name = "m_MatchText";
            // The text is declared as wstring, matching read_wstring and write_wstring below;
            // changing only one side would break decoding.
            _members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            typeCode_ = orb.create_struct_tc(id(), "STextMatch", _members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:queryexecution/STextMatch:1.0";
    }

    public static STextMatch read(InputStream istream)
    {
        STextMatch s = new STextMatch();
        s.m_Language = LocaleId_tHelper.read(istream);
        s.m_MatchText = istream.read_wstring();
        return s;
    }

    public static void write(OutputStream ostream, STextMatch s)
    {
        LocaleId_tHelper.write(ostream, s.m_Language);
        ostream.write_wstring(s.m_MatchText);
    }
}
