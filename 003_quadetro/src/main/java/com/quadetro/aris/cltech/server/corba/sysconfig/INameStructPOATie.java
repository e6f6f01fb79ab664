/*
 * Tie servant that forwards to a held INameStructOperations delegate, so an object that does not
 * extend INameStructPOA can still be served through it.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.PortableServer.POA;

public class INameStructPOATie extends INameStructPOA {

    public INameStructPOATie(INameStructOperations delegate)     
    {
        this.m_delegate = delegate;
    }
    public INameStructPOATie(INameStructOperations delegate, POA poa)     
    {
        this.m_delegate = delegate;
        this.m_poa = poa;
    }

    public INameStructOperations _delegate()     
    {
        return m_delegate;
    }
    public void _delegate(INameStructOperations delegate)     
    {
        this.m_delegate = delegate;
    }

    /**
     * The two-argument constructor sets m_poa; with the one-argument constructor it stays null and
     * the inherited default POA is used.
     */
    @Override
    public POA _default_POA() 
    {
        if (m_poa != null)
            return m_poa;
        else 
            return super._default_POA();
    }

    private INameStructOperations m_delegate;
    private POA m_poa;

}
