/*
 * Wraps a CORBA ISimErrorCode stub so local code can use it as an ISimErrorCodeBI; the stub is
 * handed to the AAdapter base, which holds it.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/**
 * Adaptierendes Remote-Interface für das lokale Interface.
 *
 */
public class ISimErrorCodeAdapter
        extends  AAdapter
        implements ISimErrorCodeBI 
{
    public ISimErrorCodeAdapter(ISimErrorCode _stub) {
        super(_stub);
    }

    private ISimErrorCode _stub() 
    {
        return (ISimErrorCode)_getStub();
    }

}
