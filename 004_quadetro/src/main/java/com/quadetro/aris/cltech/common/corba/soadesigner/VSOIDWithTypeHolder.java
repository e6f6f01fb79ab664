/*
 * Wraps one VSOIDWithType so it can be read, written and typed as a Streamable, passing each
 * operation to VSOIDWithTypeHelper.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

/**
 * This class is responsible for passing a 'out' or 'inout' parameter
 * to a remote method.
 */

public final class VSOIDWithTypeHolder implements org.omg.CORBA.portable.Streamable
{
        public com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithType value;

    public VSOIDWithTypeHolder()
    {
    }

    public VSOIDWithTypeHolder(com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithType initial)
    {
                value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream in)
    {
                // Goes through the helper, so the stream must be a CORBA 2.3 input stream or
                // BAD_PARAM is thrown.
                value = com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHelper.read(in);
    }

    public void _write (org.omg.CORBA.portable.OutputStream out)
    {
                // The same CORBA 2.3 requirement applies to the output stream.
                com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHelper.write (out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
                return com.quadetro.aris.cltech.common.corba.soadesigner.VSOIDWithTypeHelper.type();
    }

}
