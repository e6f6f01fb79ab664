/*
 * Streamable holder for an IUmlAdvCopyProgress reference, used for out and inout parameters.
 * Reading, writing and the type code are all delegated to IUmlAdvCopyProgressHelper, which reads a
 * reference and wraps it in a stub when it is not already of the interface type.
 */
package com.quadetro.aris.cltech.common.corba.umladvmodelling;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder for the IDL interface IUmlAdvCopyProgress, used for out and inout parameters.
 */
public final class IUmlAdvCopyProgressHolder implements Streamable {
    public IUmlAdvCopyProgress value;

    public IUmlAdvCopyProgressHolder() {
        super();
    }

    public IUmlAdvCopyProgressHolder(IUmlAdvCopyProgress initialValue) {
        value = initialValue;
    }

    public void _read(InputStream in) {
        value = IUmlAdvCopyProgressHelper.read(in);
    }

    public void _write(OutputStream out) {
        IUmlAdvCopyProgressHelper.write(out, value);
    }

    public TypeCode _type() {
        return IUmlAdvCopyProgressHelper.type();
    }
}
