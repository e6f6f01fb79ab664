/*
 * Wraps one CORBA service type in a mutable holder for out and inout parameters, streaming it
 * through eServiceTypeHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

final public class eServiceTypeHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null after the no-argument constructor; it must be set before _write, because the helper
     * calls value() on it.
     */
    public com.quadetro.aris.cltech.common.corba.adminagent.eServiceType value;

    public
    eServiceTypeHolder()
    {
    }


    public
    eServiceTypeHolder( com.quadetro.aris.cltech.common.corba.adminagent.eServiceType __arg )
    {
        value = __arg;
    }


    public void
    _read( org.omg.CORBA.portable.InputStream is )
    {
        value = com.quadetro.aris.cltech.common.corba.adminagent.eServiceTypeHelper.read( is );
    }


    public void
    _write( org.omg.CORBA.portable.OutputStream os )
    {
        com.quadetro.aris.cltech.common.corba.adminagent.eServiceTypeHelper.write( os, value );
    }


    public org.omg.CORBA.TypeCode
    _type()
    {
        return com.quadetro.aris.cltech.common.corba.adminagent.eServiceTypeHelper.type();
    }
}
