/*
 * Wraps a VBOSubjectKpi array as a Streamable; _read, _write and _type all delegate to
 * VBOSubjectKpiListHelper, so each _read replaces value with a freshly decoded array.
 */
package com.quadetro.aris.cltech.common.corba.bocockpit;

import org.omg.CORBA.TypeCode;

final public class VBOSubjectKpiListHolder implements org.omg.CORBA.portable.Streamable {
    public VBOSubjectKpiListHolder() {
    }

    public VBOSubjectKpi[] value;

    
    public VBOSubjectKpiListHolder(VBOSubjectKpi[] initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream _in) {
        value = VBOSubjectKpiListHelper.read(_in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream _out) {
        VBOSubjectKpiListHelper.write(_out, value);
    }

    public TypeCode _type() {
        return VBOSubjectKpiListHelper.type();
    }
}
