/*
 * Carries an explorer reference as an out or inout parameter and streams it through
 * IExplorerHelper's read, write and type.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

/**
* Utility holder for CORBA interface types
*/

public final class IExplorerHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * May be null; writing a null value passes null on to write_Object.
     */
    public com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer value;

    public IExplorerHolder()
    {
    }

    public IExplorerHolder( com.quadetro.aris.cltech.common.corba.webexplorer.IExplorer _value)
    {
        this.value = _value;
    }

    public void _read( org.omg.CORBA.portable.InputStream in)
    {
        value = IExplorerHelper.read( in);
    }

    public void _write( org.omg.CORBA.portable.OutputStream out)
    {
        IExplorerHelper.write( out, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return IExplorerHelper.type();
    }

}
