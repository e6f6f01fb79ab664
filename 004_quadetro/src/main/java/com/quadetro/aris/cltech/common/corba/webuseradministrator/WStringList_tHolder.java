package com.quadetro.aris.cltech.common.corba.webuseradministrator;

final public class WStringList_tHolder implements org.omg.CORBA.portable.Streamable
{
    public String[] value;

    public WStringList_tHolder()
    {
    }

    public WStringList_tHolder(String[] initial)
    {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        value = WStringList_tHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        WStringList_tHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return WStringList_tHelper.type();
    }
}
