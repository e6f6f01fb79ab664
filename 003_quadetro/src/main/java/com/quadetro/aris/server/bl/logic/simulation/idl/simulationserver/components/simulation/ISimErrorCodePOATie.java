/*
 * Tie servant for ISimErrorCode: rather than subclassing the skeleton, it holds an object
 * implementing ISimErrorCodeOperations as a delegate, which _delegate(...) can replace later. A
 * POA given at construction overrides the inherited default POA.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import org.omg.PortableServer.POA;

/**
 * Interface definition: <code>ISimErrorCode</code>
 *              com/quadetro/aris/server/bl/logic/simulation/idl/simulationserver/components/simulation/ISimErrorCodePOATie.java
 */
public class ISimErrorCodePOATie extends ISimErrorCodePOA {

    private ISimErrorCodeOperations _ob_delegate_;

    /**
     * The one-argument constructor leaves this null, and then _default_POA falls back to the
     * Servant's choice.
     */
    private POA _ob_poa_;

    public ISimErrorCodePOATie(ISimErrorCodeOperations delegate) {

        _ob_delegate_ = delegate;
	}

    public ISimErrorCodePOATie(ISimErrorCodeOperations delegate, POA poa) {

        _ob_delegate_ = delegate;

        _ob_poa_ = poa;
    }

    public ISimErrorCodeOperations _delegate() {

        return _ob_delegate_;
    }

    public void _delegate(ISimErrorCodeOperations delegate) {

        _ob_delegate_ = delegate;
    }

    @Override
	public POA _default_POA() {

        // A POA passed to the two-argument constructor takes priority; without one, the superclass
        // decides.
        if (_ob_poa_ != null) {

            return _ob_poa_;
        } else {

            return super._default_POA();
        }
	}
}
