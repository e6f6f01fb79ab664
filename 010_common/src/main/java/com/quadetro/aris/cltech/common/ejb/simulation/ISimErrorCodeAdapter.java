/*
 * Wraps a key and an ISimErrorCode stub in an AAdapter so the pair can be used as an
 * ISimErrorCodeBI.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.cltech.common.core.simulation.ISimErrorCodeBI;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

public class ISimErrorCodeAdapter extends AAdapter implements ISimErrorCodeBI {

    public ISimErrorCodeAdapter(String key, ISimErrorCode stub) {
        super(key, stub);
    }

    /**
     * Returns the stub that was passed to the constructor, cast back to ISimErrorCode.
     */
    private ISimErrorCode _stub() {
        return (ISimErrorCode) _getStub();
    }
}
