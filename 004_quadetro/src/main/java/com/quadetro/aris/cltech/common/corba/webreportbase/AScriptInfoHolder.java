/*
 * Wraps one AScriptInfo in a mutable holder so a CORBA out or inout parameter can carry it;
 * streaming and the TypeCode come from AScriptInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AScriptInfoHolder implements Streamable
{
    public AScriptInfo value;

    public AScriptInfoHolder()
    {
    }

    public AScriptInfoHolder(AScriptInfo ascriptinfo)
    {
        value = ascriptinfo;
    }

    /**
     * Replaces value with a newly decoded struct rather than filling in the old object.
     */
    public void _read(InputStream inputstream)
    {
        value = AScriptInfoHelper.read(inputstream);
    }

    public void _write(OutputStream outputstream)
    {
        AScriptInfoHelper.write(outputstream, value);
    }

    public TypeCode _type()
    {
        return AScriptInfoHelper.type();
    }
}
