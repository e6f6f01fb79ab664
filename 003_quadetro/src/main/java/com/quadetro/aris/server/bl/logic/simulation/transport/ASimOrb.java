/*
 * Opens and holds a session on a simulation server. connectToSimServer resolves the configured
 * location to a load balancer, asks it for a "simuserver" node, creates a session there and starts
 * a keep-alive caller that periodically calls alive() on that session. closeConnectionToSimServer
 * stops the keep-alive and then destroys the session, so it depends on a prior successful connect,
 * which is the only place these fields are set. The getters return null until connect has run.
 */
package com.quadetro.aris.server.bl.logic.simulation.transport;

import com.quadetro.aris.common.corba.AOrb;
import com.quadetro.aris.common.corba.AOrbClient;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancer;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.ILoadBalancerHelper;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.IServerNode;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.balancer.NoServerAvailableException;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server.ISession;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.server.ISimulationServerHelper;
import com.quadetro.aris.server.bl.logic.simulation.keepalive.AKeepAliveCaller;
import com.quadetro.aris.server.bl.logic.simulation.keepalive.IKeepAlive;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The orb wrapper used to communicate with the simulation server.
 *
 */
public class ASimOrb {

    private AOrbClient m_ClientOrb;
    private ISession m_Session;
    private AKeepAliveCaller m_KeepAliveCaller;
    
    /**
     * Read once per instance from the server configuration, then handed to the ORB's
     * string_to_object to resolve the load balancer reference.
     */
    private String m_SimServerLocation = AArisServerCfgReader.theInstance().getSimServerLocation();

    public ASimOrb() {
        // the simulation server location is read from the server configuration
    }
    
    public AOrbClient connectToSimServer() {
        // A new client ORB is taken on every connect and replaces any earlier one held in this
        // field.
        m_ClientOrb = AOrb.client();
        ILoadBalancer loadBalancer =
            ILoadBalancerHelper.narrow(m_ClientOrb.getORB().string_to_object(m_SimServerLocation));
            IServerNode serverNode = null;

            try {
                // If no node is available, the checked exception is logged and rethrown as
                // IllegalStateException; the session and keep-alive caller are then left unset.
                serverNode = loadBalancer.getServer("simuserver");
            } catch (NoServerAvailableException ex) {
                Logger.getLogger(ASimOrb.class.getName()).log(Level.SEVERE, "cannot be", ex);
                throw new IllegalStateException("no simulation server available", ex);
            }
            
            m_Session = 
                ISimulationServerHelper.narrow(serverNode).createSession();

        // The callback reads m_Session each time it fires, so it pings whatever session the field
        // holds at that moment; the interval argument is 30 * 1000, i.e. 30000.
        m_KeepAliveCaller =
            new AKeepAliveCaller(new IKeepAlive() {
                public void stillAlive() {
                    m_Session.alive();
                }
    
                public String getDescription() {
                    return "simusession keep alive caller";
                }
            }, 30 * 1000); // 30 seconds
        
        // Started only after the session exists, so the first ping has a session to reach.
        m_KeepAliveCaller.start();
        return m_ClientOrb;
    }

    public void closeConnectionToSimServer() {
        // The keep-alive is stopped before the session is destroyed so no ping targets a destroyed
        // session; exceptions from destroy are swallowed so closing always completes.
        m_KeepAliveCaller.stop();
        try {
            m_Session.destroy();
        } catch (Exception ex) {
        }
    }

    public AOrbClient getClientOrb() {
        return m_ClientOrb;
    }
    
    public ISession getSession() {
        return m_Session;
    }
}
