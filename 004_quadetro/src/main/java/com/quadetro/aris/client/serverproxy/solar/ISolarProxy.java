package com.quadetro.aris.client.serverproxy.solar;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.solar.conflict.AConflict;
import com.quadetro.aris.client.serverproxy.solar.conflict.ALogicalComponent;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.solar.ContextResolver;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.solar.ASolarOptions;

import java.util.Collection;
import java.util.List;

/**
 * Client-side access to the Solar functions. Every failing call reports an AProxyException whose
 * pErrorCode is one of the constants in that class.
 */
public interface ISolarProxy extends IServerProxy {

    /**
     * The returned AProjectData can be sorted through compareTo, which orders by project ID while
     * ignoring case.
     */
    public AProjectData[] getProjects(AR3CxnData pCxn, INodeId pFolderID)
            throws AProxyException;

    /**
     * Creates a Solar scenario for the ABAP intermediate SOA methods specified by the given node ids. If one or 
     * more selected node ids are root configurations, all their respective children will be copied into the scenario
     * instead. 
     * 
     * @param pCxn
     * @param pFolderID
     * @param pOptions
     * @param pScenarioName
     * @param pContextResolvers
     * @return Scenario creation result.
     * @throws AProxyException
     */
    public IProgressResultsFileTransferBI createScenarioPool(AR3CxnData pCxn, INodeId pFolderID,
            ASolarOptions pOptions, String pScenarioName, ContextResolver[] pContextResolvers)
            throws AProxyException;

    /**
     * pEntityId is a node of the current database. No connection data is passed, unlike
     * getProjects.
     */
    public boolean isScenario(INodeId pEntityId) throws AProxyException;

    /**
     * Synchronizes a Solar scenario with the specified database.
     * 
     * @param pCxn
     * @param pFolderID
     * @param pScenarioName
     * @param pContextResolvers
     * @param pOptions
     * @return Scenario synchronization result.
     * @throws AProxyException
     */
    public IProgressResultsFileTransferBI syncScenario(AR3CxnData pCxn, 
            INodeId[] pFolderID, 
            String pScenarioName,
            ContextResolver[] pContextResolvers, 
            ASolarOptions pOptions) throws AProxyException;

    /**
     * Synchronizes a Solar scenario with the specified database.
     * 
     * @param pCxn
     * @param pSelection
     * @param pOption
     * @param pScenarioName
     * @param pContextResolvers
     * @return Scenario synchronization result.
     * @throws AProxyException
     */
    public IProgressResultsFileTransferBI synchronize(AR3CxnData pCxn, INodeId[] pSelection,
            ASolarOptions pOption, String pScenarioName, ContextResolver[] pContextResolvers) throws AProxyException;

    /**
     * Returns conflict lines, each carrying the line number that AConflictComparator sorts by.
     * AConflict.hasConflicts counts a line as a conflict only when it offers alternatives.
     */
    public List<AConflict> getConflicts(AR3CxnData pCxn, String pRootLabel, boolean pFilterOverulledConflicts,
            List<AConflict> pFilter, int pConflictScenarioContext) throws AProxyException;

    /**
     * A failed proof carries groups of missing logical components. Callers should test
     * isProofFailed or areLogicalComponentsMissing before reading getMissingComps.
     */
    public AContextProofResult proofContext(AR3CxnData pCxn, Collection<ALogicalComponent> pLogComp,
            String pConfig, String pContext) throws AProxyException;

    /**
     * Changes the context in the root configuration of all given nodes and their linked child nodes to the given Solar
     * context.
     * 
     * @param pSelection A list of menu selected nodes.
     * @param pSolarContext A list of logical components that represent the desired Solar context of the child nodes.
     * @throws AProxyException
     */
    public void setContext(INodeId[] pSelection, ALogicalComponent[] pSolarContext) throws AProxyException;

    /**
     * Takes no arguments and declares no AProxyException, so callers can use it as a plain check
     * before the other calls.
     */
    public boolean isAvailable();
    
    
    /**
     * Declares no AProxyException, like isAvailable.
     */
    public boolean isJcoMissing();
    
    /**
     * Performs handshake with ABAP system.
     * 
     * @param pConnectionData Connection data.
     * @return version number of ABAP 
     * @throws AProxyException if an exception occurs.
     */
	public int doHandshake(AR3CxnData pConnectionData) throws AProxyException;
    
    /**
     * Provides the project ID and type of the project of the given scenario or template.
     *
     *
     * @param pSCConnection SAP connection
     * @param pFolderID root folder ID
     * @return project ID and type of the project of the given scenario or template.
     *
     * @throws AProxyException
     */
    public AProjectData getProjectInfo(AR3CxnData pSCConnection, INodeId pFolderID)
            throws AProxyException;

    /**
     * This method returns linked Solar scenarios and templates. 
     *
     * @param pEntityId node id of a SOA method or SOA configuration
     *
     * @return linked Solar scenarios.
     *
     * @throws AProxyException
     */
    public Collection getLinkedSystems(INodeId pEntityId) throws AProxyException;

    /**
     * Creates a Solar function for a SOA method.
     *
     * @param pMethodID Node-ID of the SOA method.
     * @param pType Solar function type.
     * @param pName Name of the client-extension.
     * @param pOverWriteFunctionId
     * @param pFlagST
     *
     * @throws AProxyException
     */
    public void createSolarFunction(INodeId pMethodID,
                                            int pType,
                                            String pName,
                                            String pOverWriteFunctionId,
                                            boolean pFlagST) throws AProxyException;

    /**
     * Counterpart of createSolarFunction that also takes pTCode and pParameterTransaction. It has
     * no pFlagST.
     */
    public void createSolarTCode(INodeId pMethodID,
                                         int pType,
                                         String pTCode,
                                         String pParameterTransaction,
                                         String pName,
                                         String pOverWriteFunctionId) throws AProxyException;
    
    
    
    /**
     * The raw Collection leaves the element type unfixed by the signature, so callers must cast
     * each element.
     */
    public Collection getDocumentationTypes(AR3CxnData pConnectionData) throws AProxyException;
    
    /**
     * Transforms a template project from the current database to the SAP system.
     * @param pRootId node ID of the root configuration
     * @param pIDs database context
     * @return progress report BI
     * @throws AProxyException
     */
    public IProgressResultsFileTransferBI transformTemplate(INodeId pRootId,
                                                            IDatabaseContext pIDs) throws AProxyException;
    
    /**
     * Same parameters and result type as transformTemplate.
     */
    public IProgressResultsFileTransferBI transformSolution(INodeId pRootId,
                                                            IDatabaseContext pIDs) throws AProxyException;

    /**
     * Same parameters and result type as transformTemplate.
     */
    public IProgressResultsFileTransferBI transformMaintenance(INodeId pRootId,
                                                               IDatabaseContext pIDs) throws AProxyException;

    /**
     * Retrieves all method configurations which provides relation attributes.
     * 
     * @return All method configurations which provides relation attributes.
     * @throws AProxyException   
     */
    public String[] getMethodConfigurations() throws AProxyException;
    
    /**
     * Allows the appointment of a method configuration to use.
     * 
     * @param pConfigurationName Name of the provided method configuration.
     * @throws AProxyException
     */
    public void addMethodConfiguration(String pConfigurationName) throws AProxyException;
    
    /**
     * Deletes an inactive method configuration from the cache.
     * 
     * @param pConfigurationName Name of the method configuration.
     * @throws AProxyException
     */
    public String deleteMethodConfiguration(String pConfigurationName) throws AProxyException;

    /**
     * Sets a new configuration as current active configuration.
     * 
     * @param pConfigName Name of the method configuration.
     * @throws AProxyException
     */
    public String setCurrent(String pConfigName) throws AProxyException;
    
    /**
     * Gets the configurations and tries to set the current editable configuration.
     * 
     * @param pConfigName
     * @throws AProxyException
     */
    public String setEditable(String pConfigName) throws AProxyException;
    
    /**
     * Retrieves the name of the current active method configuration.
     * 
     * @return Name of the current active method configuration.
     * @throws AProxyException
     */
    public String getCurrent() throws AProxyException;
    
    /**
     * Retrieves the name of the current SoA project.
     * 
     * @param pConfigName Name of the method configuration.
     * @return Name of the current SoA project.
     * @throws AProxyException
     */
    public String getProjectConfiguration(String pConfigName) throws AProxyException;

    /**
     * Retrieves the guid of the current SoA method configuration of pNodeId.
     * 	
     * @param pNodeId NodeId of srs to provide the related guid of its SoA method configuration. 
     * @return the guid of the current SoA method configuration
     * @throws AProxyException
     */
	public String getRootConfiguration(INodeId pNodeId) throws AProxyException;

	/**
	 * writes info about the pConfigName method configuration to pSbjId. 
	 * 
	 * @param pSbjId subject to get the information for
	 * @param pConfigName guid of the method configuration 
	 * @throws AProxyException
	 */
	public void logConfigurationInfo(INodeId pSbjId, String pConfigName) throws AProxyException;
	
	/**
	 * writes info about the pRootOldGrid method configuration of the current active root configuration of pSbjId, 
	 * which is different from the pOkedResouceGUID resource.
	 *   
	 * @param pSbjId subject to get the information for
	 * @param pOkedResouceGUID guid of the resource, to context which configuration would be used.
	 * @param pRootOldGrid guid of the old root configuration 
	 * @throws AProxyException
	 */
	public void logDifferentConfigurationInfo(INodeId pSbjId, String pOkedResouceGUID, String pRootOldGrid)throws AProxyException;

	/**
	 * writes info about the pRootOldGrid method configuration of the current active root configuration of pSbjId, 
	 * which has changed compared to the pOkedResouceGUID resource.
	 *   
	 * @param pSbjId subject to get the information for
	 * @param pOkedResouceGUID guid of the resource, to context which configuration would be used.
	 * @param pRootOldGrid guid of the old root configuration 
	 * @throws AProxyException
	 */
	
	public void logChangedConfigurationInfo(INodeId pSbjId, String pOkedResouceGUID, String pRootOldGrid)throws AProxyException;

	/**
	 * Takes a GUID, while addMethodConfiguration and deleteMethodConfiguration take a
	 * configuration name.
	 */
	public void removeCorruptedMethodConfiguration(String pGUID) throws AProxyException;
}
