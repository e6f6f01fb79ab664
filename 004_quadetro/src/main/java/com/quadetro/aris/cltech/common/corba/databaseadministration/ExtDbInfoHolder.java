/*
 * Streamable container for a single ExtDbInfo whose _read, _write and _type delegate to
 * ExtDbInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ExtDbInfoHolder implements Streamable {

/**
 * Null until set by the constructor or _read; _read replaces it with a newly built struct.
 */
public ExtDbInfo value = null;

    public ExtDbInfoHolder() {
    }

    public ExtDbInfoHolder(ExtDbInfo initialValue) {
          value = initialValue;
    }  
    
    public void _read(InputStream in) {
          value = ExtDbInfoHelper.read(in);
    }

    public void _write(OutputStream out) {
          ExtDbInfoHelper.write(out, value);
    }

    public TypeCode _type() {
          return ExtDbInfoHelper.type();
    }
}
