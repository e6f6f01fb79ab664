/*
 * Wraps one eTypekind in a public mutable field for use as an out or inout argument. Reading,
 * writing and the TypeCode are all delegated to eTypekindHelper.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eTypekindHolder implements Streamable {

    public eTypekind value;

    /**
     * The no-argument form leaves value null until _read runs or a caller sets it.
     */
    public eTypekindHolder() {
    }

    public eTypekindHolder(eTypekind initialValue) {
        value = initialValue;
    }

    public void _read(InputStream is) {
        value = eTypekindHelper.read(is);
    }

    public void _write(OutputStream os) {
        eTypekindHelper.write(os, value);
    }

    public TypeCode _type() {
        return eTypekindHelper.type();
    }

}
