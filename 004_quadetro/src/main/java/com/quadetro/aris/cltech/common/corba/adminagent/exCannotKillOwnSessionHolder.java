/*
 * Lets an exCannotKillOwnSession travel as a CORBA Streamable, sending every read, write and type
 * query to exCannotKillOwnSessionHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public final class exCannotKillOwnSessionHolder implements org.omg.CORBA.portable.Streamable {
    public com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession value;

    public exCannotKillOwnSessionHolder() {
    }

    public exCannotKillOwnSessionHolder(final com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSession initial) {
        value = initial;
    }

    /**
     * If the id is not next on the stream, the helper throws MARSHAL and value stays unchanged.
     */
    public void _read(final org.omg.CORBA.portable.InputStream i) {
        value = com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSessionHelper.read(i);
    }

    /**
     * Writing succeeds even when value is null, since only the id is sent.
     */
    public void _write(final org.omg.CORBA.portable.OutputStream o) {
        com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSessionHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return com.quadetro.aris.cltech.common.corba.adminagent.exCannotKillOwnSessionHelper.type();
    }
}
