/*
 * Client proxy for IServerNode that only reports its repository id; it defines no remote calls, so
 * it does no request marshalling.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer;

public class _IServerNodeStub extends org.omg.CORBA.portable.ObjectImpl
    implements IServerNode {
    private static final String[] _ob_ids_ = { "IDL:simulationserver/balancer/IServerNode:1.0" };

    public String[] _ids() {
        return _ob_ids_;
    }

    public static final Class _ob_opsClass = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNodeOperations.class;
}
