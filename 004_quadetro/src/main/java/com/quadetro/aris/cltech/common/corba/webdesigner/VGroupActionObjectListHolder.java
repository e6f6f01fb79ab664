/*
 * Lets a VGroupActionObject array travel as a CORBA streamable value. _read, _write and _type all
 * delegate to VGroupActionObjectListHelper, so the holder and the helper share one wire layout and
 * one TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VGroupActionObject;

import org.omg.CORBA.TypeCode;

public final class VGroupActionObjectListHolder implements org.omg.CORBA.portable.Streamable {

    public VGroupActionObject[] value;

    public VGroupActionObjectListHolder() {}

    public VGroupActionObjectListHolder(VGroupActionObject[] initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = VGroupActionObjectListHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        VGroupActionObjectListHelper.write(o, value);
    }

    public TypeCode _type() {
        return VGroupActionObjectListHelper.type();
    }
}
