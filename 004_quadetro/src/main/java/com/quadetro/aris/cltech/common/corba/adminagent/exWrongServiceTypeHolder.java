/*
 * Streamable holder for an exWrongServiceType used as an out or inout parameter, delegating stream
 * reading, writing and its TypeCode to exWrongServiceTypeHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class exWrongServiceTypeHolder implements Streamable {
    public exWrongServiceType value;
    
    public exWrongServiceTypeHolder() {}
    
    public exWrongServiceTypeHolder(exWrongServiceType value) {
        this.value = value;
    }
    
    public void _read(InputStream is) {
        // On an id mismatch MARSHAL propagates and value keeps its previous content.
        value = exWrongServiceTypeHelper.read(is);
    }
    
    public void _write(OutputStream os) {
        exWrongServiceTypeHelper.write(os, value);
    }
    
    public TypeCode _type() {
        return exWrongServiceTypeHelper.type();
    }
}
