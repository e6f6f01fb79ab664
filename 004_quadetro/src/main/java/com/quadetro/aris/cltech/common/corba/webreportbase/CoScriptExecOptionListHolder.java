/*
 * Streamable wrapper for an array of CoScriptExecOption, used where CORBA needs a holder for the
 * list. Reading replaces the whole array, and all encoding goes through
 * CoScriptExecOptionListHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

final public class CoScriptExecOptionListHolder implements org.omg.CORBA.portable.Streamable {
    public CoScriptExecOption[] value = null;

    public CoScriptExecOptionListHolder() {
    }

    public CoScriptExecOptionListHolder(CoScriptExecOption[] initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = CoScriptExecOptionListHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        CoScriptExecOptionListHelper.write(o,value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return CoScriptExecOptionListHelper.type();
    }
}
