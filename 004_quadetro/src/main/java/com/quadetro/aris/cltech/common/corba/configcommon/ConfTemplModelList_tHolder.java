/*
 * Mutable holder for a VConfTemplModel array used as an out or inout CORBA parameter; all
 * streaming and the TypeCode come from ConfTemplModelList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ConfTemplModelList_tHolder implements Streamable
{
    public VConfTemplModel[] value;

    public ConfTemplModelList_tHolder() {}
    public ConfTemplModelList_tHolder(VConfTemplModel[] value) { this.value = value; }

    /**
     * Replaces value with a newly read array, dropping whatever array was held before.
     */
    public void _read(InputStream istream) { value = ConfTemplModelList_tHelper.read(istream); }
    public void _write(OutputStream ostream) { ConfTemplModelList_tHelper.write(ostream, value); }
    public TypeCode _type() { return ConfTemplModelList_tHelper.type(); }
}
