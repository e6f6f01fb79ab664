/*
 * Wraps one VConfFilter as a Streamable. _read, _write and _type all delegate to
 * VConfFilterHelper, so the holder adds no encoding of its own.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/**
 * Wrapper class for IDL struct VConfFilter.
 */
public final class VConfFilterHolder
    implements Streamable
{
    public VConfFilter value;


    /**
     * value stays null here and must be set before _write, which hands it to the helper for
     * dereferencing.
     */
    public VConfFilterHolder()
    {
        ;
    }


    public VConfFilterHolder( VConfFilter initial )
    {
        value = initial;
    }


    public void _read( org.omg.CORBA.portable.InputStream in )
    {
        value = VConfFilterHelper.read( in );
    }


    public void _write( org.omg.CORBA.portable.OutputStream out )
    {
        VConfFilterHelper.write( out, value );
    }


    public TypeCode _type()
    {
        return VConfFilterHelper.type();
    }

}
