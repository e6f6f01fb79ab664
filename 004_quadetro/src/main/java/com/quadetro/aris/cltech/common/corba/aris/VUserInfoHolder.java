/*
 * A Streamable holder for one VUserInfo, used where a CORBA argument is passed out or in and out.
 * _read, _write and _type all delegate to VUserInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

    // user info
    // Information about evaluated user.
    //
    // Contains descriptive information for a user.
public final class VUserInfoHolder implements Streamable
{
    /**
     * Null until it is set by the constructor, the caller or _read; _write passes whatever it
     * holds straight to VUserInfoHelper.write.
     */
    public VUserInfo value = null;

    public VUserInfoHolder ()
    {
    }

    public VUserInfoHolder (final VUserInfo initialValue)
    {
        value = initialValue;
    }

    public void _read (final InputStream in)
    {
        value = VUserInfoHelper.read (in);
    }

    public void _write (final OutputStream out)
    {
        VUserInfoHelper.write (out, value);
    }

    public TypeCode _type ()
    {
        return VUserInfoHelper.type ();
    }

}
