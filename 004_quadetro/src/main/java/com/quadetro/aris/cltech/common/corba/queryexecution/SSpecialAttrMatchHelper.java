/*
 * Encodes and decodes SSpecialAttrMatch on CORBA streams and in Any values, and supplies its
 * TypeCode. write and read move the five fields in one fixed order, and type() describes the same
 * members in that same order, so all three must change together. insert and extract round-trip
 * through a stream built by the Any, and extract first checks the Any's TypeCode against type().
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SSpecialAttrMatchHelper
{

    /**
     * Built on the first call to type() and reused by every later call.
     */
    private static TypeCode typeCode_;

    public SSpecialAttrMatchHelper()
    {
    }

    public static void insert(Any a, SSpecialAttrMatch s)
    {
        // Marshals the struct into a stream obtained from the Any, then loads those encoded bytes
        // back into the Any tagged with this TypeCode.
        OutputStream out = a.create_output_stream();
        write(out, s);
        a.read_value(out.create_input_stream(), type());
    }

    public static SSpecialAttrMatch extract(Any a)
    {
        // An Any whose TypeCode is not equivalent, such as one holding a plain STextMatch, is
        // refused with BAD_OPERATION instead of being misread.
        if(a.type().equivalent(type()))
            return read(a.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    public static TypeCode type()
    {
        if(typeCode_ == null)
        {
            // The argument-less ORB.init() returns the singleton ORB, which is used here only as a
            // TypeCode factory.
            ORB orb = ORB.init();
            org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember[5];
            _members[0] = new org.omg.CORBA.StructMember();
            _members[0].name = "m_bTextMatchActive";
            _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            _members[1] = new org.omg.CORBA.StructMember();
            _members[1].name = "m_MatchForTextAttrs";
            _members[1].type = STextMatchHelper.type();
            _members[2] = new org.omg.CORBA.StructMember();
            _members[2].name = "m_bLastChangeActive";
            _members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
            _members[3] = new org.omg.CORBA.StructMember();
            _members[3].name = "m_StartTimeStamp";
            _members[3].type = VDateAndTimeHelper.type();
            _members[4] = new org.omg.CORBA.StructMember();
            _members[4].name = "m_EndTimeStamp";
            _members[4].type = VDateAndTimeHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "SSpecialAttrMatch", _members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:queryexecution/SSpecialAttrMatch:1.0";
    }

    /**
     * Reads the fields in the exact sequence write() emits them: flag, text match, flag, start
     * time, end time.
     */
    public static SSpecialAttrMatch read(InputStream istream)
    {
        SSpecialAttrMatch s = new SSpecialAttrMatch();
        s.m_bTextMatchActive = istream.read_boolean();
        s.m_MatchForTextAttrs = STextMatchHelper.read(istream);
        s.m_bLastChangeActive = istream.read_boolean();
        s.m_StartTimeStamp = VDateAndTimeHelper.read(istream);
        s.m_EndTimeStamp = VDateAndTimeHelper.read(istream);
        return s;
    }

    /**
     * s must not be null; its first field access would throw NullPointerException.
     */
    public static void write(OutputStream ostream, SSpecialAttrMatch s)
    {
        ostream.write_boolean(s.m_bTextMatchActive);
        STextMatchHelper.write(ostream, s.m_MatchForTextAttrs);
        ostream.write_boolean(s.m_bLastChangeActive);
        VDateAndTimeHelper.write(ostream, s.m_StartTimeStamp);
        VDateAndTimeHelper.write(ostream, s.m_EndTimeStamp);
    }
}
