/*
 * Tie servant for ISimModelTypes that holds a replaceable ISimModelTypesOperations delegate
 * instead of subclassing the skeleton. An optional POA passed at construction takes the place of
 * the default POA.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation;

import org.omg.PortableServer.POA;

/**
 * Interface definition: <code>ISimModelTypes</code>
 *              com/quadetro/aris/server/bl/logic/simulation/idl/simulationserver/components/simulation/ISimModelTypesPOATie.java
 */
public class ISimModelTypesPOATie extends ISimModelTypesPOA {

    /**
     * Both constructors and _delegate(...) set this. The operations interface has no methods, so
     * the tie never forwards a call to it.
     */
    private ISimModelTypesOperations _ob_delegate_;

    private POA _ob_poa_;

    public ISimModelTypesPOATie(ISimModelTypesOperations delegate) {

        _ob_delegate_ = delegate;
	}

    public ISimModelTypesPOATie(ISimModelTypesOperations delegate, POA poa) {

        _ob_delegate_ = delegate;

        _ob_poa_ = poa;
    }

    public ISimModelTypesOperations _delegate() {

        return _ob_delegate_;
    }

    public void _delegate(ISimModelTypesOperations delegate) {

        _ob_delegate_ = delegate;
    }

    @Override
	public POA _default_POA() {

        // An explicitly supplied POA wins; otherwise the Servant's default POA is used.
        if (_ob_poa_ != null) {

            return _ob_poa_;
        } else {

            return super._default_POA();
        }
	}
}
