/*
 * Forwards simulation run and control requests to a remote ISimulation reference and converts
 * failures into the ariscommon ServerException. runSimulation and runSimulationSteps take a
 * VSimParameters value and return the String array built remotely, while setReplicationNumber,
 * setWarmupPeriod and stopSimulation return nothing. A mapped failure is logged at SEVERE and
 * rethrown through AServerExceptionFactory. When the simulation server's own exception is raised,
 * its message and code are kept; otherwise the exception's message is used with code 2. The
 * reference set in the constructor is the only state.
 */
package com.quadetro.aris.server.bl.logic.simulation.execution;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ISimulation;
import com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.VSimParameters;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ASimExecutor 
{
    /**
     * Set once by the constructor and shared by all five methods. A null reference makes each call
     * fail with NullPointerException, which every method except setWarmupPeriod reports as code 2.
     */
    private ISimulation m_Simulation;

    public ASimExecutor(ISimulation simulation) {
        m_Simulation = simulation;
    }

    public String[] runSimulation(VSimParameters simParameters) throws ServerException {
        String[] result = null;
        try {
            // The array comes back exactly as the remote side built it; result is only a holding
            // variable.
            result = m_Simulation.runSimulation(simParameters);
            return result;
        } catch (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ServerException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            // The remote message and code pass through unchanged, so callers can tell server-side
            // errors apart from the code 2 used for transport and other failures.
            throw AServerExceptionFactory.createServerException(ex.m_sErrorMessage, ex.m_shErrorCode, ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.getMessage(), 2, ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            // COMM_FAILURE, like TRANSIENT, yields the exception's message with code 2, the same
            // outcome as the catch (Exception) below it.
            throw AServerExceptionFactory.createServerException(ex.getMessage(), 2, ex);
        } catch (Exception ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.getMessage(), 2, ex);
        }
    }

    public void setReplicationNumber(int lReplicationNumber) throws ServerException {
        try {
            // There is no catch for the simulation server's exception type here: any failure is
            // logged and rethrown with code 2, so no remote error code is carried over.
            m_Simulation.setReplicationNumber(lReplicationNumber);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.getMessage(), 2, ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.getMessage(), 2, ex);
        } catch (Exception ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.getMessage(), 2, ex);
        }
    }

    public String[] runSimulationSteps(VSimParameters simParameters) throws ServerException {
        try {
            // Same parameter type and error mapping as runSimulation; the returned array is passed
            // back without inspection.
            return m_Simulation.runSimulationSteps(simParameters);
        } catch (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ServerException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.m_sErrorMessage, ex.m_shErrorCode, ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.getMessage(),2, ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.getMessage(),2, ex);
        } catch (Exception ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.getMessage(),2, ex);
        }
    }
    
    public void stopSimulation() throws ServerException {
        try {
            // Takes no arguments; a failure while stopping is reported the same way as one while
            // running.
            m_Simulation.stopSimulation();
        } catch (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ServerException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.m_sErrorMessage, ex.m_shErrorCode, ex);
        } catch (org.omg.CORBA.TRANSIENT ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.getMessage(),2, ex);
        } catch (org.omg.CORBA.COMM_FAILURE ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.getMessage(),2, ex);
        } catch (Exception ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.getMessage(),2, ex);
        }
    }

    public void setWarmupPeriod(long lWarmupPeriod) throws ServerException {
        try {
            // Only the simulation server's exception is mapped here. TRANSIENT, COMM_FAILURE and
            // other unchecked exceptions leave this method unlogged and unwrapped, so callers
            // receive them as they are.
            m_Simulation.setWarmupPeriod(lWarmupPeriod);
        } catch (com.quadetro.aris.server.bl.logic.simulation.idl.simulationserver.components.simulation.ServerException ex) {
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, "cannot be", ex);
            throw AServerExceptionFactory.createServerException(ex.m_sErrorMessage, ex.m_shErrorCode, ex);
        }
    }


}
