/*
 * Wraps one CORBA service state in a mutable holder for out and inout parameters, and streams it
 * through eServiceStateHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

final public class eServiceStateHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Starts as null with the no-argument constructor; it must be set before _write, because the
     * helper calls value() on it.
     */
    public com.quadetro.aris.cltech.common.corba.adminagent.eServiceState value;

    public
    eServiceStateHolder()
    {
    }


    public
    eServiceStateHolder( com.quadetro.aris.cltech.common.corba.adminagent.eServiceState __arg )
    {
        value = __arg;
    }


    public void
    _read( org.omg.CORBA.portable.InputStream is )
    {
        value = com.quadetro.aris.cltech.common.corba.adminagent.eServiceStateHelper.read( is );
    }


    public void
    _write( org.omg.CORBA.portable.OutputStream os )
    {
        com.quadetro.aris.cltech.common.corba.adminagent.eServiceStateHelper.write( os, value );
    }


    public org.omg.CORBA.TypeCode
    _type()
    {
        return com.quadetro.aris.cltech.common.corba.adminagent.eServiceStateHelper.type();
    }
}
