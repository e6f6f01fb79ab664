/*
 * Mutable container that lets a CORBA operation return an ASpecialDialogData through an out or
 * inout parameter; streaming and the TypeCode are delegated to ASpecialDialogDataHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ASpecialDialogDataHolder implements Streamable
{
    public ASpecialDialogData value;

    public ASpecialDialogDataHolder()
    {
    }

    public ASpecialDialogDataHolder(ASpecialDialogData aspecialdialogdata)
    {
        value = aspecialdialogdata;
    }

    public void _read(InputStream inputstream)
    {
        value = ASpecialDialogDataHelper.read(inputstream);
    }

    /**
     * Writes the current value. A null value fails inside the helper when it reads the value's
     * fields.
     */
    public void _write(OutputStream outputstream)
    {
        ASpecialDialogDataHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return ASpecialDialogDataHelper.type();
    }
}
