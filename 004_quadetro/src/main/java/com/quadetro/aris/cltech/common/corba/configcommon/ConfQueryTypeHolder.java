/*
 * Wraps a ConfQueryType in a mutable holder so it can be passed as an out or inout CORBA
 * parameter; streaming and the TypeCode are delegated to ConfQueryTypeHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ConfQueryTypeHolder implements Streamable
{
    public com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryType value;

    public ConfQueryTypeHolder() {}
    public ConfQueryTypeHolder(com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryType value) { this.value = value; }

    public void _read(InputStream istream) { value = ConfQueryTypeHelper.read(istream); }
    /**
     * value must be non-null here, since the helper writes value.value().
     */
    public void _write(OutputStream ostream) { ConfQueryTypeHelper.write(ostream, value); }
    public TypeCode _type() { return ConfQueryTypeHelper.type(); }
}
