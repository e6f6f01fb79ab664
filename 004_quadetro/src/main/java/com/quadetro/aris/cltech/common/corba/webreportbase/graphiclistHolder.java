package com.quadetro.aris.cltech.common.corba.webreportbase;

final public class graphiclistHolder implements org.omg.CORBA.portable.Streamable
{
    public byte[][] value;

    public graphiclistHolder()
    {
    }

    public graphiclistHolder(byte[][] initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = graphiclistHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        graphiclistHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return graphiclistHelper.type();
    }
}
