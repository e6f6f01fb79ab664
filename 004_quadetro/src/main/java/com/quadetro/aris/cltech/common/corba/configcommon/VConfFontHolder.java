/*
 * Wraps one VConfFont as a Streamable and delegates reading, writing and the TypeCode to
 * VConfFontHelper.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/**
 * Wrapper class for IDL struct VConfFont.
 */
public final class VConfFontHolder
    implements Streamable
{
    public VConfFont value;


    /**
     * value stays null here, so it must be set before _write, whose helper dereferences it.
     */
    public VConfFontHolder()
    {
        ;
    }


    public VConfFontHolder( VConfFont initial )
    {
        value = initial;
    }


    public void _read( org.omg.CORBA.portable.InputStream in )
    {
        value = VConfFontHelper.read( in );
    }


    public void _write( org.omg.CORBA.portable.OutputStream out )
    {
        VConfFontHelper.write( out, value );
    }


    public TypeCode _type()
    {
        return VConfFontHelper.type();
    }

}
