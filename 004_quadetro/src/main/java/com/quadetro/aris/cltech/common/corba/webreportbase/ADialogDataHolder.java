/*
 * CORBA holder that keeps one ADialogData in value; reading, writing and the TypeCode all come
 * from ADialogDataHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ADialogDataHolder
    implements Streamable
{

    public ADialogDataHolder()
    {
    }

    public ADialogDataHolder(ADialogData adialogdata)
    {
        value = adialogdata;
    }

    public void _read(InputStream inputstream)
    {
        value = ADialogDataHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        ADialogDataHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return ADialogDataHelper.type();
    }

    /**
     * Set by the constructor or replaced by _read; it is null after the no-argument constructor.
     */
    public ADialogData value;
}
