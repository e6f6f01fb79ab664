/*
 * Declares the client proxy for Solar operations. It reads project data over SAP connection data,
 * creates scenario pools, synchronizes, fetches conflicts, proofs and sets contexts, creates
 * functions and transactions, transforms nodes, and manages method configurations.
 * createScenarioPool, syncScenario, synchronize and the three transform calls return an
 * IProgressResultsFileTransferBI handle instead of a direct result. Every call except isAvailable
 * and isJcoMissing declares AProxyException.
 */
package com.quadetro.aris.client.serverproxy.solar;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.solar.ContextResolver;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.solar.ASolarOptions;
import com.quadetro.aris.cscommon.solar.conflict.AConflict;
import com.quadetro.aris.cscommon.solar.conflict.ALogicalComponent;

import java.util.Collection;
import java.util.List;

public interface ISolarProxy extends IServerProxy
{
	// access solar project information
	public AProjectData[] getProjects(AR3CxnData r3CxnData, INodeId nodeId) throws AProxyException;
	public AProjectData[] getProjectsEx(AR3CxnData r3CxnData, INodeId nodeId) throws AProxyException;
	/**
	 * Looks up one project by its SAP id instead of by node id, and returns only its SAP id and
	 * origin.
	 */
	public ASolarTCEProjectNodeData getSolarTCEProjectNodeInfo(AR3CxnData r3CxnData, String projectSapId) throws AProxyException;
	/**
	 * Returns a single AProjectData for one node, where getProjects returns an array.
	 */
	public AProjectData getProjectInfo(AR3CxnData r3CxnData, INodeId nodeId) throws AProxyException;
	
	// create scenario pool (progress)
	public IProgressResultsFileTransferBI createScenarioPool(AR3CxnData r3CxnData,
			INodeId nodeId, ASolarOptions solarOptions, String cmd, ContextResolver[] contextResolver) throws AProxyException;
	
	/**
	 * Needs only the node id, with no SAP connection data, unlike the project lookups.
	 */
	public boolean isScenario(INodeId nodeId) throws AProxyException;
			
	// synchronize to R/3 (scenario synch also with progress)
	public IProgressResultsFileTransferBI syncScenario(AR3CxnData r3CxnData, INodeId[] objectsToSync, String mandant,
			ContextResolver[] contextResolver, ASolarOptions options) throws AProxyException;
	/**
	 * Its parameters differ from syncScenario's: it takes a cmd string and no mandant, and the
	 * options come before the resolvers.
	 */
	public IProgressResultsFileTransferBI synchronize(AR3CxnData r3CxnData, INodeId[] objectsToSync, ASolarOptions options, String cmd, ContextResolver[] contextResolver) throws AProxyException;
	
	// conflict resolution
	public List<AConflict> getConflicts(AR3CxnData r3CxnData, String packageName, boolean nextPackage, List<AConflict> changeList, int maxNumberConflicts) throws AProxyException;
	
	// requirement proofing
	public AContextProofResult proofContext(AR3CxnData r3CxnData, Collection<ALogicalComponent> logicalComponents, String context, String packageName) throws AProxyException;
	
	// set context
	public void setContext(INodeId[] nodeIds, ALogicalComponent[] logicalComponents) throws AProxyException;
	
	/**
	 * These are the only two calls that declare no AProxyException, so callers can query them
	 * without handling proxy errors.
	 */
	public boolean isAvailable();
	public boolean isJcoMissing();
	
	/**
	 * Returns an int result for the given SAP connection data.
	 */
	public int doHandshake(AR3CxnData r3CxnData) throws AProxyException;
	
	/**
	 * Returns a raw Collection whose element type is not declared, so callers must cast the
	 * elements themselves.
	 */
	public Collection getLinkedSystems(INodeId nodeId) throws AProxyException;
	
	/**
	 * Takes the scenario as an int together with a name, a description and a testable flag, and
	 * returns nothing.
	 */
	public void createSolarFunction(INodeId nodeId, int scenario, String name, String description, boolean testable) throws AProxyException;
	
	public void createSolarTCode(INodeId nodeId, int scenario, String scenarioType, String tankString, String activityName, String typeIndicator) throws AProxyException;
	
	/**
	 * Also returns a raw Collection, so the caller casts the elements.
	 */
	public Collection getDocumentationTypes(AR3CxnData r3CxnData) throws AProxyException;
	
	/**
	 * The three transform calls share one signature, a node plus a database context, and each
	 * returns a progress handle.
	 */
	public IProgressResultsFileTransferBI transformTemplate(INodeId nodeId, IDatabaseContext dbContext) throws AProxyException;
	
	public IProgressResultsFileTransferBI transformSolution(INodeId nodeId, IDatabaseContext dbContext) throws AProxyException;
	
	public IProgressResultsFileTransferBI transformMaintenance(INodeId nodeId, IDatabaseContext dbContext) throws AProxyException;
	
	/**
	 * Method configurations are addressed by plain strings throughout the add, delete, setCurrent,
	 * setEditable, getCurrent and getProjectConfiguration calls.
	 */
	public String[] getMethodConfigurations() throws AProxyException;
	
	public void addMethodConfiguration(String string) throws AProxyException;
	
	public String deleteMethodConfiguration(String string) throws AProxyException;
	
	public String setCurrent(String string) throws AProxyException;
	
	public String setEditable(String string) throws AProxyException;
	
	public String getCurrent() throws AProxyException;
	
	public String getProjectConfiguration(String string) throws AProxyException;
	
	/**
	 * This is the only configuration lookup keyed by a node instead of a string.
	 */
	public String getRootConfiguration(INodeId nodeId) throws AProxyException;
	
	/**
	 * The three log calls take a node plus one or two info strings and return nothing.
	 */
	public void logConfigurationInfo(INodeId nodeId, String info) throws AProxyException;
	
	public void logDifferentConfigurationInfo(INodeId nodeId, String info, String info2) throws AProxyException;
	
	public void logChangedConfigurationInfo(INodeId nodeId, String info, String info2) throws AProxyException;
	
	public void removeCorruptedMethodConfiguration(String string) throws AProxyException;
	
}
