/*
 * Marshals VBOSubjectKpi as a CORBA struct of two wide strings, m_SubjectId followed by m_KpiId.
 * read, write and the cached struct type code all use that same member order. insert and extract
 * move the encoding into and out of an Any, checking type equivalence before decoding.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public final class VBOSubjectKpiHelper
{
    public VBOSubjectKpiHelper()
    {
    }

    public static void insert(org.omg.CORBA.Any a, VBOSubjectKpi that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out, that);
        // Reading the freshly written stream back with type() stores both the value and its type
        // code in the Any.
        a.read_value(out.create_input_stream(), type());
    }

    public static VBOSubjectKpi extract(org.omg.CORBA.Any a)
    {
        // An Any holding any other type raises BAD_OPERATION instead of being decoded.
        if (a.type().equivalent(type()))
            return read(a.create_input_stream());
        else throw new org.omg.CORBA.BAD_OPERATION();
    }

    private static org.omg.CORBA.TypeCode typeCode_;

    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // The member order here must match read and write, or the type code would describe the
            // fields in a different order from the data on the wire.
            org.omg.CORBA.StructMember _members[] = (new org.omg.CORBA.StructMember[2]);
            _members[0] = new org.omg.CORBA.StructMember();
            _members[0].name = "m_SubjectId";
            _members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            _members[1] = new org.omg.CORBA.StructMember();
            _members[1].name = "m_KpiId";
            _members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring);
            typeCode_ = orb.create_struct_tc(VBOSubjectKpiHelper.id(), "VBOSubjectKpi", _members);
        }
        return typeCode_;
    }

    public static String id()
    {
        return "IDL:bodashboard/VBOSubjectKpi:1.0";
    }

    public static VBOSubjectKpi read(org.omg.CORBA.portable.InputStream in)
    {
        VBOSubjectKpi _val = new VBOSubjectKpi();
        // Fields are read in the same order in which write emits them.
        _val.m_SubjectId = in.read_wstring();
        _val.m_KpiId = in.read_wstring();
        return _val;
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VBOSubjectKpi _s)
    {
        // _s must not be null, since its fields are read directly.
        out.write_wstring(_s.m_SubjectId);
        out.write_wstring(_s.m_KpiId);
    }

}
