/*
 * Streamable wrapper for one ServerVariantsException that hands reading, writing and its TypeCode
 * to ServerVariantsExceptionHelper, so its stream layout, including the leading repository id, is
 * the helper's.
 */
package com.quadetro.aris.cltech.common.corba.variantstypes;

final public class ServerVariantsExceptionHolder implements org.omg.CORBA.portable.Streamable
{
    public ServerVariantsException value;

    public ServerVariantsExceptionHolder()
    {
    }

    public ServerVariantsExceptionHolder(ServerVariantsException value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // Fails with MARSHAL if the stream does not start with this exception's id.
        value = ServerVariantsExceptionHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        ServerVariantsExceptionHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return ServerVariantsExceptionHelper.type();
    }
}
