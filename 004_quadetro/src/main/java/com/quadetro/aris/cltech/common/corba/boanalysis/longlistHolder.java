/*
 * Streamable holder that lets a longlist int[] travel as an out or inout parameter; reading,
 * writing and the TypeCode all go through longlistHelper.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class longlistHolder implements Streamable
{
    /**
     * Filled by _read, or set directly by the caller before _write.
     */
    public int[] value;
    public longlistHolder() { }
    public longlistHolder(int[] _value) { this.value = _value; }
    public void _read(InputStream _in)
    {
        value = longlistHelper.read(_in);
    }

    public void _write(OutputStream _out)
    {
        longlistHelper.write(_out,value);
    }

    public TypeCode _type()
    {
        return longlistHelper.type();
    }

}
