/*
 * Out and inout parameter holder for one VConnectableOccActionObject; reading, writing and the
 * TypeCode all go through VConnectableOccActionObjectHelper, and value stays null until it is set
 * or read.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

final public class VConnectableOccActionObjectHolder implements org.omg.CORBA.portable.Streamable
{

    public VConnectableOccActionObject value;

    public VConnectableOccActionObjectHolder() { }

    public VConnectableOccActionObjectHolder(VConnectableOccActionObject initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = VConnectableOccActionObjectHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        VConnectableOccActionObjectHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VConnectableOccActionObjectHelper.type();
    }

}
