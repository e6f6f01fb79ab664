/*
 * CORBA holder carrying one IBOFreezer reference for out and in-out parameters, with reading,
 * writing and type reporting delegated to IBOFreezerHelper.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IBOFreezerHolder
    implements Streamable
{
    /**
     * Stays null after the no-argument constructor until it is assigned or read.
     */
    public IBOFreezer value;

    public IBOFreezerHolder()
    {
    }

    public IBOFreezerHolder(IBOFreezer initial)
    {
        value = initial;
    }

    public void _read(InputStream in)
    {
        value = IBOFreezerHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        IBOFreezerHelper.write(out, value);
    }

    public TypeCode _type()
    {
        return IBOFreezerHelper.type();
    }
}
