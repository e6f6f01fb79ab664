/*
 * Marshals one dashboard result row to and from CORBA streams and Any values and supplies its
 * struct type code. read and write handle the KPI, the wide-string value and the traffic light in
 * that order, delegating the nested types to their own helpers. That order must match the members
 * listed in type().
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

public final class VBODashboardResultRowHelper
{

    public VBODashboardResultRowHelper()
    {
    }

    public static void insert(Any any, VBODashboardResultRow s)
    {
        // The row is written to a stream created by the Any and read back with this type code, so
        // the Any holds both the encoded row and its type.
        OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static VBODashboardResultRow extract(Any any)
    {
        // Only an Any whose type code is equivalent to this struct's is decoded; any other content
        // raises BAD_OPERATION.
        if(any.type().equivalent(type()))
            return read(any.create_input_stream());
        else
            throw new BAD_OPERATION();
    }

    private static TypeCode typeCode_ = null;

    public static TypeCode type()
    {
        // Built on the first call and cached in typeCode_; the KPI and traffic light members take
        // their type codes from their own helpers during this build.
        if(typeCode_ == null)
        {
            ORB orb = ORB.init();
            StructMember _members[] = new StructMember[3];
            _members[0] = new StructMember();
            _members[0].name = "m_SubjectKpi";
            _members[0].type = VBOSubjectKpiHelper.type();
            _members[1] = new StructMember();
            _members[1].name = "m_Value";
            _members[1].type = orb.get_primitive_tc(TCKind.tk_wstring);
            _members[2] = new StructMember();
            _members[2].name = "m_TrafficLigt";
            _members[2].type = VBOTrafficLightHelper.type();
            typeCode_ = orb.create_struct_tc(id(), "VBODashboardResultRow", _members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:bodashboard/VBODashboardResultRow:1.0";
    }

    public static VBODashboardResultRow read(InputStream istream)
    {
        VBODashboardResultRow value = new VBODashboardResultRow();
        // Reads the KPI, then the value, then the traffic light, matching the order write uses.
        value.m_SubjectKpi = VBOSubjectKpiHelper.read(istream);
        value.m_Value = istream.read_wstring();
        value.m_TrafficLigt = VBOTrafficLightHelper.read(istream);
        return value;
    }

    public static void write(OutputStream ostream, VBODashboardResultRow value)
    {
        // Write order must stay in step with read and with the members in type(), or a receiver
        // would decode the wrong fields.
        VBOSubjectKpiHelper.write(ostream, value.m_SubjectKpi);
        ostream.write_wstring(value.m_Value);
        VBOTrafficLightHelper.write(ostream, value.m_TrafficLigt);
    }
}
