/*
 * Wraps a VBOSubjectKpi array for out and inout CORBA parameters, delegating encoding, decoding
 * and the type code to VBOSubjectKpiListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bodashboard;

public final class VBOSubjectKpiListHolder implements org.omg.CORBA.portable.Streamable
{
    public VBOSubjectKpi[] value;

    public VBOSubjectKpiListHolder()
    {
    }

    public VBOSubjectKpiListHolder(VBOSubjectKpi[] value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        this.value = VBOSubjectKpiListHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // value must be non-null here, because the helper takes its length before writing the
        // elements.
        VBOSubjectKpiListHelper.write(out, this.value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return VBOSubjectKpiListHelper.type();
    }
}
