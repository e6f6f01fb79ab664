/*
 * Streamable holder that lets a CoInterfaceDefinition array travel as a CORBA out or inout
 * argument. _read and _write delegate to CoInterfaceDefinitionListHelper, and _type reports that
 * helper's alias TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class CoInterfaceDefinitionListHolder implements Streamable {
    public CoInterfaceDefinition[] value;

    public CoInterfaceDefinitionListHolder() {
    }

    public CoInterfaceDefinitionListHolder(final CoInterfaceDefinition[] initial) {
        this.value = initial;
    }

    public void _read(final org.omg.CORBA.portable.InputStream _in) {
        // Replaces value with a newly decoded array rather than filling the old one.
        this.value = CoInterfaceDefinitionListHelper.read(_in);
    }

    public void _write(final org.omg.CORBA.portable.OutputStream _out) {
        CoInterfaceDefinitionListHelper.write(_out, this.value);
    }

    public TypeCode _type() {
        return CoInterfaceDefinitionListHelper.type();
    }
}
