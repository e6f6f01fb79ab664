/*
 * Forwards client requests for the solar business-logic component to a remote ISolarBI object and
 * turns client types into the server's structures and back. Each public call follows the same
 * path. It converts the SAP connection data, option sets and node ids with the private convert,
 * getDbInfo and createVSOIds helpers, calls m_server, and wraps WebSolarException and
 * ErrorCodeException into AProxyException. getExceptionCode maps the error codes, and
 * fireReleaseConnectionEvent runs first for calls that carry connection data. The constructor
 * probes the component once. isAvailable later re-fetches it with a bounded retry count and a 30
 * second back-off, so later calls may reach a fresh m_server reference.
 */
package com.quadetro.aris.client.serverproxy.solar;

import com.quadetro.aris.client.common.solar.AOptionFactory;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cscommon.solar.conflict.AConflict;
import com.quadetro.aris.cscommon.solar.conflict.AConflictComparator;
import com.quadetro.aris.cscommon.solar.conflict.ALogicalComponent;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.aris.ISessionBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.solar.ConflictLine;
import com.quadetro.aris.cltech.common.core.solar.ContextResolver;
import com.quadetro.aris.cltech.common.core.solar.DatabaseInfo;
import com.quadetro.aris.cltech.common.core.solar.DocumentationType;
import com.quadetro.aris.cltech.common.core.solar.FunctionCreate;
import com.quadetro.aris.cltech.common.core.solar.ISolarBI;
import com.quadetro.aris.cltech.common.core.solar.ISolarHelper;
import com.quadetro.aris.cltech.common.core.solar.LogicalComponent;
import com.quadetro.aris.cltech.common.core.solar.LogicalComponentListOfListHolder;
import com.quadetro.aris.cltech.common.core.solar.MethodOption;
import com.quadetro.aris.cltech.common.core.solar.NodeInformation;
import com.quadetro.aris.cltech.common.core.solar.NodeInformationHolder;
import com.quadetro.aris.cltech.common.core.solar.Option;
import com.quadetro.aris.cltech.common.core.solar.ProjectData;
import com.quadetro.aris.cltech.common.core.solar.SAPR3Connection;
import com.quadetro.aris.cltech.common.core.solar.SpecialOption;
import com.quadetro.aris.cltech.common.core.solar.StringListHolder;
import com.quadetro.aris.cltech.common.core.solar.TransferOption;
import com.quadetro.aris.cltech.common.core.solar.WebSolarException;
import com.quadetro.aris.cltech.common.core.solar.ProjectDataEx;
import com.quadetro.aris.cltech.common.core.solar.SolarTCEProjectNodeInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.solar.ACorruptedMethodConfigurationException;
import com.quadetro.aris.cscommon.solar.ADocType;
import com.quadetro.aris.cscommon.solar.AMethodConfiguration;
import com.quadetro.aris.cscommon.solar.ASolarOptions;
import com.quadetro.aris.cscommon.solar.ATooManyAttributesException;
import com.quadetro.utils.crypt.APasswordHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * this class is the application server proxy for the bl solar component
 * 
 */
public final class ASolarProxy implements ISolarProxy {

    /**
     * Remote solar component, narrowed from the handler's BL component. isAvailable replaces it on
     * each retry, so calls after a successful retry go to the new reference.
     */
    private ISolarBI m_server;
    /**
     * Supplies the remote component and, in both getDbInfo variants, the database access that
     * yields the DB session id sent with most calls.
     */
    private IServerAccessHandler m_serverAccessHandler = null;
    /**
     * Starts true. The constructor and the retry branch of isAvailable set it false only when
     * obtaining or probing the component throws something other than WebSolarException.
     */
    private boolean m_bAvailable = true;
    /**
     * Set whenever the availability probe throws WebSolarException. Nothing in this class sets it
     * back to false.
     */
    private boolean m_bJcoMissing = false;
    private ICommandController m_controller;

    /**
     * Number of reconnect attempts isAvailable makes before it waits for the 30 second window to
     * pass.
     */
    private static final int MAX_RETRIES = 3;
    /**
     * Attempts made by this instance since the last reset. Only isAvailable reads and writes it.
     */
    private int m_nRetries;
    /**
     * Static, so it is shared by every instance. Each retry attempt by any proxy moves the
     * back-off window for all of them.
     */
    private static long sm_lastAvailabilityCheck;

    /**
     * Fetches and probes the component at once, so the availability flags are meaningful before
     * the first call; the constructor never throws for a failed probe.
     */
    public ASolarProxy(IServerAccessHandler serverAccessHandler) {
        m_serverAccessHandler = serverAccessHandler;
        try{
            m_server = ISolarHelper.narrow(serverAccessHandler.getBLComponent(AServerProxyType.SOLAR));
            // The return value is ignored. The call serves as a probe, and only whether it throws
            // decides the flags set below.
            m_server.isAvailable();
        } catch(WebSolarException e){
            // A WebSolarException here leaves m_bAvailable true, so the proxy counts as available
            // while isJcoMissing reports true.
            m_bJcoMissing = true;
        } catch (Exception e) {
            // Any other failure, including one from getBLComponent or narrow, marks the proxy
            // unavailable, which lets isAvailable try again later.
            m_bAvailable = false;
        }
    }

    /**
     * Package-private access to the raw remote reference. It returns whatever m_server holds at
     * the moment, including a reference replaced by isAvailable.
     */
    IArisComponentBI getIArisComponent() {
        return m_server;
    }

    /**
     * Lists the projects visible through the given SAP connection for the node's database. The
     * result is converted by convert(ProjectData[]), which drops the project type and sorts.
     */
    public AProjectData[] getProjects(AR3CxnData cxnData, INodeId id) throws AProxyException {
        try {
            return convert(m_server.getProjects(convert(cxnData), getDbInfo(id)));
        } catch (WebSolarException e) {
            // Runs before the rethrow so that an error with code 4 resets the cached password for
            // this connection. The caller still gets the exception.
            fireReleaseConnectionEvent(cxnData, e);
            // The server's numeric code is remapped by getExceptionCode. The error code string and
            // message pass through unchanged.
            throw new AProxyException(getExceptionCode(e), e.m_sErrorCodeString, e
                    .m_sErrorMessage, e);
        } catch (ErrorCodeException e) {
            // This method reports ErrorCodeException with code 0, while most other methods here
            // use -1 for the same exception type.
            throw new AProxyException(0, e.m_sErrorCodeString, e.getMessage(), e);
        }
    }

    /**
     * Same request as getProjects but through getProjectsEx. Each entry keeps its project type via
     * the three-argument AProjectData constructor.
     */
    public AProjectData[] getProjectsEx(AR3CxnData cxnData, INodeId id) throws AProxyException {
        try {
            ProjectDataEx[] projectData = m_server.getProjectsEx(convert(cxnData), getDbInfo(id));
            AProjectData[] rvalue = new AProjectData[projectData.length];
            for (int i = 0; i < projectData.length; i++) {
                rvalue[i] = new AProjectData(projectData[i].m_sProjectName, projectData[i].m_sProjectId,
                        projectData[i].m_lProjectType);
            }
            // Sorts in place using AProjectData's natural ordering, so callers get that order and
            // not the order the server sent.
            Arrays.sort(rvalue);
            return rvalue;
        } catch (WebSolarException e) {
            fireReleaseConnectionEvent(cxnData, e);
            throw new AProxyException(getExceptionCode(e), e.m_sErrorCodeString, e
                    .m_sErrorMessage, e);
        } catch (ErrorCodeException e) {
            throw new AProxyException(0, e.m_sErrorCodeString, e.getMessage(), e);
        }
    }

    /**
     * Returns the SAP id and origin the server reports for one project, copied into a client-side
     * value object.
     */
    public ASolarTCEProjectNodeData getSolarTCEProjectNodeInfo(AR3CxnData cxnData, String projectSapId) throws AProxyException {
        try {
            SolarTCEProjectNodeInfo info = m_server.getSolarTCEProjectNodeInfo(convert(cxnData), projectSapId);
            return new ASolarTCEProjectNodeData(info.m_sSapId, info.m_sOrigin);
        } catch (WebSolarException e) {
            fireReleaseConnectionEvent(cxnData, e);
            throw new AProxyException(getExceptionCode(e), e.m_sErrorCodeString, e
                    .m_sErrorMessage, e);
        } catch (ErrorCodeException e) {
            throw new AProxyException(0, e.m_sErrorCodeString, e.getMessage(), e);
        }
    }

    /**
     * Reads a project node's name, id and type. The server fills an out-parameter holder instead
     * of returning a value.
     */
    public AProjectData getProjectInfo(AR3CxnData cxnData, INodeId id) throws AProxyException {
        try {
            // The holder must exist before the call because the server writes its result into
            // holder.value, which is read right after.
            NodeInformationHolder holder = new NodeInformationHolder();
            m_server.getProjectNodeInfo(convert(cxnData), getDbInfo(id),
                    ANodeIdFactory.createVNodeId(id).toVSOID(), holder);
            NodeInformation info = holder.value;
            // unknown project types are passed on as -1
            int iType = -1;
            // Only the types 0, 1 and 2 pass through. For example, a reported type of 1 yields 1,
            // while 5 or -3 falls through and yields -1.
            if (info.m_lProjectType == 0) {
                iType = 0;
            } else if (info.m_lProjectType == 1) {
                iType = 1;
            } else if (info.m_lProjectType == 2) {
                iType = 2;
            }
            // Unlike the other project methods, ErrorCodeException is not caught here, so only
            // WebSolarException is wrapped into AProxyException.
            return new AProjectData(info.m_sProjectName, info.m_sProjectId,
                    iType);
        } catch (WebSolarException e) {
            fireReleaseConnectionEvent(cxnData, e);
            throw new AProxyException(getExceptionCode(e), e.m_sErrorCodeString, e
                    .m_sErrorMessage, e);
        }
    }

    /**
     * Starts creating a scenario pool for the project on the server and returns the server's
     * progress/file-transfer object.
     */
    public IProgressResultsFileTransferBI createScenarioPool(AR3CxnData cxnData,
            INodeId projectId, ASolarOptions params, String scenarioName,
            ContextResolver[] resolvers) throws AProxyException {
        try {
            // Client options become the server's Option struct before the call. A null params
            // argument fails inside convert with a NullPointerException before anything is sent.
            Option option = convert(params);
            return m_server.createScenarioPool(convert(cxnData),
                    getDbInfo(projectId), ANodeIdFactory.createVNodeId(
                            projectId).toVSOID(), scenarioName, resolvers,
                    option);
        } catch (WebSolarException e) {
            fireReleaseConnectionEvent(cxnData, e);
            throw new AProxyException(getExceptionCode(e), e.m_sErrorCodeString, e
                    .m_sErrorMessage, e);
        }
    }

    /**
     * Returns true whenever the server call completes without WebSolarException, and the call's
     * result is not consulted. A failure reaches the caller as AProxyException, with no connection
     * release because no connection data is involved.
     */
    public boolean isScenario(INodeId projectId) throws AProxyException {
        try {
            m_server.isScenario(getDbInfo(projectId), ANodeIdFactory.createVNodeId(projectId).toVSOID());
            return true;
        } catch (WebSolarException e) {
            throw new AProxyException(getExceptionCode(e), e.m_sErrorCodeString, e.m_sErrorMessage, e);
        }
    }
    
    /**
     * Synchronises the given scenarios with a scenario pool. The database info comes from the
     * first scenario, so the array must not be empty; an empty array throws
     * ArrayIndexOutOfBoundsException before the server is called.
     */
    public IProgressResultsFileTransferBI syncScenario(AR3CxnData cxnData, INodeId[] scenarios, String scenarioPool, ContextResolver[] contextResolvers, ASolarOptions options ) throws AProxyException{
        try {
            Option option = convert(options);
            return m_server.syncScenario(convert(cxnData), getDbInfo(scenarios[0]), createVSOIds(scenarios), scenarioPool, contextResolvers, option);
        } catch (WebSolarException e) {
            fireReleaseConnectionEvent(cxnData, e);
            throw new AProxyException(getExceptionCode(e), e.m_sErrorCodeString, e.m_sErrorMessage, e);
        }
    }

    /**
     * Runs a synchronisation for the given nodes. As in syncScenario, the first node supplies the
     * database info and the array must hold at least one element.
     */
    public IProgressResultsFileTransferBI synchronize(AR3CxnData cxnData, INodeId[] vNodeIds, ASolarOptions asapOptions, String projectName, ContextResolver[] allDifferences) throws AProxyException
    {
        try {
            return m_server.sync(convert(cxnData), getDbInfo(vNodeIds[0]), createVSOIds(vNodeIds), convert(asapOptions), projectName, allDifferences);
        } catch (WebSolarException e) {
            fireReleaseConnectionEvent(cxnData, e);
            throw new AProxyException(getExceptionCode(e), e.m_sErrorCodeString, e.m_sErrorMessage, e);
        } catch (ErrorCodeException e) {
            // The stack trace is printed before wrapping, and the error is reported with proxy
            // code -1.
            e.printStackTrace();
            throw new AProxyException(-1, e.m_sErrorCodeString, e.m_sErrorMessage, e);
        }
    }

    /**
     * Fetches conflict lines from the server. When allEntries is set, the caller's lines are sent
     * along and the results are merged into a map keyed by integer. When it is not set, an empty
     * list is sent and the results are returned in server order.
     */
    public List<AConflict> getConflicts(AR3CxnData cxnData, String projectName, boolean allEntries, List<AConflict> specifiedLines, int selectedSystem) throws AProxyException
    {
        ConflictLine[] outboundConfs = null;
        AConflict[] conflicts = null;
        Map<Integer, AConflict> allConfMap = null;

        try {
            if (allEntries) {
                // LinkedHashMap keeps insertion order. Keys come first from the caller's line
                // numbers, in the list's order before sorting, each mapped to null.
                allConfMap = new LinkedHashMap<Integer, AConflict>();
                for (AConflict c : specifiedLines) {
                    allConfMap.put(c.getLineNumber(), null);
                }
                
                // Sorts the caller's list in place, so the caller sees its list reordered. The map
                // above was filled before this sort and keeps the unsorted order.
                Collections.sort(specifiedLines, AConflictComparator.getInstance());
                // The array length equals the number of specified lines. Each entry is converted
                // one by one in sorted order below.
                outboundConfs = new ConflictLine[specifiedLines.toArray(new AConflict[0]).length];
                int i = 0;
                for (AConflict con : specifiedLines) {
                    outboundConfs[i] = AConflict.convertToCorbaConflict(con);
                    i++;
                }
            } else {
                // Without allEntries the server receives no lines, and the results are converted
                // directly in the else branch further down.
                outboundConfs = new ConflictLine[0];
                conflicts = new AConflict[0];
            }

            ConflictLine[] corbaConflicts = m_server.getConflicts(convert(cxnData), projectName, allEntries, outboundConfs, selectedSystem);
            // Sized for the direct path. In the allEntries path this array is replaced after the
            // merge.
            conflicts = new AConflict[corbaConflicts.length];
            int j = 0;
            if (allEntries) {
                for (ConflictLine corbaConf : corbaConflicts) {
                    // Results are keyed by their position j, not by a line number. Example: caller
                    // line numbers 5 and 0 give {5:null, 0:null}. Two results then give {5:null,
                    // 0:c0, 1:c1}, so the list is [null, c0, c1].
                    allConfMap.put(j, AConflict.convertFromCorbaConflict(corbaConf, j));
                    j++;
                }

                // The size is the number of distinct keys: the caller's line numbers plus any
                // result positions not already among them.
                conflicts = new AConflict[allConfMap.size()];
                Iterator<AConflict> allIt = allConfMap.values().iterator();
                int i = 0;
                // Values are copied in map iteration order, so keys that no result position
                // matched contribute null entries.
                while (allIt.hasNext()) {
                    conflicts[i] = allIt.next();
                    i++;
                }
            } else {
                for (ConflictLine corbaConf : corbaConflicts) {
                    conflicts[j] = AConflict.convertFromCorbaConflict(corbaConf, j);
                    j++;
                }
            }
            // Arrays.asList returns a fixed-size list backed by the array, so add or remove on the
            // result throws UnsupportedOperationException.
            return Arrays.asList(conflicts);

        } catch (WebSolarException e) {
            fireReleaseConnectionEvent(cxnData, e);
            throw new AProxyException(getExceptionCode(e), e.m_sErrorCodeString, e.m_sErrorMessage, e);
        } catch (ErrorCodeException e) {
            throw new AProxyException(-1, e.m_sErrorCodeString, e.getMessage(), e);
        }
    }

    /**
     * Asks the server whether the given logical components satisfy the context query. If they do
     * not, it collects the groups of missing components that the server reports.
     */
    public AContextProofResult proofContext(AR3CxnData cxnData, Collection<ALogicalComponent> context, String projectName, String contextQuery) throws AProxyException {
        try {
            // The outbound array follows the collection's iteration order and is sized from
            // context.size(), so a null context fails here.
            LogicalComponent[] outboundContext = new LogicalComponent[context.size()];
            int i = 0;
            for (ALogicalComponent aLogicalComponent : context) {
                outboundContext[i] = ALogicalComponent.convertToCorbaLogicalComponent(aLogicalComponent);
                i++;
            }
            LogicalComponentListOfListHolder holder = new LogicalComponentListOfListHolder();
            // The holder starts as an empty two-dimensional array. If the server leaves it
            // unchanged, a failed proof yields an empty collection of missing groups.
            LogicalComponent[][] f = new LogicalComponent[0][0];
            holder.value = f;

            AContextProofResult result = new AContextProofResult();
            // The server returns true for a passing proof. The negation stores it as proofFailed.
            result.setProofFailed(!m_server.proofContext(convert(cxnData), outboundContext, projectName, contextQuery, holder));
            if (result.isProofFailed()) {            
                Collection<Collection<ALogicalComponent>> missingComps = new ArrayList<Collection<ALogicalComponent>>();
                // Each inner server array becomes one collection, and the grouping is kept.
                // Missing components are set only when the proof failed; otherwise the result
                // carries none.
                for (int j = 0; j < holder.value.length; j++) {
                    Collection<ALogicalComponent> missingCompsCol = new ArrayList<ALogicalComponent>();
                    for (int k = 0; k < holder.value[j].length; k++) {
                        missingCompsCol.add(ALogicalComponent.convertFromCorbaLogicalComponent(holder.value[j][k]));
                    }
                    missingComps.add(missingCompsCol);
                }
                result.setMissingComps(missingComps);
            }
            return result;

        } catch (WebSolarException e) {
            fireReleaseConnectionEvent(cxnData, e);
            throw new AProxyException(getExceptionCode(e), e.m_sErrorCodeString, e.m_sErrorMessage, e);
        } catch (ErrorCodeException e) {
            throw new AProxyException(-1, e.m_sErrorCodeString, e.getMessage(), e);
        }
    }

    /**
     * Assigns the given logical components as context to every listed node. The database info
     * comes from the first node, so vNodeIds must not be empty.
     */
    public void setContext(INodeId[] vNodeIds, ALogicalComponent[] allLogicalComps) throws AProxyException {
        try {
            VSOID[] vsoIds = new VSOID[vNodeIds.length];
            for (int i = 0; i < vNodeIds.length; i++) {
                vsoIds[i] = ANodeIdFactory.createVNodeId(vNodeIds[i]).toVSOID();
            }

            LogicalComponent[] allComps = new LogicalComponent[allLogicalComps.length];
            for (int i = 0; i < allLogicalComps.length; i++) {
                allComps[i] = ALogicalComponent.convertToCorbaLogicalComponent(allLogicalComps[i]);
            }
            // All ids and components are converted before this single server call, so a conversion
            // error means nothing is sent.
            m_server.setContext(getDbInfo(vNodeIds[0]), vsoIds, allComps);
        } catch (WebSolarException e) {
            // No connection data is involved here, so no release event is fired before the
            // rethrow.
            throw new AProxyException(getExceptionCode(e), e.m_sErrorCodeString, e.m_sErrorMessage, e);
        }
    }

    /**
     * Builds project entries without a type, using the two-argument AProjectData constructor, and
     * sorts them by AProjectData's natural order, as getProjectsEx does.
     */
    private AProjectData[] convert(ProjectData[] projectData) {
        AProjectData[] rvalue = new AProjectData[projectData.length];
        for (int i = 0; i < projectData.length; i++) {
            ProjectData data = projectData[i];
            rvalue[i] = new AProjectData(data.m_sProjectName, data.m_sProjectId);
        }
        Arrays.sort(rvalue);
        return rvalue;
    }

    /**
     * Copies every field of the client option set into the server's Option struct, made of a
     * transfer part, a method part and a special part. The arguments are positional, so their
     * order must match the TransferOption constructor exactly. A null option part throws
     * NullPointerException.
     */
    private Option convert(ASolarOptions asapOptions) {
        TransferOption transfOpt = new TransferOption(
                asapOptions.getTransferOption().getOperationType(),
                asapOptions.getTransferOption().isToSolar(),
                asapOptions.getTransferOption().isRecursive(),
                asapOptions.getTransferOption().isTCodeScope(),
                asapOptions.getTransferOption().isStructureName(),
                asapOptions.getTransferOption().isStructureScope(),
                asapOptions.getTransferOption().isTCodeAdd(),
                asapOptions.getTransferOption().isTCodeDelete(),
                asapOptions.getTransferOption().isStructureAdd(),
                asapOptions.getTransferOption().isStructureDelete(),
                asapOptions.getTransferOption().isOutscopeDeleted(),
                asapOptions.getTransferOption().isRoleSynchPool(),
                asapOptions.getTransferOption().isRoleDelete(),
                asapOptions.getTransferOption().isRoleAddProject(),
                asapOptions.getTransferOption().getRoleKinds(),
                asapOptions.getTransferOption().isTransferMasterdata(),
                asapOptions.getTransferOption().isTransferDocumentation(),
                asapOptions.getTransferOption().isTransferOrgunits(),
                asapOptions.getTransferOption().isTransferWebLink(),
                asapOptions.getTransferOption().isDeleteUrl(),
                asapOptions.getTransferOption().getWebLinkPrefix(),
                asapOptions.getTransferOption().getWebLinkSuffix(),
                asapOptions.getTransferOption().isDeleteMasterData(),
                asapOptions.getTransferOption().isDeleteDocumentation(),
                asapOptions.getTransferOption().isDeleteOrgUnit(),
                asapOptions.getTransferOption().isDeleteSlave(),
                ADocType.createKeyArrayFromCollection(asapOptions.getTransferOption().getDocTypes()),
                asapOptions.getTransferOption().isKeyword(),
                asapOptions.getTransferOption().isUsingPredefinedContext(),
                asapOptions.getTransferOption().isUseSequence(),
                asapOptions.getTransferOption().isShortcutAdd(),
                asapOptions.getTransferOption().isShortcutDelete(),
                asapOptions.getTransferOption().isUseConfiguration());
        // The method part carries the project, scenario and process model types, in that order.
        MethodOption varianceOpt = new MethodOption(asapOptions.getMethodOption().getProjectModelType(),
                asapOptions.getMethodOption().getScenarioModelType(),
                asapOptions.getMethodOption().getProcessModelType());
        // The special part carries the template GUID and the relayout flag.
        SpecialOption specialOpt = new SpecialOption(
                asapOptions.getSpecialOption().getTemplateGuid(),
                asapOptions.getSpecialOption().isRelayoutFad());
        return new Option(transfOpt, varianceOpt, specialOpt);
    }

    /**
     * Builds the server connection struct. Most null strings become "", but the client and the web
     * service URL are passed as they are. The password is replaced by "" when null and then passed
     * through APasswordHelper.encryptPassword before it is sent.
     */
    private SAPR3Connection convert(AR3CxnData cxnData) {
        return new SAPR3Connection(cxnData.m_sClient,
            cxnData.m_sUser != null ? cxnData.m_sUser : "",
            APasswordHelper.encryptPassword(cxnData.m_sPassword != null ? cxnData.m_sPassword : ""), cxnData.m_sLanguage != null ? cxnData.m_sLanguage
                    : "", cxnData.m_sSysNr != null ? cxnData.m_sSysNr : "",
            cxnData.m_sAppServer != null ? cxnData.m_sAppServer : "",
            cxnData.m_sSapRouterString != null ? cxnData.m_sSapRouterString : "",
            cxnData.m_sOrigin != null ? cxnData.m_sOrigin : "",
            cxnData.m_sRouter2 != null ? cxnData.m_sRouter2 : "",
            cxnData.m_sRouterChoice != null ? cxnData.m_sRouterChoice : "",
            cxnData.m_sDescription != null ? cxnData.m_sDescription : "",
            cxnData.m_sMSSrvName != null ? cxnData.m_sMSSrvName : "",
            cxnData.m_sMSSysName != null ? cxnData.m_sMSSysName : "",
            cxnData.m_sMSSrvPort != null ? cxnData.m_sMSSrvPort : "",            
            cxnData.m_sUrl != null ? cxnData.m_sUrl : "",
            cxnData.m_sWebServiceUrl);
    }

    /**
     * return true, if the proxied component is avaible.
     * 
     * @return boolean
     */
    public boolean isAvailable() {
        // Probing happens only while the proxy is marked unavailable. Once a probe succeeds, later
        // calls return true without contacting the server.
        if (!m_bAvailable) {
            // Example: after three failed attempts, calls return false without trying until more
            // than 30000 ms have passed since the last attempt by any instance. The next call then
            // only resets the counter, and the one after that tries again.
            if (m_nRetries < MAX_RETRIES) {
                try {
                    m_server = ISolarHelper.narrow(m_serverAccessHandler.getBLComponent(AServerProxyType.SOLAR));
                    m_server.isAvailable();
                    // Set only when both fetching and probing the component complete without an
                    // exception.
                    m_bAvailable = true;
                } catch(WebSolarException e){
                    // In this branch m_bAvailable was already false and stays false, unlike in the
                    // constructor, where a WebSolarException leaves it true.
                    m_bJcoMissing = true;
                } catch (Exception e) {
                    m_bAvailable = false;
                }
                m_nRetries++;
                // Recorded after every attempt, whether it succeeded or not, and shared through
                // the static field with all instances.
                sm_lastAvailabilityCheck = System.currentTimeMillis();
            } else {
                // allow new retries once 30 seconds have passed since the last check
                if (System.currentTimeMillis() - sm_lastAvailabilityCheck > 30000) {
                    // Only the counter is reset here. This call makes no attempt and still returns
                    // false.
                    m_nRetries = 0;
                }
            }
        }
        return m_bAvailable;
    }

    /**
     * Reports the flag set by the constructor or by isAvailable whenever the probe threw
     * WebSolarException.
     */
    public boolean isJcoMissing(){
        return m_bJcoMissing;
    }
    
    /**
     * generates a vbDatabasInfo object based on the the id parameter.
     * 
     * @param id
     * @return vbDatabaseInfo
     */
    private DatabaseInfo getDbInfo(INodeId id) {
        // Pairs the DB session id of the node's database context with the client session id. The
        // client id stays -1 when no session exists or the lookup throws ServerException, which is
        // only logged.
        long lCltOrgId = -1;
        // Assumes the node's server context is an IServerAccessHandler. Any other type throws
        // ClassCastException.
        ISessionBI sessionBI = ((IServerAccessHandler)id.getServerContext()).getSession();
        if(sessionBI != null){
            try {
                lCltOrgId = sessionBI.getSessionId();
            } catch (ServerException e) {
                ADebug.printStackTrace(e);
            }
        }
        // The DB session is resolved through this proxy's own handler, while the client session
        // above comes from the node's server context.
        return new DatabaseInfo(m_serverAccessHandler.getDatabaseAccess(
                id.getDatabaseContext()).getDBSessionId(), lCltOrgId);
    }

    /**
     * generates a vbDatabasInfo object based on the the IDatabaseContext
     * parameter.
     * 
     * @param context
     * @return vbDatabaseInfo
     */
    private DatabaseInfo getDbInfo(IDatabaseContext context) {
        // Same pairing as the INodeId variant, for callers that have only a database context, such
        // as the source side of the transform methods.
        long lCltOrgId = -1;
        ISessionBI sessionBI = ((IServerAccessHandler)context.getServerContext()).getSession();
        if(sessionBI != null){
            try {
                lCltOrgId = sessionBI.getSessionId();
            } catch (ServerException e) {
                ADebug.printStackTrace(e);
            }
        }
        return new DatabaseInfo(m_serverAccessHandler.getDatabaseAccess(
                context).getDBSessionId(), lCltOrgId);
    }

    /**
     * create VSOId array from INodeId elements
     * 
     * @param ids
     * @return VSOId
     */
    private VSOID[] createVSOIds(INodeId[] ids) {
        // Converts each id in order, so position i in the result matches position i in the input.
        // An empty input gives an empty array.
        VSOID[] vsoIds = new VSOID[ids.length];
        for (int i = 0; i < ids.length; i++) {
            vsoIds[i] = ANodeIdFactory.createVNodeId(ids[i]).toVSOID();
        }
        return vsoIds;
    }

    /**
     * converts the ASAP error code in the exceptionCode using the ProxyExceptionCodes.
     * 
     * @param exception
     * @return long
     */
    private long getExceptionCode(WebSolarException exception) {
        // Maps the server's error code to a proxy error code. Any code without a case, including 4
        // (handled by fireReleaseConnectionEvent), gives -1. For example, both 3 and 13 give 9,
        // and 16 gives 4.
        long lReturn = -1;
        switch (exception.m_lErrorCode) {
            case 2:
                lReturn = 1;
                break;

            case 3:
            case 13:
                lReturn = 9;
                break;

            case 5:
                lReturn = 2;
                break;

            case 6:
                lReturn = 3;
                break;

            case 8:
                lReturn = 5;
                break;

            case 9:
                lReturn = 6;
                break;

            case 10:
                lReturn = 8;
                break;

            case 11:
                lReturn = 7;
                break;

            case 14:
                lReturn = 11;
                break;

            case 15:
                lReturn = 12;
                break;

            case 16:
                lReturn = 4;
                break;

            case 20:
                lReturn = 13;
                break;

            case 21:
                lReturn = 14;
                break;

            case 22:
                lReturn = 15;
                break;

            default:
                break;
        }
        return lReturn;
    }

    /**
     * Always returns the same SOLAR type that is used to fetch the component from the handler.
     */
    public AServerProxyType getProxyType() {
        return AServerProxyType.SOLAR;
    }   
    
    /**
     * resets the password of the given connection in the connection cache
     * if the exception carries error code 4.
     * 
     * @param cxnData, the AR3CxnData whose password is reset
     * @param e, an WebSolarException instance to check for 
     */
    private void fireReleaseConnectionEvent(AR3CxnData cxnData, WebSolarException e){
        // Acts only on error code 4, and any other code returns at once. The cache helper is
        // located by class name at runtime, so this class needs no compile-time reference to it.
        if (e.m_lErrorCode == 4) {
            try {
                //use reflection to reach the cache helper
                Class cacheListenerClass = Class.forName(
                        "com.quadetro.aris.client.components.solar.common.AR3ConnectionCacheHelper"); //$NON-NLS-1$
                Method getCacheMethod = cacheListenerClass.getMethod(
                    "getInstance", new Class[0]); //$NON-NLS-1$
                // getInstance is static, so it is invoked with a null target to obtain the helper
                // instance.
                Object cacheHelper = getCacheMethod.invoke(null, new Object[0]);

                Method releaseMethod = cacheListenerClass.getMethod(
                        "resetCxnPassword", new Class[] {AR3CxnData.class});  //$NON-NLS-1$
                // Resets the password for exactly the connection data used in the failed call.
                releaseMethod.invoke(cacheHelper, new Object[] {cxnData});
            } catch (Exception e1) {
                // ignored
            }
        }
    }
    
    /**
     * Returns the server's handshake result for the converted connection. On failure, the cached
     * password is reset for error code 4 before the rethrow.
     */
    public int doHandshake(AR3CxnData cxnData) throws AProxyException {
        try {
            return m_server.doHandshake(convert(cxnData));
        } catch (WebSolarException e) {
            fireReleaseConnectionEvent(cxnData, e);
            throw new AProxyException(getExceptionCode(e), e.m_sErrorCodeString, e.m_sErrorMessage, e);
        } 
    }
        
    /**
     * Returns the names of systems linked to the node as a new list. The holder is pre-filled with
     * an empty array, so an untouched holder yields an empty collection.
     */
    public Collection getLinkedSystems(INodeId id) throws AProxyException{
        try {
            StringListHolder holder = new StringListHolder();
            holder.value = new String[0];
            m_server.getLinkedSystems(getDbInfo(id), ANodeIdFactory.createVNodeId(id).toVSOID(), holder);
            
            Collection<String> colRet = new ArrayList<String>();
            for (int i = 0; i < holder.value.length; i++) {
                colRet.add(holder.value[i]);
            }
            return colRet;
            
        } catch (WebSolarException e) {
            throw new AProxyException(getExceptionCode(e), e.m_sErrorCodeString, e.m_sErrorMessage, e);
        } catch (ErrorCodeException e) {
            throw new AProxyException(-1, e.m_sErrorCodeString, e.m_sErrorMessage, e);
        } catch (BadOperationException e) {
            // BadOperationException is reported with proxy code 10 and an empty error code string,
            // the same way the create methods below report it.
            throw new AProxyException(10, "", e.getMessage(), e);
        }
    }
    
    /**
     * Creates a function under the node. The FunctionCreate struct takes the name and GUID in its
     * second and third slots and the creation flag in the fourth, and leaves the last two slots
     * empty.
     */
    public void createSolarFunction(INodeId nodeId, int iTypeNr, String sFuncName, String sGUID, boolean bCreateInSap) throws AProxyException {
        try {
            FunctionCreate funcCreate = new FunctionCreate(
                       iTypeNr,
                       sFuncName,
                       sGUID,
                       bCreateInSap,
                       "", 
                       "");
            // Uses the option set AOptionFactory builds for argument 0, converted like
            // caller-supplied options. createSolarTCode uses the same set.
            Option option = convert(AOptionFactory.createOption(0));
           m_server.createFunction(getDbInfo(nodeId),
                    ANodeIdFactory.createVNodeId(nodeId).toVSOID(),
                    funcCreate, option);
        } catch (WebSolarException e) {
            throw new AProxyException(getExceptionCode(e), e
                    .m_sErrorCodeString, e.m_sErrorMessage, e);
        } catch (ErrorCodeException e) {
            throw new AProxyException(
                    -1, e.m_sErrorCodeString, e
                            .m_sErrorMessage, e);
        } catch (BadOperationException e) {
            throw new AProxyException(
                    10, "", //$NON-NLS-1$                
                    e.getMessage(), e);
        }
    }

    /**
     * Uses the same six-slot FunctionCreate as createSolarFunction, filled differently:
     * transaction code and name in slots two and three, the creation flag always false, and scope
     * and GUID in the last two slots.
     */
    public void createSolarTCode(INodeId nodeId, int iTypeNr, String sTCode, String sName, String sScope,
            String sGUID) throws AProxyException {
        try {
            FunctionCreate funcCreate = new FunctionCreate(
                  iTypeNr,
                  sTCode,
                  sName,
                  false,
                   sScope, 
                   sGUID );
            Option option = convert(AOptionFactory.createOption(0));
            m_server.createFunction(getDbInfo(nodeId),
                ANodeIdFactory.createVNodeId(nodeId).toVSOID(),
                funcCreate, option);
        } catch (WebSolarException e) {
            throw new AProxyException(getExceptionCode(e), e
                    .m_sErrorCodeString, e.m_sErrorMessage, e);
        } catch (ErrorCodeException e) {
            throw new AProxyException(
                    -1, e.m_sErrorCodeString, e
                            .getMessage(), e);
        } catch (BadOperationException e) {
            throw new AProxyException(
                    10, "", //$NON-NLS-1$                
                    e.getMessage(), e);
        }
    }
    
    /**
     * Converts each server documentation type into an ADocType of type and description, keeping
     * the server's order, in a new list.
     */
    public Collection getDocumentationTypes(AR3CxnData cxnData) throws AProxyException {
        try {
            DocumentationType[] docType = m_server.getDocumentationTypes(convert(cxnData));
            Collection colDocumentationTypes = new ArrayList();
            for (DocumentationType documentationType : docType) {
                colDocumentationTypes.add(new ADocType(documentationType.m_sType, documentationType.m_sDescription));
            }

            return colDocumentationTypes;
        } catch (WebSolarException e) {
            throw new AProxyException(getExceptionCode(e), e.m_sErrorCodeString, e.m_sErrorMessage, e);
        } catch (ErrorCodeException e) {
            throw new AProxyException(-1, e.m_sErrorCodeString, e.getMessage(), e);
        }
    }
    
    /**
     * The three transform methods call the same server method with the source database, the new
     * project's VSOID and database, and a trailing integer: 1 here, 0 for transformSolution and 2
     * for transformMaintenance.
     */
    public IProgressResultsFileTransferBI transformTemplate(INodeId newProject, IDatabaseContext source)
            throws AProxyException {
        try {
            return m_server.transformTemplate(getDbInfo(source), ANodeIdFactory
                    .createVNodeId(newProject).toVSOID(), getDbInfo(newProject), 1);
        } catch (WebSolarException e) {
            throw new AProxyException(getExceptionCode(e), e
                    .m_sErrorCodeString, e.m_sErrorMessage, e);
        }
    }

    /**
     * Same call as transformTemplate, with trailing argument 0.
     */
    public IProgressResultsFileTransferBI transformSolution(INodeId newProject, IDatabaseContext source)
    throws AProxyException {
        try {
            return m_server.transformTemplate(getDbInfo(source), ANodeIdFactory
                    .createVNodeId(newProject).toVSOID(), getDbInfo(newProject), 0);
        } catch (WebSolarException e) {
            throw new AProxyException(getExceptionCode(e), e
                    .m_sErrorCodeString, e.m_sErrorMessage, e);
        }
    }

    /**
     * Same call as transformTemplate, with trailing argument 2.
     */
    public IProgressResultsFileTransferBI transformMaintenance(INodeId newProject, IDatabaseContext source)
    throws AProxyException {
        try {
            return m_server.transformTemplate(getDbInfo(source), ANodeIdFactory
                    .createVNodeId(newProject).toVSOID(), getDbInfo(newProject), 2);
        } catch (WebSolarException e) {
            throw new AProxyException(getExceptionCode(e), e
                    .m_sErrorCodeString, e.m_sErrorMessage, e);
        }
    }

    public void setController(ICommandController controller) {
        m_controller = controller;
    }


    /**
     * Returns the configurations as serialized strings. getCurrent parses them with
     * AMethodConfiguration.fromString.
     */
    public String[] getMethodConfigurations() throws AProxyException {
        try{
            return m_server.getMethodConfigurations();
        } catch (WebSolarException e) {
            throw new AProxyException(getExceptionCode(e), e
                    .m_sErrorCodeString, e.m_sErrorMessage, e);
        }
    }

    /**
     * Hands the configuration string to the server unchanged. Error codes are mapped as elsewhere.
     */
    public void addMethodConfiguration(String sConfiguration) throws AProxyException {
        try {
            m_server.addMethodConfiguration(sConfiguration);
        } catch (WebSolarException e) {
            throw new AProxyException(getExceptionCode(e), e
                    .m_sErrorCodeString, e.m_sErrorMessage, e);
        }        
    }

    /**
     * Returns whatever string the server gives back for the deletion.
     */
    public String deleteMethodConfiguration(String sName) throws AProxyException {
        try {
            return m_server.deleteMethodConfiguration(sName);
        } catch (WebSolarException e) {
            throw new AProxyException(getExceptionCode(e), e
                    .m_sErrorCodeString, e.m_sErrorMessage, e);
        }
    }

    /**
     * Marks the named configuration current on the server and returns the server's reply string.
     */
    public String setCurrent(String sConfiguration) throws AProxyException {
       try { 
           return m_server.setCurrent(sConfiguration);
       } catch (WebSolarException e) {
           throw new AProxyException(getExceptionCode(e), e
                   .m_sErrorCodeString, e.m_sErrorMessage, e);
        }        
    }

    /**
     * Delegates to the server's setEditableConfiguration and returns its reply.
     */
    public String setEditable(String sConfiguration) throws AProxyException {
        try {
            return m_server.setEditableConfiguration(sConfiguration);
        } catch (WebSolarException e) {
            throw new AProxyException(getExceptionCode(e), e
                    .m_sErrorCodeString, e.m_sErrorMessage, e);
         }        
    }

    /**
     * Scans the configurations in server order and returns the name of the first one flagged
     * current. It returns "" when none is current or the list is empty. A parse error on any entry
     * ends the scan with "", even if a later entry is current.
     */
    public String getCurrent() throws AProxyException {
        // Errors from fetching the list are not caught here, so they reach the caller as
        // AProxyException.
        String[] aMethodConfigurations = getMethodConfigurations();
        for (int i = 0; i < aMethodConfigurations.length; i++) {
            try {
                AMethodConfiguration config = new AMethodConfiguration().fromString(aMethodConfigurations[i]);
                if (config.isCurrent()) {
                    return config.getName();
                }
            } catch (ACorruptedMethodConfigurationException e) {
                return "";
            } catch (ATooManyAttributesException e) {
                return "";
            }
        }
        return "";
    }

    /**
     * Looks up a project's configuration by its project id string. No database info is sent.
     */
    public String getProjectConfiguration(String sProjectId) throws AProxyException {
        try {
            return m_server.getProjectConfiguration(sProjectId);
        } catch (WebSolarException e) {
            throw new AProxyException(getExceptionCode(e), e
                    .m_sErrorCodeString, e.m_sErrorMessage, e);
         }        
    }

    /**
     * Asks the server for the configuration at the project root. It uses the option set from
     * AOptionFactory argument 1, as all three log methods below do.
     */
    public String getRootConfiguration(INodeId project) throws AProxyException {
        try {
            DatabaseInfo dbInfo = getDbInfo(project);
            VSOID rootId = ANodeIdFactory.createVNodeId(project).toVSOID();
            Option option = convert(AOptionFactory.createOption(1));
            return m_server.getRootConfiguration(rootId, dbInfo, option);
        } catch (WebSolarException e) {
            throw new AProxyException(getExceptionCode(e), e
                    .m_sErrorCodeString, e.m_sErrorMessage, e);
        }
    }

    /**
     * Writes the given text to the server's configuration log for the project root.
     */
    public void logConfigurationInfo(INodeId project, String sInfo) throws AProxyException {
        try {
            DatabaseInfo dbInfo = getDbInfo(project);
            VSOID rootId = ANodeIdFactory.createVNodeId(project).toVSOID();
            Option option = convert(AOptionFactory.createOption(1));
            m_server.logConfigurationInfo(rootId, dbInfo, option, sInfo);
        } catch (WebSolarException e) {
            throw new AProxyException(getExceptionCode(e), e
                    .m_sErrorCodeString, e.m_sErrorMessage, e);
        }        
    }
    
    /**
     * The server method receives the project configuration before the root configuration, the
     * reverse of this method's parameter order.
     */
    public void logDifferentConfigurationInfo(INodeId project, String sRootConfiguration,
            String sProjectConfiguration) throws AProxyException {
        try {
            DatabaseInfo dbInfo = getDbInfo(project);
            VSOID rootId = ANodeIdFactory.createVNodeId(project).toVSOID();
            Option option = convert(AOptionFactory.createOption(1));
            m_server.logDifferentConfigurationInfo(rootId, dbInfo, option, sProjectConfiguration, sRootConfiguration);
        } catch (WebSolarException e) {
            throw new AProxyException(getExceptionCode(e), e
                    .m_sErrorCodeString, e.m_sErrorMessage, e);
         }        
    }
    
    /**
     * Forwards to logConfigurationChangedInfo with the old state before the new state.
     */
    public void logChangedConfigurationInfo(INodeId project, String sOldState,
            String sNewState) throws AProxyException {
        try {
            DatabaseInfo dbInfo = getDbInfo(project);
            VSOID rootId = ANodeIdFactory.createVNodeId(project).toVSOID();
            Option option = convert(AOptionFactory.createOption(1));
            m_server.logConfigurationChangedInfo(rootId, dbInfo, option, sOldState, sNewState);
        } catch (WebSolarException e) {
            throw new AProxyException(getExceptionCode(e), e
                    .m_sErrorCodeString, e.m_sErrorMessage, e);
         }        
    }

    /**
     * Asks the server to remove the given corrupted configuration. Errors are mapped as in the
     * other configuration calls.
     */
    public void removeCorruptedMethodConfiguration(String configuration) throws AProxyException {
        try {
            m_server.removeCorruptedMethodConfiguration(configuration);
        } catch (WebSolarException e) {
            throw new AProxyException(getExceptionCode(e), e
                    .m_sErrorCodeString, e.m_sErrorMessage, e);
         }        
    }
}
