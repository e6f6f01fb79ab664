/*
 * Wraps a CoScriptExecOption in a Streamable so it can be passed where CORBA needs a mutable
 * holder. Reading replaces the value, and writing and the type report delegate to
 * CoScriptExecOptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

final public class CoScriptExecOptionHolder implements org.omg.CORBA.portable.Streamable {
    public CoScriptExecOption value = null;

    public CoScriptExecOptionHolder() {
    }

    public CoScriptExecOptionHolder(CoScriptExecOption initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = CoScriptExecOptionHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        CoScriptExecOptionHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return CoScriptExecOptionHelper.type();
    }
}
