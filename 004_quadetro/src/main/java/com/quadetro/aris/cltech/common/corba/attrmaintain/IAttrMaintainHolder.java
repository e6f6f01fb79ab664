/*
 * Holds an IAttrMaintain reference in the public value field for use as a CORBA out or inout
 * parameter, delegating reading, writing and the TypeCode to IAttrMaintainHelper.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintain;

/** Official Corba interface declaration */
final public class IAttrMaintainHolder
        implements org.omg.CORBA.portable.Streamable
{
    public IAttrMaintain value;

    public IAttrMaintainHolder()
    {
    }

    public IAttrMaintainHolder(IAttrMaintain value)
    {
        this.value = value;
    }

    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        value = IAttrMaintainHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        IAttrMaintainHelper.write(ostream, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return IAttrMaintainHelper.type();
    }
}
