/*
 * Carries an IMiniSim reference as a CORBA Streamable, the holder form used for out and inout
 * parameters. Reading, writing and the TypeCode are all delegated to IMiniSimHelper.
 */
package com.quadetro.aris.cltech.common.corba.minisim;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IMiniSimHolder
    implements Streamable
{
    public IMiniSim value;

    public IMiniSimHolder()
    {
    }

    public IMiniSimHolder(IMiniSim value)
    {
        this.value = value;
    }

    public void _read(InputStream input)
    {
        value = IMiniSimHelper.read(input);
    }
    
    public void _write(OutputStream output)
    {
        IMiniSimHelper.write(output, value);
    }

    public TypeCode _type()
    {
        return IMiniSimHelper.type();
    }
    
}
