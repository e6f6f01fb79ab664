/*
 * Mutable holder for a VConfTemplCxn array, used for out and inout CORBA parameters; _read
 * replaces value with a freshly read array, and _write and _type delegate to
 * ConfTemplCxnList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ConfTemplCxnList_tHolder implements Streamable
{
    public VConfTemplCxn[] value;

    public ConfTemplCxnList_tHolder() {}
    public ConfTemplCxnList_tHolder(VConfTemplCxn[] value) { this.value = value; }

    public void _read(InputStream istream) { value = ConfTemplCxnList_tHelper.read(istream); }
    /**
     * value must be non-null before writing, because the helper reads its length.
     */
    public void _write(OutputStream ostream) { ConfTemplCxnList_tHelper.write(ostream, value); }
    public TypeCode _type() { return ConfTemplCxnList_tHelper.type(); }
}
