/*
 * Streamable holder for out and inout parameters of type VAttrDateDefActionObject. Its public
 * value field is decoded and encoded through VAttrDateDefActionObjectHelper, and _type reports
 * that helper's cached TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VAttrDateDefActionObjectHolder implements Streamable
{
    public VAttrDateDefActionObject value;

    public VAttrDateDefActionObjectHolder () 
    {
    }

    /**
     * <BR>
     * @param initial VAttrDateDefActionObject
     */
    public VAttrDateDefActionObjectHolder (VAttrDateDefActionObject initial) 
    {
        value = initial;
    }

    /**
     * <BR>
     * @param input inputstream
     */
    public void _read (InputStream input) 
    {
        // Replaces value with the decoded object. The helper throws BAD_PARAM if the stream is not
        // a CORBA 2.3 stream.
        value = VAttrDateDefActionObjectHelper.read (input);
    }

    /**
     * <BR>
     * @param output outputstream
     */
    public void _write (OutputStream output) 
    {
        // Writes the current value as it is, including null.
        VAttrDateDefActionObjectHelper.write (output, value);
    }

    public TypeCode _type () 
    {
        return VAttrDateDefActionObjectHelper.type ();
    }

}
