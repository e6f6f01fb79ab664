/*
 * Tie servant that lets any object implementing IServerNodeOperations be activated without
 * extending the POA base. The tie holds the delegate and, optionally, the POA it should report as
 * its default.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer;

public class IServerNodePOATie extends IServerNodePOA {
    private IServerNodeOperations _ob_delegate_;
    private org.omg.PortableServer.POA _ob_poa_;

    public IServerNodePOATie(IServerNodeOperations _delegate) {
        _ob_delegate_ = _delegate;
    }

    public IServerNodePOATie(IServerNodeOperations _delegate, org.omg.PortableServer.POA _poa) {
        _ob_delegate_ = _delegate;
        _ob_poa_ = _poa;
    }

    public IServerNodeOperations _delegate() {
        return _ob_delegate_;
    }

    public void _delegate(IServerNodeOperations _delegate) {
        _ob_delegate_ = _delegate;
    }

    /**
     * Falls back to the inherited default POA when none was given, as with the one-argument
     * constructor.
     */
    public org.omg.PortableServer.POA _default_POA() {
        if (_ob_poa_ != null) {
            return _ob_poa_;
        } else {
            return super._default_POA();
        }
    }
}
