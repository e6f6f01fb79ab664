/*
 * Carries an eSessionType through CORBA out and inout parameters by passing every stream and type
 * operation to eSessionTypeHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class eSessionTypeHolder implements org.omg.CORBA.portable.Streamable {
    public com.quadetro.aris.cltech.common.corba.adminagent.eSessionType value;

    public eSessionTypeHolder() {
    }

    public eSessionTypeHolder(final com.quadetro.aris.cltech.common.corba.adminagent.eSessionType initial) {
        value = initial;
    }

    /**
     * Replaces value with the enum just read; the caller reads the public field once the call
     * returns.
     */
    public void _read(final org.omg.CORBA.portable.InputStream i) {
        value = com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHelper.read(i);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream o) {
        com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.quadetro.aris.cltech.common.corba.adminagent.eSessionTypeHelper.type();
    }
}
