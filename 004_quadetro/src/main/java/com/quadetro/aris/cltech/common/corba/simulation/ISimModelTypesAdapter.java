/*
 * Wraps a CORBA ISimModelTypes stub so local code can use it as an ISimModelTypesBI; the stub is
 * handed to the AAdapter base, which holds it.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import com.quadetro.aris.cltech.common.core.simulation.ISimModelTypesBI;
import com.quadetro.aris.common.cl.framework.corba.AAdapter;

/**
 * Adaptierendes Remote-Interface für das lokale Interface
 * 
 */
public class ISimModelTypesAdapter
    extends AAdapter
    implements ISimModelTypesBI {

    public ISimModelTypesAdapter(ISimModelTypes _stub) {
        super(_stub);
    }

    private ISimModelTypes _stub() {
        return (ISimModelTypes) _getStub();
    }

}
