/*
 * Carries a KPI definition list through CORBA out and inout parameters, and delegates marshalling
 * and the TypeCode to VKPIDefInfoListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import org.omg.CORBA.TypeCode;

public final class VKPIDefInfoListHolder implements org.omg.CORBA.portable.Streamable {

    public VKPIDefInfo value[];

    public VKPIDefInfoListHolder() {
    }

    public VKPIDefInfoListHolder(VKPIDefInfo[] initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) {
        // Reading replaces value with a newly read array rather than filling the existing one.
        value = VKPIDefInfoListHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) {
        VKPIDefInfoListHelper.write(out, value);
    }

    public TypeCode _type() {
        return VKPIDefInfoListHelper.type();
    }

}
