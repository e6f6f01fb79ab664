/*
 * Marshals the dashboard request struct to and from CORBA streams and Any values and describes it
 * with a struct type code. write and read handle the three wide strings and then the KPI list in
 * one fixed order, which must match the member order declared in type(). insert and extract wrap
 * those two calls around a stream owned by the Any.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class VBODashboardRequestHelper
{

    public VBODashboardRequestHelper()
    {
    }

    public static void insert(Any any, VBODashboardRequest s)
    {
        // The value is written to a stream created by the Any and then read back with the type
        // code, so the Any ends up holding both the encoded value and its type.
        OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static VBODashboardRequest extract(Any any)
    {
        // Extraction happens only when the Any's type code is equivalent to this struct's;
        // anything else raises BAD_OPERATION instead of misreading the bytes.
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    /**
     * Cached struct type code; null until type() first builds it.
     */
    private static TypeCode typeCode_ = null;

    public static TypeCode type()
    {
        // Built on the first call and reused afterwards; the KPI member's type code is obtained
        // from VBOSubjectKpiListHelper.type() during this build.
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember _members[] = new StructMember[4];
            _members[0] = new StructMember();
            _members[0].name = "m_UserId";
            _members[0].type = orb.get_primitive_tc(TCKind.tk_wstring);
            _members[1] = new StructMember();
            _members[1].name = "m_SheetId";
            _members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            _members[2] = new StructMember();
            _members[2].name = "m_SetId";
            _members[2].type = orb.get_primitive_tc(TCKind.tk_wstring);
            _members[3] = new StructMember();
            _members[3].name = "m_SubjectKpis";
            _members[3].type = VBOSubjectKpiListHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "VBODashboardRequest", _members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:bodashboard/VBODashboardRequest:1.0";
    }

    public static VBODashboardRequest read(InputStream istream)
    {
        VBODashboardRequest value = new VBODashboardRequest();
        // Fields are read in exactly the order write emits them; swapping two lines here or in
        // write would pair values with the wrong fields.
        value.m_UserId = istream.read_wstring();
        value.m_SheetId = istream.read_wstring();
        value.m_SetId = istream.read_wstring();
        value.m_SubjectKpis = VBOSubjectKpiListHelper.read(istream);
        return value;
    }

    public static void write(OutputStream ostream, VBODashboardRequest value)
    {
        ostream.write_wstring(value.m_UserId);
        ostream.write_wstring(value.m_SheetId);
        ostream.write_wstring(value.m_SetId);
        VBOSubjectKpiListHelper.write(ostream, value.m_SubjectKpis);
    }
}
