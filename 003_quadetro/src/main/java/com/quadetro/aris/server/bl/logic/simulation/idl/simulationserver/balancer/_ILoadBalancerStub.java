/*
 * Client proxy for the load balancer. Each call loops until it completes. For a remote target it
 * marshals the arguments into a request, invokes it and unmarshals the reply, retrying on
 * RemarshalException. For a collocated servant it calls the operations object directly between
 * _servant_preinvoke and _servant_postinvoke.
 */
package com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer;

public class _ILoadBalancerStub extends org.omg.CORBA.portable.ObjectImpl
    implements ILoadBalancer {
    private static final String[] _ob_ids_ = { "IDL:simulationserver/balancer/ILoadBalancer:1.0" };

    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Expected operations type handed to _servant_preinvoke, so a local servant can be cast and
     * called without marshalling.
     */
    public static final Class _ob_opsClass = com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancerOperations.class;

    public IServerNode getServer(String server) throws NoServerAvailableException {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    // The true flag requests a response; the arguments written next must be in the
                    // order the server side reads them.
                    _output = this._request("getServer", true);
                    _output.write_string(server);
                    _input = this._invoke(_output);
                    return IServerNodeHelper.read(_input);
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    // getServer declares only NoServerAvailableException, so that id is read back
                    // into a typed exception. Any other user exception id becomes UNKNOWN, with
                    // the id in the message.
                    if (_exception_id.equals(NoServerAvailableExceptionHelper.id())) {
                        throw NoServerAvailableExceptionHelper.read(_input);
                    }
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // retry
                } finally {
                    // Runs on success, on exception and before a remarshal retry, so each reply
                    // stream is released before the next attempt.
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getServer", _ob_opsClass);
                // A null servant object means the local call cannot go ahead now, so the loop
                // starts over and checks _is_local again.
                if (_so == null) continue;
                ILoadBalancerOperations _self = (ILoadBalancerOperations) _so.servant;
                try {
                    return _self.getServer(server);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } // while(true)
    }

    public void registerServer(String location, IServerNode server) {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.OutputStream _output = null;
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    _output = this._request("registerServer", true);
                    _output.write_string(location);
                    IServerNodeHelper.write(_output, server);
                    _input = this._invoke(_output);
                    // registerServer returns nothing, so the reply is only awaited, not read.
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    _input = _exception.getInputStream();
                    // No user exception is declared for this call, so every ApplicationException
                    // is reported as UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (org.omg.CORBA.portable.RemarshalException _exception) {
                    // retry
                } finally {
                    _releaseReply(_input);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("registerServer", _ob_opsClass);
                if (_so == null) continue;
                ILoadBalancerOperations _self = (ILoadBalancerOperations) _so.servant;
                try {
                    _self.registerServer(location, server);
                } finally {
                    _servant_postinvoke(_so);
                }
                // Returning after postinvoke ends the loop; without it the local call would
                // repeat.
                return;
            }
        } // while(true)
    }
}
