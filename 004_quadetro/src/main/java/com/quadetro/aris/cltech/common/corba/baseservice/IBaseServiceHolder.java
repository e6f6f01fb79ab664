/*
 * Holder for an IBaseService reference, used where CORBA passes one as an out or inout parameter.
 * Its stream and type methods delegate to IBaseServiceHelper.
 */
package com.quadetro.aris.cltech.common.corba.baseservice;

public final class IBaseServiceHolder 
	implements org.omg.CORBA.portable.Streamable
{
    public IBaseService value = null;

    public IBaseServiceHolder() 
    {
    }

    public IBaseServiceHolder(IBaseService initialValue) 
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream in) 
    {
        value = IBaseServiceHelper.read(in);
    }

    public void _write(org.omg.CORBA.portable.OutputStream out) 
    {
        IBaseServiceHelper.write(out, value);
    }

    public org.omg.CORBA.TypeCode _type() 
    {
        return IBaseServiceHelper.type();
    }
}
