/*
 * Wraps one VFunctionPrivileges for CORBA out or inout parameters, delegating reading, writing and
 * the TypeCode to VFunctionPrivilegesHelper so it matches that helper's wire layout.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for a VFunctionPrivileges structure
 *
 */
public final class VFunctionPrivilegesHolder
    implements Streamable {
    public VFunctionPrivilegesHolder() {
    }

    public VFunctionPrivilegesHolder(VFunctionPrivileges vfunctionprivileges) {
        value = vfunctionprivileges;
    }

    public void _read(InputStream inputstream) {
        value = VFunctionPrivilegesHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream) {
        VFunctionPrivilegesHelper.write(outputstream, value);
    }

    public TypeCode _type() {
        return VFunctionPrivilegesHelper.type();
    }

    /**
     * Holds the struct that _read fills and _write sends.
     */
    public VFunctionPrivileges value;
}
