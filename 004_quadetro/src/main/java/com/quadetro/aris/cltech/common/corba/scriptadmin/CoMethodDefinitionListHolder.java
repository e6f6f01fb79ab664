/*
 * Streamable holder that lets a CoMethodDefinition array travel as a CORBA out or inout argument.
 * _read, _write and _type all delegate to CoMethodDefinitionListHelper.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class CoMethodDefinitionListHolder implements Streamable {
    public CoMethodDefinition[] value;

    public CoMethodDefinitionListHolder() {
    }

    public CoMethodDefinitionListHolder(final CoMethodDefinition[] initial) {
        this.value = initial;
    }

    public void _read(final org.omg.CORBA.portable.InputStream _in) {
        // Replaces value with a freshly decoded array.
        this.value = CoMethodDefinitionListHelper.read(_in);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream _out) {
        CoMethodDefinitionListHelper.write(_out, this.value);
    }

    public TypeCode _type() {
        return CoMethodDefinitionListHelper.type();
    }
}
