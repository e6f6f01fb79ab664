/*
 * Streamable box for a VUser array whose _read, _write and _type all delegate to UserList_tHelper,
 * so the holder and the helper always agree on the wire format and type code.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public final class UserList_tHolder implements org.omg.CORBA.portable.Streamable {
    public VUser value[];

    public UserList_tHolder() {
    }

    public UserList_tHolder(VUser[] value) {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream is) {
        value = UserList_tHelper.read(is);
    }

    public void _write(org.omg.CORBA.portable.OutputStream os) {
        UserList_tHelper.write(os, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return UserList_tHelper.type();
    }
}
