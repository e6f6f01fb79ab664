/*
 * Lets a VIdMapper array travel as a CORBA streamable value. _read, _write and _type all delegate
 * to VIdMapperListHelper, so the holder and the helper share one wire layout.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;

public final class VIdMapperListHolder implements org.omg.CORBA.portable.Streamable {

    public VIdMapper[] value;

    public VIdMapperListHolder() {}

    public VIdMapperListHolder(VIdMapper[] initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = VIdMapperListHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        VIdMapperListHelper.write(o, value);
    }

    public TypeCode _type() {
        return VIdMapperListHelper.type();
    }
}
