/*
 * Wraps one VBOSubjectKpi for out and inout CORBA parameters, delegating all encoding and the type
 * code to VBOSubjectKpiHelper.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public final class VBOSubjectKpiHolder implements org.omg.CORBA.portable.Streamable
{
    public VBOSubjectKpi value;

    public VBOSubjectKpiHolder()
    {
    }

    public VBOSubjectKpiHolder(VBOSubjectKpi value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        this.value = VBOSubjectKpiHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // value must be set before this call, because the helper dereferences it to write both
        // fields.
        VBOSubjectKpiHelper.write(out, this.value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VBOSubjectKpiHelper.type();
    }
}
