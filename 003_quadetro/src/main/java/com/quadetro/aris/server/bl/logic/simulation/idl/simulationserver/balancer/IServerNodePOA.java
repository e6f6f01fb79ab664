/*
 * Server-side skeleton base for IServerNode. A servant subclass gets its typed object reference
 * from _this, which narrows the reference built by the POA. It reports one repository id to the
 * ORB for any POA and object id.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer;

public abstract class IServerNodePOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, IServerNodeOperations {
    static final String[] _ob_ids_ = { "IDL:simulationserver/balancer/IServerNode:1.0" };

    public IServerNode _this() {
        return IServerNodeHelper.narrow(super._this_object());
    }

    public IServerNode _this(org.omg.CORBA.ORB orb) {
        return IServerNodeHelper.narrow(super._this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    /**
     * No request name is dispatched here, so every incoming call throws BAD_OPERATION.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(final String method, final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler) {
        throw new org.omg.CORBA.BAD_OPERATION();
    }
}
