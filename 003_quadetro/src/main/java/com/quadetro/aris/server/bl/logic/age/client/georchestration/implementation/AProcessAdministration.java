/*
 * Implements the process-control client interface by delegating to a deployer and a simulator
 * built in the constructor. One web-service accessor is created per instance and given to the
 * deployer, and the simulator is built on that same deployer, so all of them share one lazily
 * opened service connection. Normal and simulation deploys differ only in the flag passed to the
 * deployer. The deployer also receives this instance, through which getArisDbSession resolves
 * session ids via the parent component.
 */
package com.quadetro.aris.server.bl.logic.age.client.georchestration.implementation;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.georchestration.AGEException;
import com.quadetro.aris.cltech.common.core.georchestration.IProcessControlBI;
import com.quadetro.aris.cltech.common.core.georchestration.VDeployResult;
import com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry;
import com.quadetro.aris.server.bl.logic.age.server.exception.AAGEServerException;
import com.quadetro.aris.server.bl.logic.age.simulation.ASimulator;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;

import java.util.logging.Logger;

public class AProcessAdministration implements IProcessControlBI {

    private final APGWSAccess m_paWSAccess = new APGWSAccess();
    private final ADeployer m_deployer;
    private final ASimulator m_simulator;
    /**
     * Two shared loggers: one for exceptions and one for general output.
     */
    public static final Logger EXCEPTION_LOGGER = Logger.getLogger("com.quadetro.aris.server.Exceptions");
    public static final Logger OUTPUT_LOGGER = Logger.getLogger("com.quadetro.aris.age");
    private final AArisComponent m_parentComponent;

    public AProcessAdministration(AArisComponent parentComponent) {
        m_parentComponent = parentComponent;
        // The deployer must be built before the simulator, which takes it as its only dependency;
        // the accessor field is already initialised when the constructor body runs.
        m_deployer = new ADeployer(m_paWSAccess, this);
        m_simulator = new ASimulator(m_deployer);
    }

    @Override
    public VSimulateCheckResultEntry[] checkForMissingSimulationData(long dbSession, VGUID modelId, VSOID version) throws AGEException {

        return m_simulator.checkForMissingSimulationData(dbSession, modelId, version);
    }

    @Override
    public VDeployResult deploy(long dbSession, long userId, VGUID modelId, VSOID version) throws AGEException {
        // Only the user, model and version reach the deployer here; the session id is not passed
        // on.
        return m_deployer.deploy(userId, modelId, version, /*isSimulation*/ false);
    }

    @Override
    public VDeployResult deploySimulation(long dbSession, long userId, VGUID modelId, VSOID version) throws AGEException {
        return m_deployer.deploy(userId, modelId, version, /*isSimulation*/ true);
    }

    @Override
    public VDeployResult redeployOrgCharts(long dbSession, String[] nodeIds) throws AGEException {
        return m_deployer.redeployOrgCharts(dbSession, nodeIds);
    }

    /**
     * Wraps the parent's ServerException in an AAGEServerException with code 60, keeping the
     * original as its cause.
     */
    public IArisDbSession getArisDbSession(long dbSession) throws AAGEServerException {
        try {
            return m_parentComponent.getArisDbSession(dbSession);
        } catch (ServerException e) {
            throw new AAGEServerException(60,e);
        }
    }
}
