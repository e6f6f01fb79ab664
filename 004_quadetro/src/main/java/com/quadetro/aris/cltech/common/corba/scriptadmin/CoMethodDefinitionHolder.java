/*
 * Streamable holder used to pass one CoMethodDefinition as a CORBA out or inout argument. Reading,
 * writing and type reporting all go through CoMethodDefinitionHelper.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class CoMethodDefinitionHolder implements Streamable {
    public CoMethodDefinition value;

    public CoMethodDefinitionHolder() {
    }

    public CoMethodDefinitionHolder(final CoMethodDefinition initial) {
        this.value = initial;
    }

    public void _read(final org.omg.CORBA.portable.InputStream _in) {
        // Replaces value with a newly decoded object rather than filling the old one.
        this.value = CoMethodDefinitionHelper.read(_in);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream _out) {
        CoMethodDefinitionHelper.write(_out, this.value);
    }

    public TypeCode _type() {
        return CoMethodDefinitionHelper.type();
    }
}
