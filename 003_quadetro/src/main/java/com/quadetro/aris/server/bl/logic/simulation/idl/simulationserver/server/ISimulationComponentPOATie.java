/*
 * Lets any ISimulationComponentOperations object serve requests through the
 * ISimulationComponentPOA skeleton by holding it as a replaceable delegate and forwarding destroy
 * to it, optionally paired with a specific POA.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server;

import org.omg.PortableServer.POA;

public class ISimulationComponentPOATie extends ISimulationComponentPOA
{
    private ISimulationComponentOperations _delegate;

    /**
     * Stays null with the one-argument constructor, in which case _default_POA falls back to the
     * servant's inherited default.
     */
    private POA _poa;
    public ISimulationComponentPOATie(ISimulationComponentOperations delegate) {
        _delegate = delegate;
    }
    public ISimulationComponentPOATie(ISimulationComponentOperations delegate, POA poa) {
        _delegate = delegate;
        _poa = poa;
    }
    public ISimulationComponentOperations _delegate() {
        return _delegate;
    }
    public void _delegate(ISimulationComponentOperations delegate) {
        _delegate = delegate;
    }
    public POA _default_POA()
    {
        if (_poa != null) {
            return _poa;
        }
        else {
            return super._default_POA();
        }
    }



    public void destroy()
    {
        // A null delegate, passed to a constructor or to _delegate, makes this throw
        // NullPointerException.
        _delegate.destroy();
    }
}
