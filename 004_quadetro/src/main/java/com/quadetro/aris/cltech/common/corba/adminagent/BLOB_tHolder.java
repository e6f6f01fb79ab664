/*
 * Wraps a BLOB_t byte array as a Streamable so it can serve as an out or inout parameter, with
 * _read, _write and _type all delegating to BLOB_tHelper. value stays null until it is set or
 * read.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/**
 * This class defines a holder for a parameter.
 */
public final class BLOB_tHolder implements Streamable { 

    public byte[] value;

    public BLOB_tHolder() {
    }

    public BLOB_tHolder(byte[] initialValue) { 
        value = initialValue;
    }


    public void _read(org.omg.CORBA.portable.InputStream in) { 
        value = BLOB_tHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) { 
        BLOB_tHelper.write(out, value);
    }

    public TypeCode _type() { 
        return BLOB_tHelper.type();
    }

}
