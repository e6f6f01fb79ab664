/*
 * Serves the business-object cube to clients: ratio-node trees loaded by node ID or by tree index
 * range, KPI definitions, sheets, value formats parsed from the project's XML, and savepoint
 * synchronisation state. Each public method wraps its work in an anonymous ABOExecuter run for the
 * given session. The data-layer methods open a transaction on a fresh ABODLAccess and release it
 * in a finally block. Ratio-node loading fills one OID-keyed map across queries: savepoint
 * dependency maps are computed first, then each new record becomes a VBORatioNodeTree, connection
 * records fill the successor ranges, and getFullRatioNodes drops nodes whose successor array was
 * never set. Value formats come from the inner AValueFormatFactory, which selects XML nodes per
 * base type and resolves their range references.
 */
package com.quadetro.aris.server.bl.logic.bocube;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bocube.IBOCubeBI;
import com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorBI;
import com.quadetro.aris.cltech.common.core.bocube.IBORatioNodeTreeIteratorFactory;
import com.quadetro.aris.cltech.common.core.bocube.VBOKPIDefinition;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNode;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree;
import com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo;
import com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode;
import com.quadetro.aris.cltech.common.core.bocube.VBOSheet;
import com.quadetro.aris.cltech.common.core.bocube.VBOSheetSyncState;
import com.quadetro.aris.cltech.common.core.bocube.VBOValueFormat;
import com.quadetro.aris.cltech.common.core.bocube.VBOValueFormatEx;
import com.quadetro.aris.cltech.common.core.bocube.VBOValueRange;
import com.quadetro.aris.cltech.common.core.bocube.VBOValueRangeEx;
import com.quadetro.aris.cltech.common.core.bocube.VRange;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.bo.ABOMultiMap;
import com.quadetro.aris.common.bo.ABOUniqueMultiMap;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.bocube.ARangeHelper;
import com.quadetro.aris.cscommon.bocube.VRangeImpl;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.server.bl.common.bo.ABOHelper;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.method.ABORangeManager;
import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethRange;
import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethRangeKPI;
import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethRangeStep;
import com.quadetro.aris.server.bl.logic.bo.method.format.ABOMethRangeValue;
import com.quadetro.aris.server.bl.logic.bo.synchronize.ABOSynchronize;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.bl.logic.boadmin.ABOArrays;
import com.quadetro.aris.server.bl.logic.boadmin.ABODLAccess;
import com.quadetro.aris.server.bl.logic.boadmin.ABOExecuter;
import com.quadetro.aris.server.bl.logic.boimport.ABOImportProject;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBlockCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.INormalRatioNodeTreeSubjectCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IRatioNodeCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISavepointCxnRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.ISheetRec;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.IKPIGroup;
import com.quadetro.aris.server.ul.bo.IRatioNode;
import com.quadetro.aris.server.ul.bo.ISheet;
import com.quadetro.aris.server.ul.bo.ISubCategory;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IQueryResult;
import com.quadetro.dl.IRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The component declares no fields of its own, so each public method builds its maps, factories
 * and transactions afresh per call.
 */
public class ABOCube extends AArisWebComponent implements IBOCubeBI, IUseCaseIDs
{
    
    public ABOCube(String componentName)
    {
        super(componentName);
        
        // The metadata file is loaded relative to the runtime class, so a subclass in another
        // package would look for BOCubeMetaData.xml beside itself. If the registry reports an ID
        // as already registered, the error is only logged with that ID, and construction still
        // succeeds.
        try
        {
            AUseCaseManager.theInstance().getRegistry()
            .register(getClass().getResourceAsStream("BOCubeMetaData.xml"));
        }
        catch(AUseCaseRegistry.AUseCaseIDAlreadyRegistered e)
        {
            ADebug.printStackTrace(e);
            ADebug.println("*** id = " + e.m_iID);
        }
        
    }
    
    public int getVersionNr()
    {
        return 1;
    }
    
    /**
     *@see com.quadetro.aris.server.bl.logic.web.AArisWebComponent#getInterfaceName()
     */
    public String getInterfaceName()
    {
        return "com.quadetro.aris.cltech.common.core.bocube.IBOCube";
    }
    
    /**
     *@see com.quadetro.aris.server.bl.logic.web.AArisWebComponent#getSymbolicName()
     */
    public String getSymbolicName()
    {
        return "BOCUBE";
    }
    
    /**
     *@see com.quadetro.aris.server.bl.logic.web.AArisWebComponent#getValueTypes()
     */
    public AValueTypeInfo[] getValueTypes()
    {
        // Repository IDs of the value types the loading methods below hand out: node IDs,
        // ratio-node IDs, ratio nodes and trees, savepoint nodes and ranges.
        return new AValueTypeInfo[]
               {
                   new AValueTypeInfo("IDL:webactionobject/VNodeId:1.0"),
                   new AValueTypeInfo("IDL:bocube/VBORatioNodeID:1.0"),
                   new AValueTypeInfo("IDL:bocube/VBORatioNode:1.0"),
                   new AValueTypeInfo("IDL:bocube/VBORatioNodeTree:1.0"),
                   new AValueTypeInfo("IDL:bocube/VBOSavePointNode:1.0"),
                   new AValueTypeInfo("IDL:bocube/VRange:1.0")
               };
    }
    
    public VBOKPIDefinition[] getKPIDefinitions(long p_iDBSessionId) throws ServerException
    {
        return (VBOKPIDefinition[]) new ABOExecuter(p_iDBSessionId)
               {
            protected Object execute() throws AULException
            {
                // The object-net arguments 1 and 19001 are passed as they stand. The definitions
                // come from the loaded net's project, and createKpiDefList leaves a null entry for
                // every definition whose conversion threw.
                IBOObjectNet net = loadObjectNet(1, 19001);
                return createKpiDefList(net.getBOProject().getKPIDefs());
            }
        }.run();
    }
    
    public VBORatioNodeTree[] getRatioNodesForIDs(
    final long p_iDBSessionId,
    final VBORatioNodeID[] ratioNodeIds,
    final boolean savePointEnabled,
    final boolean bOnlyBasics
    ) throws ServerException
    {
        // Opens a transaction on a new data-layer access for the session, delegates to the static
        // overload, and turns a DLException into a ServerException carrying its message and code
        // 0. The transaction is released in finally whatever the outcome, and an error while
        // releasing is swallowed, so it cannot replace the result or the original exception.
        return (VBORatioNodeTree[]) new ABOExecuter(p_iDBSessionId)
               {
            protected Object execute() throws ServerException
            {
                ABODLAccess m_access = null;
                try
                {
                    m_access = new ABODLAccess(p_iDBSessionId);
                    m_access.createTransaction();
                    return getRatioNodesForIDs(m_access, ratioNodeIds, savePointEnabled,bOnlyBasics);
                }
                catch(DLException e)
                {
                    throw AServerExceptionFactory.createServerException(e.getMessage(), 0, e);
                }
                finally
                {
                    try
                    {
                        m_access.releaseTransaction();
                    }
                    catch(DLException e)
                    {
                    }
                }
            }
        }.run();
    }
    
    /**
     * Builds the requested nodes in two passes over one query result, then loads the subtrees
     * below inner nodes by range into the same map. bOnyBasics switches the query to the
     * basic-ratio-node use case. Only nodes whose successor array is non-null at the end are
     * returned.
     */
    private static VBORatioNodeTree[] getRatioNodesForIDs(
    final ABODLAccess p_access,
    final VBORatioNodeID[] ratioNodeIds,
    final boolean savePointEnabled,
    boolean bOnyBasics
    ) throws DLException
    {
        IOID[][] sourceIDs = createOIDParams(ratioNodeIds);
        String iQueryId = IBOCubeDLUseCases.UC_GET_RATIONODES;
        if (bOnyBasics)
        {
            iQueryId = IBOCubeDLUseCases.UC_GET_BASICRATIONODES;
        }
        // The three OID arrays are passed positionally in the order createOIDParams returns them:
        // subjects, KPIs, sheets.
        IQueryResult qr = p_access.startUseCase(
                              iQueryId,
                              sourceIDs[0],
                              sourceIDs[1],
                              sourceIDs[2]);
        
        //baue Aufbaurichtung des RN-Baumes auf
        final ABOUniqueMultiMap subjectMap = createSubjectMap(qr);
        // Keyed by record OID and shared with the range loading below, so a node reached both
        // directly and through a range is created only once.
        final Map allRatioNodes = new HashMap(1000);
        // Index ranges of inner nodes. Their subtrees are loaded after the directly requested
        // records have been handled.
        HashSet ranges = new HashSet();
        IRecord[] iRecords = qr.getRecords(78);
        ArrayList savePointIds = new ArrayList();
        ArrayList basicRatioNodeIds = new ArrayList();
        // The first pass only gathers IDs for the dependency queries. Among leaves, op-code-39
        // records and savepoints (the last only when savepoints are enabled), savepoint records go
        // to savePointIds and op-code -2 records go to basicRatioNodeIds.
        for (int nCurrRatioNode = 0; nCurrRatioNode < iRecords.length;nCurrRatioNode++)
        {
            INormalRatioNodeRec rnRec = (INormalRatioNodeRec) iRecords[nCurrRatioNode];
            if ((isLeaf(rnRec))||(rnRec.getOpCode()==39)||
                    (savePointEnabled&&rnRec.isIsSavePoint()))
            { // Blatt
                final IOID psoid = AArisDatatypeExtension.getArisRecord(rnRec).getID();
                if (allRatioNodes.containsKey(psoid))
                    continue;
                if (rnRec.isIsSavePoint())
                    savePointIds.add(psoid);
                if (rnRec.getOpCode()==-2)
                    basicRatioNodeIds.add(psoid);
            }
        }
        // Both dependency maps must exist before any node is created, because createRatioNode
        // copies the dependent savepoints into each node as it is built.
        ABOMultiMap basicRNDependentSavePoints =
                getDependedRNIDsBasicRN2SP(p_access,
                                           (IOID[]) basicRatioNodeIds.toArray(new IOID[basicRatioNodeIds.size()]));
        
        // savePointIds is extended in place with every savepoint reached from the basic nodes, so
        // the savepoint-to-savepoint query also covers chains such as savepoint, basic node,
        // savepoint.
        ABOMultiMap dependedSavePoints =
                getSavePointDependesFromDB(p_access,
                                           savePointIds, basicRNDependentSavePoints);
        
        // The second pass creates nodes. A leaf, or a savepoint when savepoints are enabled,
        // becomes a finished node with an empty successor array, and every other record only adds
        // its index range. Op code 39 is not tested here, so a non-leaf op-code-39 record that is
        // not an enabled savepoint adds its range.
        for (int nCurrRatioNode = 0; nCurrRatioNode
                < iRecords.length; nCurrRatioNode++)
        {
            INormalRatioNodeRec rnRec = (INormalRatioNodeRec) iRecords[nCurrRatioNode];
            if (isLeaf(rnRec) ||
                    (savePointEnabled&&rnRec.isIsSavePoint())) {
                IOID iOID = AArisDatatypeExtension.getArisRecord(rnRec).getID();
                if (allRatioNodes.containsKey(iOID))
                    continue;
                allRatioNodes.put(iOID,
                                  createLeafRatioNode(rnRec, subjectMap,savePointEnabled, dependedSavePoints, basicRNDependentSavePoints));
            } else {
                ranges.add(new VRangeImpl(
                                   rnRec.getRangeIndexFrom(),
                                   rnRec.getRangeIndexTo()));
            }

        }
        // Each merged range is loaded in blocks into the same map, where the inner nodes are
        // created and wired; records already present are skipped there.
        VRange[] mergedRanges =ARangeHelper.getMergedRanges(ranges);
        for (int nCurrRn = 0; nCurrRn < mergedRanges.length;++nCurrRn)
            getRatioNodes(p_access, mergedRanges[nCurrRn],allRatioNodes,savePointEnabled);

        // Inner nodes whose successor array stayed null are dropped before the map's values are
        // returned.
        return getFullRatioNodes(allRatioNodes);

    }
    
    /**
     * The values of p_basicRnToSPs are lists of savepoint records. Their OIDs are appended to the
     * caller's p_savePointIds, which is changed in place and may then hold an ID twice. The
     * combined array feeds the savepoint-to-savepoint query, whose map is returned.
     */
    private static ABOMultiMap getSavePointDependesFromDB(ABODLAccess p_access,
            ArrayList p_savePointIds,
            ABOMultiMap p_basicRnToSPs) throws DLException
    {
        //berücksichtige die SPs verlinkung SP->BasisRN->SP
        Iterator valuesiter = p_basicRnToSPs.valuesiterator();
        while(valuesiter.hasNext())
        {
            ArrayList actList = (ArrayList)valuesiter.next();
            for(int i = 0; i < actList.size();i++)
            {
                INormalRatioNodeRec rec = (INormalRatioNodeRec) actList.get(i);
                p_savePointIds.add(AArisDatatypeExtension.getArisRecord(rec).getID());
            }
        }
        
        return getDependedRNIDsSP2SP(p_access,
                            (IOID[]) p_savePointIds.toArray(new IOID[p_savePointIds.size()]));
    }
    /**
     * A negative start index marks a record without a subtree range. For example, a record with
     * from = -1 is a leaf, and one with from = 0 is not.
     */
    private static boolean isLeaf(INormalRatioNodeRec rnRec) {
        return rnRec.getRangeIndexFrom() < 0;
    }
    /**
     * createRatioNode leaves m_nextNodes null for a savepoint when savepoints are disabled. This
     * method always sets an empty successor array instead, so the node survives getFullRatioNodes
     * and the connection wiring skips it.
     */
    private static VBORatioNodeTree createLeafRatioNode(INormalRatioNodeRec ratioNodeRec, ABOUniqueMultiMap subjectMap, boolean p_SpEnabled, ABOMultiMap p_dependedSavePoints, ABOMultiMap p_basicRatioNodeToDependendRatioNode)
    {
        VBORatioNodeTree ra = createRatioNode(ratioNodeRec,subjectMap,p_SpEnabled, p_dependedSavePoints, p_basicRatioNodeToDependendRatioNode);
        ra.m_nextNodes = new VRange[0];
        return ra;
    }
    /**
     * Precondition: each ID has at least one subject, because only m_subjectIds[0] is read. Each
     * of the three maps is keyed by VNodeId, so IDs that VNodeId equality treats as equal are
     * converted once. The arrays follow HashMap iteration order, not request order.
     */
    private static IOID[][] createOIDParams(VBORatioNodeID[] p_ratioNodeIds)
    {
        HashMap subjectList = new HashMap();
        HashMap kpiList = new HashMap();
        HashMap sheetList = new HashMap();
        for (int nCurrNodeId = 0; nCurrNodeId < p_ratioNodeIds.length;nCurrNodeId++)
        {
            VBORatioNodeID type = p_ratioNodeIds[nCurrNodeId];
            addObjOID(subjectList,type.m_subjectIds[0]);
            addObjOID(kpiList,type.m_kpiId);
            addObjOID(sheetList,type.m_sheetId);
            
            
        }
        return new IOID[][]{extractOIDs(subjectList),
                            extractOIDs(kpiList),
                            extractOIDs(sheetList)};
    }
    
    /**
     * The order of the array is the map's iteration order.
     */
    private static IOID[] extractOIDs(HashMap map)
    {
        return (IOID[]) map.values().toArray(new IOID[map.size()]);
    }
    
    /**
     * Converts only the first time a key is seen, keeping one OID per distinct VNodeId.
     */
    private static void addObjOID(HashMap subjectList, VNodeId vNodeId)
    {    if (subjectList.containsKey(vNodeId))
            return;
        subjectList.put(vNodeId,ABOExecuter.createOID(vNodeId));
    }
    
    public VBORatioNodeTree[] getRatioNodesForRanges(
    final long p_iDBSessionId,
    final VRange[] ranges, final boolean savePointEnabled) throws ServerException
    {
        
        // Uses the same transaction pattern as getRatioNodesForIDs: a new access, a transaction
        // released in finally with release errors ignored, and any DLException mapped to a
        // ServerException with code 0.
        return (VBORatioNodeTree[]) new ABOExecuter(p_iDBSessionId)
               {
            protected Object execute() throws ServerException
            {
                ABODLAccess m_access = null;
                try
                {
                    m_access = new ABODLAccess(p_iDBSessionId);
                    m_access.createTransaction();
                    return getRatioNodes(m_access, ranges, savePointEnabled);
                }
                catch(DLException e)
                {
                    throw AServerExceptionFactory.createServerException(e.getMessage(), 0, e);
                }
                finally
                {
                    try
                    {
                        m_access.releaseTransaction();
                    }
                    catch(DLException e)
                    {
                    }
                }
            }
        }.run();
    }
    
    /**
     * All ranges fill one map, so a node lying in two overlapping ranges is created only once.
     */
    private static VBORatioNodeTree[] getRatioNodes(
    final ABODLAccess p_access, final VRange[] ranges, final boolean savePointEnabled) throws DLException
    {
        final Map allRatioNodes = new HashMap(1000);
        for (int nCurrRange = 0; nCurrRange < ranges.length;++nCurrRange)
        {
            getRatioNodes(p_access, ranges[nCurrRange],allRatioNodes,savePointEnabled);
        }
        return getFullRatioNodes(allRatioNodes);
    }
    
    /**
     * Removes from the passed map itself every node whose m_nextNodes is still null, that is, an
     * inner node for which no connection record was loaded. Example: of nodes A (a leaf with an
     * empty array), B (inner, with two connections) and C (inner, with no connection in any loaded
     * result), only A and B are returned.
     */
    private static VBORatioNodeTree[] getFullRatioNodes(
    final Map allRatioNodes)
    {
        for (Iterator iter = allRatioNodes.entrySet().iterator(); iter.hasNext(); )
        {
            Map.Entry entry = (Map.Entry) iter.next();
            VBORatioNodeTree value = (VBORatioNodeTree) entry.getValue();
            if (value.m_nextNodes == null)
                iter.remove();
        }
        return (VBORatioNodeTree[]) allRatioNodes.values().toArray(new VBORatioNodeTree[allRatioNodes.size()]);
    }
    /**
     * Splits the range into blocks of the configured size, queries each block separately and feeds
     * every result into the same map. Example with size 100 and range 0..250: the queries cover
     * 0..99, 100..199 and 200..250. Both bounds are inclusive, and the loop relies on a positive
     * block size to advance.
     */
    private static void getRatioNodes(ABODLAccess p_access, VRange range, final Map allRatioNodes, boolean p_SpEnabled) throws DLException
    {
        int nRangeSize = AArisServerCfgReader.theInstance().getBOBlockRangeSize();
        for (int nCurrRangeFrom = range.from;
                nCurrRangeFrom <= range.to; nCurrRangeFrom+=nRangeSize)
        {
            int nRangeTo = Math.min(nCurrRangeFrom+nRangeSize-1, range.to);
            
            IQueryResult qr = p_access.startUseCase(
                                  IBOCubeDLUseCases.UC_GET_RATIONODES_FOR_RANGE,
                                  nCurrRangeFrom,
                                  nRangeTo
                              );
            getRatioNodes(p_access,qr,allRatioNodes, p_SpEnabled);
        }

    }
    /**
     * @param p_access ABODLAcess
     * @param p_savePointIds IOID[]
     * @return ABOMultimap
     * @throws DLException
     */
    private static ABOMultiMap getDependedRNIDsBasicRN2SP(
    ABODLAccess p_access,
    IOID[] p_savePointIds) throws DLException
    {
        ABOMultiMap mmap = new ABOMultiMap();
        if (p_savePointIds == null)
            return mmap;
        IQueryResult qr = p_access.startUseCaseWithArray(
                              IBOCubeDLUseCases.UC_GET_DEPENDED_SAVEPOINT_FOR_BASIC_KPI,
                              p_savePointIds);
        Map spRecIds = new HashMap();
        IRecord[] iRecords = qr.getRecords(78);
        for (int nCurrRatioNode = 0; nCurrRatioNode
                < iRecords.length;
                nCurrRatioNode++)
        {
            final INormalRatioNodeRec spRec = (INormalRatioNodeRec) iRecords[nCurrRatioNode];
            spRecIds.put(AArisDatatypeExtension.getArisRecord(spRec).getID(), spRec);
        }
        // Connections are resolved only after all kind-78 records are indexed, so a link can refer
        // to a savepoint record that appears anywhere in the result.
        iRecords = qr.getRecords(101);
        for (int nCurrRatioNode = 0; nCurrRatioNode < iRecords.length;
                nCurrRatioNode++)
        {
            final IBlockCxnRec cnxRec = (IBlockCxnRec) iRecords[nCurrRatioNode];
            mmap.add(cnxRec.getBasisRNID(), spRecIds.get(cnxRec.getSavepointID()));
        }
        
        return mmap;
    }
    
    /**
     * @param p_access ABODLAcess
     * @param p_savePointIds IOID[]
     * @return ABOMultimap
     * @throws DLException
     */
    private static ABOMultiMap getDependedRNIDsSP2SP(
    ABODLAccess p_access,
    IOID[] p_savePointIds ) throws DLException
    {
        ABOMultiMap mmap = new ABOMultiMap();
        if (p_savePointIds == null)
            return mmap;
        IQueryResult qr = p_access.startUseCaseWithArray(
                              IBOCubeDLUseCases.UC_GET_DEPENDED_SAVEPOINTS_FOR_SAVEPOINTS,
                              p_savePointIds);
        Map spRecIds = new HashMap();
        IRecord[] iRecords = qr.getRecords(78);
        for (int nCurrRatioNode = 0; nCurrRatioNode
                < iRecords.length;
                nCurrRatioNode++)
        {
            final INormalRatioNodeRec spRec = (INormalRatioNodeRec) iRecords[nCurrRatioNode];
            spRecIds.put(AArisDatatypeExtension.getArisRecord(spRec).getID(), spRec);
        }
        iRecords = qr.getRecords(100);
        for (int nCurrRatioNode = 0; nCurrRatioNode < iRecords.length;
                nCurrRatioNode++)
        {
            final ISavepointCxnRec cnxRec = (ISavepointCxnRec) iRecords[nCurrRatioNode];
            mmap.add(cnxRec.getTargetID(), spRecIds.get(cnxRec.getSourceID()));
        }
        
        return mmap;
    }
    
    /**
     * Turns one block's query result into nodes and wires their successors. Dependency maps are
     * computed only for records not yet in the map, each new record is created through
     * createRatioNode, and kind-81 connection records then fill the predecessors' successor arrays
     * by position.
     */
    private static void getRatioNodes(ABODLAccess p_access,IQueryResult qr, final Map allRatioNodes, boolean p_SpEnabled) throws DLException
    {
        final ABOUniqueMultiMap subjectMap = createSubjectMap(qr);
        
        ArrayList savePointIds = new ArrayList();
        ArrayList basicRatioNodeIds = new ArrayList();
        IRecord[] iRecords = qr.getRecords(78);
        for (int nCurrRatioNode = 0; nCurrRatioNode < iRecords.length;nCurrRatioNode++)
        {
            INormalRatioNodeRec rnRec = (INormalRatioNodeRec) iRecords[nCurrRatioNode];
            final IOID psoid = AArisDatatypeExtension.getArisRecord(rnRec).getID();
            if (allRatioNodes.containsKey(psoid))
                continue;
            // Records already in the map from an earlier block or range are skipped, so the
            // dependency queries cover only new nodes.
            if (rnRec.isIsSavePoint())
                savePointIds.add(psoid);
            if (rnRec.getOpCode()==-2)
                basicRatioNodeIds.add(psoid);
        }
        ABOMultiMap m_basicRatioNodeToDependendRatioNode =
                getDependedRNIDsBasicRN2SP(p_access,
                                           (IOID[]) basicRatioNodeIds.toArray(new IOID[basicRatioNodeIds.size()]));
        
        ABOMultiMap dependedSavePoints =
                getSavePointDependesFromDB(p_access,
                                           savePointIds, m_basicRatioNodeToDependendRatioNode);
        
        for (int nCurrRatioNode = 0; nCurrRatioNode < iRecords.length;nCurrRatioNode++)
        {
            final INormalRatioNodeRec rnRec = (INormalRatioNodeRec) iRecords[nCurrRatioNode];
            IOID iOID = AArisDatatypeExtension.getArisRecord(rnRec).getID();
            if (allRatioNodes.containsKey(iOID))
                continue;
            allRatioNodes.put(iOID,
                              createRatioNode(rnRec, subjectMap,p_SpEnabled, dependedSavePoints, m_basicRatioNodeToDependendRatioNode));
        }
        // The subject map is needed only while node IDs are built, so it is emptied once all nodes
        // of this block exist.
        subjectMap.clear();
        
        iRecords = qr.getRecords(81);
        for (int nCurrRatioNode = 0; nCurrRatioNode < iRecords.length;nCurrRatioNode++)
        {
            // Both ends must already be in the map, either from this block or from an earlier one,
            // because the predecessor and successor IDs are looked up directly.
            IRatioNodeCxnRec ratioNodeCxnRec = (IRatioNodeCxnRec) iRecords[nCurrRatioNode];
            VBORatioNode fromNode =
                    (VBORatioNode) allRatioNodes.get(ratioNodeCxnRec.getPredID());
            VBORatioNode toNode =
                    (VBORatioNode) allRatioNodes.get(ratioNodeCxnRec.getSuccID());
            // orderNum is a 1-based successor position. The array grows to at least orderNum
            // entries while keeping earlier ones, and slot orderNum - 1 receives the successor's
            // range. Example: orderNum 2, then 3, then 1 first gives a length-2 array with slot 1
            // set. Next comes a copied length-3 array with slots 1 and 2 set, and finally slot 0
            // is filled. A position never delivered stays null.
            short orderNum = ratioNodeCxnRec.getOrderNum();
            VRange[] oldRange = fromNode.m_nextNodes;
            // Leaves and cut-off savepoints keep their empty successor array.
            if (oldRange != null && oldRange.length == 0)
                continue;
            if (fromNode.m_nextNodes == null)
            {
                fromNode.m_nextNodes = new VRange[orderNum];
            }
            else
            if (oldRange.length < orderNum)
            {
                fromNode.m_nextNodes = new VRange[orderNum];
                System.arraycopy(oldRange, 0, fromNode.m_nextNodes, 0, oldRange.length);
            }
            fromNode.m_nextNodes[orderNum - 1] = toNode.m_range;
        }
        
    }
    
    /**
     * Fills node.m_dependentSavePoints from the two maps built before node creation. A node with
     * no entry in the relevant map gets an empty array, not null.
     */
    private static void craeteDependedSavePoints(ABOMultiMap p_dependedSavePoints, ABOMultiMap p_basicRatioNodeToDependendRatioNode, VBORatioNodeTree node)
    {
        List savePointIds = null;
        
        if (node.m_operationCode == -2)
        {
            // A node with op code -2 collects each savepoint record linked to it, plus the records
            // that the savepoint-to-savepoint map holds under that savepoint's OID.
            savePointIds = new ArrayList();
            //basisratio Wert - übertrage alle abhängigen Saevpoints
            Iterator iter = p_basicRatioNodeToDependendRatioNode.get(createOID(node.m_nodeId));
            if( iter == null)
            {
                node.m_dependentSavePoints = new VBOSavePointInfo[0];
                return;
            }
            while(iter.hasNext())
            {
                INormalRatioNodeRec recSp = (INormalRatioNodeRec) iter.next();
                List dependedSPs = p_dependedSavePoints.getList(AArisDatatypeExtension.getArisRecord(recSp).getID());
                savePointIds.add(recSp);
                if (dependedSPs != null)
                    savePointIds.addAll(dependedSPs);
            }
            // Duplicates are dropped by passing the list through a HashSet, which uses the
            // records' own equality. The order afterwards is the set's, not the order of
            // discovery.
            HashSet setData = new HashSet(savePointIds);
            savePointIds.clear();
            savePointIds.addAll(setData);
        } else
        {
            // Any other node takes the savepoint-to-savepoint list stored under its own OID.
            savePointIds = p_dependedSavePoints.getList(createOID(node.m_nodeId));
            if( savePointIds == null)
            {
                node.m_dependentSavePoints = new VBOSavePointInfo[0];
                return;
            }
        }
        
        // Each record yields one VBOSavePointInfo. m_isInSync is the inverse of the record's
        // out-of-sync flag, and m_NodeId is the record's OID wrapped in a VNodeId.
        node.m_dependentSavePoints = new VBOSavePointInfo[savePointIds.size()];
        for (int nCurrSP = 0;nCurrSP < savePointIds.size();++nCurrSP)
        {
            node.m_dependentSavePoints[nCurrSP] = new VBOSavePointInfo();
            INormalRatioNodeRec recSp = (INormalRatioNodeRec) savePointIds.get(nCurrSP);
            node.m_dependentSavePoints[nCurrSP].m_isInSync = !recSp.isIsOutOfSync();
            node.m_dependentSavePoints[nCurrSP].m_NodeId =createNodeId(AArisDatatypeExtension.getArisRecord(recSp).getID());
        }
    }
    
    /**
     * Maps each ratio-node ID to its tree-subject IDs from the kind-83 records; createBaseNodeID
     * reads them back with getSet.
     */
    private static ABOUniqueMultiMap createSubjectMap(IQueryResult qr) throws DLException
    {
        ABOUniqueMultiMap subjectMap = new ABOUniqueMultiMap();
        IRecord[] subjectNodes = qr.getRecords(83);
        for (int nCurr = 0; nCurr < subjectNodes.length;nCurr++)
        {
            final INormalRatioNodeTreeSubjectCxnRec subRec = (INormalRatioNodeTreeSubjectCxnRec) subjectNodes[nCurr];
            subjectMap.add(subRec.getRatioNodeID(), subRec.getTreeSubjectID());
        }
        return subjectMap;
    }
    
    /**
     * Builds one node from a record. Savepoint records become VBOSavePointNode with their
     * out-of-sync flag, whether or not savepoints are enabled.
     */
    private static VBORatioNodeTree createRatioNode(INormalRatioNodeRec rnRec,
            ABOUniqueMultiMap subjectMap,
            boolean savePointEnabled, ABOMultiMap p_dependedSavePoints, ABOMultiMap p_basicRatioNodeToDependendRatioNode)
    {
        VBORatioNodeTree ra;
        if (rnRec.isIsSavePoint()){
            ra = new VBOSavePointNode();
            ((VBOSavePointNode) ra).m_isOutOfSync = rnRec.isIsOutOfSync();
        }
        else {
            ra = new VBORatioNodeTree();
        }
        IOID type = AArisDatatypeExtension.getArisRecord(rnRec).getID();
        // The node ID combines the record's sheet, its KPI and all subjects mapped to its OID.
        ra.m_ID = createBaseNodeID(createNodeId(rnRec.getSheetID()),
                                   rnRec,
                                   subjectMap);
        int rangeIndexFrom = rnRec.getRangeIndexFrom();
        int rangeIndexTo = rnRec.getRangeIndexTo();
        ra.m_nodeId = createNodeId(type); // null wenn nicht persistent
        ra.m_range = new VRangeImpl(
                          rangeIndexFrom, rangeIndexTo); // Bereich im BO-Baum
        // && binds tighter than ||, so the test reads: a leaf, or a savepoint while savepoints are
        // enabled. Such a node is complete with an empty successor array.
        if (rangeIndexFrom < 0 || savePointEnabled
                && rnRec.isIsSavePoint())
        {
            ra.m_nextNodes = new VRange[0];
        }
        // sonst bleibt ra.m_nextNodes null, die Nachfolger werden später gesetzt
        ra.m_operationCode = (short) rnRec.getOpCode();
        ra.m_calcAccuracy = rnRec.getCalcAccuracy();
        ra.m_iTypeValue=rnRec.getTypeValue();
        ra.m_sValue = getStringValue(rnRec);
        // This call comes last because it reads m_nodeId and m_operationCode, which must already
        // be set.
        craeteDependedSavePoints(p_dependedSavePoints,p_basicRatioNodeToDependendRatioNode,ra);
        
        return ra;
        
        
    }
    
    /**
     * im geladenen Baum ist das Iterator-Pattern realisiert. Über den  Service
     * IBORatioNodeTreeIteratorFactory kann der IBORatioNodeTreeIteratorBI erzeugt
     * werden, hier wird der Iterator erzeugt, mit dieser Factory verbunden
     * und dem Client zurückgereicht
     * @return Returns the ratio node iterator.
     */
    public IBORatioNodeTreeIteratorBI getIterRatioNodesForRanges(
    final long p_iDBSessionId,
    final VRange[] ranges,
    final boolean savePointEnabled ) throws ServerException
    {
        
        // Loads through the public getRatioNodesForRanges, which runs its own executer and
        // transaction. The resulting array is then wrapped in an ABORatioNodeTreeIterator adapter
        // created for this component's profile.
        return (IBORatioNodeTreeIteratorBI) new ABOExecuter(p_iDBSessionId)
        {
            protected Object execute() throws ServerException
            {
                VBORatioNodeTree[] allRatioNodes = getRatioNodesForRanges(p_iDBSessionId, ranges, savePointEnabled);
                
                IBORatioNodeTreeIteratorBI recIterator = IBORatioNodeTreeIteratorFactory.
                                                         createAdapter(ABOCube.this.getProfile(),
                                                                       new ABORatioNodeTreeIterator(allRatioNodes));
                
                /* Der Iterator-Adapter wird an der Session registriert,
                damit er wieder deaktiviert werden kann */
                AObjectDeactivator rieterAdapterDeactivator = new AObjectDeactivator((IAdapter) recIterator);
                getBODbSession().getSession().addObjectDeactivator(rieterAdapterDeactivator);
                return recIterator;
            }
        }.run();
    }
    
    /**
     * im geladenen Baum ist das Iterator-Pattern realisiert. Über den  Service
     * IBORatioNodeTreeIteratorFactory kann der IBORatioNodeTreeIteratorBI erzeugt
     * werden, hier wird der Iterator erzeugt, mit dieser Factory verbunden
     * und dem Client zurückgereicht
     * @return Returns the ratio node iterator.
     */
    public IBORatioNodeTreeIteratorBI getIterRatioNodesForIDs(
    final long p_iDBSessionId,
    final VBORatioNodeID[] ratioNodeIds,
    final boolean savePointEnabled,
    final boolean bOnlyBasics) throws ServerException
    {
        
        // Works like the range variant but loads through getRatioNodesForIDs, so bOnlyBasics
        // selects the basic-ratio-node query.
        return (IBORatioNodeTreeIteratorBI) new ABOExecuter(p_iDBSessionId)
        {
            protected Object execute() throws ServerException
            {
                VBORatioNodeTree[] allRatioNodes = getRatioNodesForIDs(p_iDBSessionId, ratioNodeIds, savePointEnabled,bOnlyBasics);
                
                IBORatioNodeTreeIteratorBI recIterator =
                        IBORatioNodeTreeIteratorFactory.createAdapter(ABOCube.this.getProfile(),
                                new ABORatioNodeTreeIterator(
                                    allRatioNodes));
                
                /* Der Iterator-Adapter wird an der Session registriert,
                damit er wieder deaktiviert werden kann */
                AObjectDeactivator rieterAdapterDeactivator = new AObjectDeactivator((IAdapter) recIterator);
                getBODbSession().getSession().addObjectDeactivator(rieterAdapterDeactivator);
                return recIterator;
            }
        }.run();
    }
    
    
    /**
     * A null string value becomes an empty string, so a created node's m_sValue is never null.
     */
    private static String getStringValue(INormalRatioNodeRec rnRec)
    {
        String value = rnRec.getStringValue();
        if (value == null)
            value = "";
        return value;
    }
    
    /**
     * Subjects come from the map filled by createSubjectMap. A node without subjects gets an empty
     * array, never null, and the ID order follows the set's iteration.
     */
    private static VBORatioNodeID createBaseNodeID(
    VNodeId sheetId,
    INormalRatioNodeRec rnRec,
    ABOUniqueMultiMap subjectMap
    )
    {
        VBORatioNodeID id = new VBORatioNodeID();
        id.m_sheetId = sheetId;
        id.m_kpiId = createNodeId(rnRec.getKPIID());
        Set set = subjectMap.getSet(AArisDatatypeExtension.getArisRecord(rnRec).getID());
        id.m_subjectIds =set!=null? createNodeIdList((IOID[]) set.toArray(new IOID[set.size()])):new VNodeId[0];
        return id;
    }
    
    /**
     * Null OIDs become null entries through createNodeId.
     */
    private static VNodeId[] createNodeIdList(IOID[] set)
    {
        VNodeId[] ids = new VNodeId[set.length];
        for (int i = 0; i < ids.length;i++)
        {
            ids[i] = createNodeId(set[i]);
        }
        return ids;
    }
    
    public VNodeId[] saveRatioNodeValues(
    final long sessionId, final VBORatioNode[] p_RatioNodes ) throws ServerException
    {
        // Precondition: each requested node ID names an IRatioNode in the net loaded with 19003
        // and the OID array. Values are matched by index, allnodeIds[i] to p_RatioNodes[i].
        return (VNodeId[]) new ABOExecuter(sessionId)
        {
            protected Object execute() throws AULException
            {
                IOID[] allnodeIds = new IOID[p_RatioNodes.length];
                for (int i = 0; i < p_RatioNodes.length;i++)
                {
                    allnodeIds[i] = createOID(p_RatioNodes[i].m_nodeId);
                }
                
                /* Alle zu änderenden RNs laden */
                IBOObjectNet net = loadObjectNet(1,
                                                 19003,
                                                 new AUCParam[] {new AUCParamOIDArray(allnodeIds)});
                
                /* den Wert ändern */
                for (int i = 0; i < allnodeIds.length;i++)
                {
                    final IRatioNode rn = (IRatioNode) net.getBOObject(allnodeIds[i]);
                    rn.setStringValue(p_RatioNodes[i].m_sValue);
                }
                
                /* alle Savepoints des geladenen Netzes außer Sync. setzen */
                IBOObject[] allRNs = net.getBOItemKind(78);
                for (int i = 0; i < allRNs.length;i++)
                {
                    IRatioNode iRatioNode = (IRatioNode) allRNs[i];
                    if (iRatioNode.isSavePoint())
                    {
                        iRatioNode.setOutOfSync(true);
                    }
                }
                /* Speichern */
                saveAndCommit(net);
                /* IDs aller Kennzahlknoten des geladenen Netzes zurückliefern */
                return createNodeIds(net);
            }
        }.run();
    }
    
    /**
     * Returns the IDs of all kind-78 objects in the net, in the net's order. saveRatioNodeValues
     * can therefore return more IDs than it was given.
     */
    private static VNodeId[] createNodeIds(IBOObjectNet p_objectNet) throws AULException
    {
        final IBOObject[] ratioNodes = p_objectNet.getBOItemKind(78);
        VNodeId[] nodeIds = new VNodeId[ratioNodes.length];
        for (int i = 0; i < ratioNodes.length;i++)
        {
            nodeIds[i] = createNodeId(ratioNodes[i].getOID());
        }
        return nodeIds;
    }
    
    /**
     * @see com.quadetro.aris.cltech.common.core.bocube.IBOCubeBI#getSheets(long)
     */
    public VBOSheet[] getSheets(final long sessionId) throws ServerException
    {
        // Loads the net with 1 and 19002 and sorts its kind-62 objects with ABOArrays.sort. Only
        // sheets whose two subcategories are both enabled are kept, and the result preserves the
        // sorted order.
        return (VBOSheet[]) new ABOExecuter(sessionId)
               {
            protected Object execute() throws AULException
            {
                IBOObjectNet net = loadObjectNet(1,
                                                 19002);
                ISheet[] allsheets = ABOArrays.getAsSheets(net.getBOItemKind(62));
                ABOArrays.sort(allsheets);
                List list = new ArrayList();
                for (int i = 0; i < allsheets.length;i++)
                {
                    ISubCategory subCat1 = allsheets[i].getSubCategory_1();
                    ISubCategory subCat2 = allsheets[i].getSubCategory_2();
                    if (subCat1.isEnabled()&&subCat2.isEnabled())
                    {
                        list.add(new VBOSheet(
                                     new VNodeIdImpl(allsheets[i].getOID()),
                                     allsheets[i].getName(),
                                     getAccessRights(allsheets[i])));
                    }
                }
                
                return (VBOSheet[]) list.toArray(new VBOSheet[list.size()]);
            }
        }.run();
    }
    
    /**
     * Passes the sheet's absolute access permissions through unchanged.
     */
    private static int getAccessRights(ISheet i) throws AULException
    {
        return i.getAbsolutAccessPermissions();
    }
    
    /**
     * @see com.quadetro.aris.cltech.common.core.bocube.IBOCubeBI#getValueFormats(long)
     */
    public VBOValueFormat[] getValueFormats(final long p_iDBSessionId) throws ServerException
    {
        // Without value-types XML the result is empty. Otherwise formats are appended for base
        // types 1 to 7 in that order, so the array is grouped by base type. An ABOException while
        // parsing becomes a web exception for this session.
        return (VBOValueFormat[]) new ABOExecuter(p_iDBSessionId)
               {
            protected Object execute() throws ServerException, AULException
            {
                String content = getBOProject().getValueTypes();
                if (content == null || content.equals(""))
                    return new VBOValueFormat[0];
                try
                {
                    AValueFormatFactory vFactory = new AValueFormatFactory(content);
                    ArrayList list = new ArrayList();
                    addValueFormats(vFactory, 1,list);
                    addValueFormats(vFactory, 2, list);
                    addValueFormats(vFactory, 3, list);
                    addValueFormats(vFactory, 4, list);
                    addValueFormats(vFactory, 5, list);
                    addValueFormats(vFactory, 6, list);
                    addValueFormats(vFactory, 7, list);
                    
                    return (VBOValueFormat[]) list.toArray(new VBOValueFormat[list.size()]);
                }
                catch(ABOException e)
                {
                    throw AWebExceptionFactory.createException(e, p_iDBSessionId);
                }
            }
        }.run();
    }
    /**
     * @see com.quadetro.aris.cltech.common.core.bocube.IBOCubeBI#getValueFormatsEx(long)
     */
    public VBOValueFormatEx[] getValueFormatsEx(final long p_iDBSessionId) throws ServerException
    {
        // Follows the same flow as getValueFormats but produces the extended formats per base
        // type.
        return (VBOValueFormatEx[]) new ABOExecuter(p_iDBSessionId)
               {
            protected Object execute() throws ServerException, AULException
            {
                String content = getBOProject().getValueTypes();
                if (content == null || content.equals(""))
                    return new VBOValueFormatEx[0];
                try
                {
                    AValueFormatFactory vFactory = new AValueFormatFactory(content);
                    ArrayList list = new ArrayList();
                    addValueFormatsEx(vFactory, 1, list);
                    addValueFormatsEx(vFactory, 2, list);
                    addValueFormatsEx(vFactory, 3, list);
                    addValueFormatsEx(vFactory, 4, list);
                    addValueFormatsEx(vFactory, 5, list);
                    addValueFormatsEx(vFactory, 6, list);
                    addValueFormatsEx(vFactory, 7, list);
                    
                    return (VBOValueFormatEx[]) list.toArray(new VBOValueFormatEx[list.size()]);
                }
                catch(ABOException e)
                {
                    throw AWebExceptionFactory.createException(e, p_iDBSessionId);
                }
            }
        }.run();
    }
    
    /**
     * Parses the value-type XML once and serves format objects per base type. m_xPath is indexed
     * by base type. Types 0 and 2 have no path and so never yield formats, and types 1 and 3 both
     * select Fixed.Point nodes, split by whether the Disp attribute is '0'.
     */
    private class AValueFormatFactory
    {   private final String m_xPath[] =
                new String[]
                {null, "/Format/Fixed.Point[@Disp!='0']",
                 null, "/Format/Fixed.Point[@Disp='0']",
                 "/Format/Boolean", "/Format/String",
                 "/Format/Date", "/Format/Timespan"
                };
        /**
         * This is an identity table, so the constructor's loop visits each base type 0 to 7
         * exactly once.
         */
        private final int m_ValueType[] =
        {   0, 1, 2, 3, 4, 5, 6, 7};
        private final ABODom m_Dom = new ABODom();
        private NodeList m_Values[] = null;
        private ABORangeManager m_rangeManager = new ABORangeManager();
        
        /**
         * Parses the content twice, once into range definitions and once into a DOM. It then
         * selects a node list for each base type that has a path; the slots for types without a
         * path stay null.
         */
        public AValueFormatFactory(String content) throws ABOException
        {
            m_rangeManager.buildRangesFromString(content, null);
            m_Dom.loadFromString(content, null, false);
            m_Values = new NodeList[m_xPath.length];
            for(int i = 0; i < m_xPath.length; i++ )
            {
                int type = m_ValueType[i];
                String path = m_xPath[type];
                if(path != null)
                {
                    m_Values[type] = m_Dom.selectNodeList(m_Dom.getDocumnet(), path);
                }
            }
        }
        
        /**
         * Returns null for a type beyond the table, an unselected type or an empty selection, and
         * callers treat null as no formats.
         */
        private NodeList getNodeList(int type)
        {
            if(type >= m_xPath.length) return null;
            if(m_Values[type] == null) return null;
            if(m_Values[type].getLength() == 0) return null;
            return m_Values[type];
        }
        
        /**
         * Creates one VBOValueFormat per selected node. The base type is the requested type, and
         * no minimum or maximum is set. Disp is parsed as an int (0 when missing or invalid), and
         * Range.Ref supplies both the range steps and the range mode.
         */
        public VBOValueFormat[] createValueFormat(int type)
        {
            NodeList nl = getNodeList(type);
            if(nl == null) return null;
            int iLen = nl.getLength();
            VBOValueFormat vFormats[] = new VBOValueFormat[iLen];
            for(int i = 0; i < iLen; i++)
            {
                Node node = nl.item(i);
                NamedNodeMap map = node.getAttributes();
                VBOValueFormat vFormat = new VBOValueFormat();
                vFormat.m_baseType = type;
                vFormat.m_bHasMax = false;
                vFormat.m_bHasMin = false;
                vFormat.m_dispAccuracy = getIntValue(map, "Disp");
                vFormat.m_id = getNodeValue(map, "Format.Id");
                vFormat.m_max = 0;
                vFormat.m_min = 0;
                vFormat.m_sName = getNodeValue(map, "Name");
                vFormat.m_pattern = getNodeValue(map, "Pattern");
                vFormat.m_ranges = createValueRanges(getNodeValue(map, "Range.Ref"));
                vFormat.m_RangeMode = getRangeMode(getNodeValue(map, "Range.Ref"));
                vFormats[i] = vFormat;
            }
            return vFormats;
        }
        /**
         * An extended format holds the ID, the extended range steps and m_bCockpit. m_bCockpit is
         * true only for a Msg attribute exactly equal to Yes; a missing attribute reads as empty
         * and gives false.
         */
        public VBOValueFormatEx[] createValueFormatEx(int type)
        {
            NodeList nl = getNodeList(type);
            if(nl == null) return null;
            int iLen = nl.getLength();
            VBOValueFormatEx vFormats[] = new VBOValueFormatEx[iLen];
            for(int i = 0; i < iLen; i++)
            {
                Node node = nl.item(i);
                NamedNodeMap map = node.getAttributes();
                VBOValueFormatEx vFormat = new VBOValueFormatEx();
                vFormat.m_id = getNodeValue(map, "Format.Id");
                vFormat.m_ranges = createValueRangesEx(getNodeValue(map, "Range.Ref"));
                vFormat.m_bCockpit = getNodeValue(map, "Msg").equals("Yes");
                vFormats[i] = vFormat;
            }
            return vFormats;
            
        }
        // 1 = FULL, 2 = VALUE, 3 = NAME
        private int getRangeMode(String id)
        {
            // An unknown reference or an unknown mode falls back to 2. The comparison ignores
            // case, so a mode of name gives 3 and Full gives 1.
            ABOMethRange range = (ABOMethRange) m_rangeManager.getRanges().get(id);
            if(range == null)
            {
                return 2;
            }
            String mode = range.getMode();
            if(mode.equalsIgnoreCase("FULL"))
            {
                return 1;
            }
            if(mode.equalsIgnoreCase("VALUE"))
            {
                return 2;
            }
            if(!mode.equalsIgnoreCase("NAME"))
            {
                return 2;
            } else
            {
                return 3;
            }
        }
        
        
        
        /**
         * Creates one VBOValueRange per step of the referenced range, carrying the step's name and
         * RGB colour. An unknown reference gives an empty array.
         */
        private VBOValueRange[] createValueRanges(
        String id
        )
        {
            
            
            ABOMethRange range = (ABOMethRange) m_rangeManager.getRanges().get(id);
            if(range == null)
            {
                return new VBOValueRange[0];
            }
            ABOMethRangeStep steps[] = range.getRangeSteps();
            VBOValueRange vRanges[] = new VBOValueRange[steps.length];
            for(int i = 0; i < steps.length; i++ )
            {
                ABOMethRangeStep step = steps[i];
                VBOValueRange vRange = new VBOValueRange(
                                           "", "", false, getName(step), step.getColor().getRGB());
                // Value steps override the value and the inclusiveness, and KPI steps override the
                // KPI type and the inclusiveness. Any other step keeps what the constructor set.
                if(step instanceof ABOMethRangeValue)
                {
                    ABOMethRangeValue value = (ABOMethRangeValue)step;
                    vRange.m_value = value.getValue();
                    vRange.m_inclusive = isInclusive(value.getLimit());
                    
                } else
                if(step instanceof ABOMethRangeKPI)
                {
                    ABOMethRangeKPI kpi = (ABOMethRangeKPI)step;
                    vRange.m_kpiType = kpi.getKpi();
                    vRange.m_inclusive = isInclusive(kpi.getLimit());
                }
                vRanges[i] = vRange;
            }
            return vRanges;
        }
        
        /**
         * Extended steps carry only the message flag and the cockpit colour state. An unknown
         * reference gives an empty array.
         */
        private VBOValueRangeEx[] createValueRangesEx(
        String id
        )
        {
            
            
            ABOMethRange range = (ABOMethRange) m_rangeManager.getRanges().get(id);
            if(range == null)
            {
                return new VBOValueRangeEx[0];
            }
            ABOMethRangeStep steps[] = range.getRangeSteps();
            VBOValueRangeEx vRanges[] = new VBOValueRangeEx[steps.length];
            for(int i = 0; i < steps.length; i++ )
            {
                ABOMethRangeStep step = steps[i];
                vRanges[i] =  new VBOValueRangeEx(
                                  step.isMsg(), step.getCockpitColorState());
            }
            return vRanges;
        }
        
        /**
         * A null step name becomes an empty string.
         */
        private String getName(ABOMethRangeStep step) {
            return step.getName() == null ? "" : step.getName();
        }
        
        /**
         * The check ignores case, so Inclusive and INCLUSIVE both count and any other limit does
         * not.
         */
        private boolean isInclusive(String limit) {
            return limit.equalsIgnoreCase("Inclusive");
        }
        
        /**
         * A missing attribute and a null value both read as an empty string, so callers can
         * compare the result without null checks.
         */
        private String getNodeValue(NamedNodeMap p_map, String p_sKey)
        {
            Node iNode = p_map.getNamedItem(p_sKey);
            if (iNode == null)
                return "";
            String iValue = iNode.getNodeValue();
            return iValue == null ? "" : iValue;
        }
        
        
        /**
         * Any parse failure gives 0. For example, an empty, 2.5 or abc attribute yields 0.
         */
        private int getIntValue(NamedNodeMap map, String p_sKey)
        {
            try
            {
                return Integer.parseInt(getNodeValue(map, p_sKey));
            }
            catch(Exception e)
            {
                
            }
            return 0;
        }
        
    }
    
    /**
     * Appends the formats of one base type and skips a type that has none.
     */
    private static void addValueFormats(AValueFormatFactory p_aFactory, int p_iValueId, ArrayList p_list)
    {
        VBOValueFormat[] refs = p_aFactory.createValueFormat(p_iValueId);
        if(refs == null || refs.length == 0)
            return;
        p_list.addAll(Arrays.asList(refs));
    }
    
    /**
     * Extended counterpart of addValueFormats, with the same skipping of empty types.
     */
    private static void addValueFormatsEx(AValueFormatFactory p_aFactory, int p_iValueId, ArrayList p_list)
    {
        VBOValueFormatEx[] refs = p_aFactory.createValueFormatEx(p_iValueId);
        if(refs == null || refs.length == 0)
            return;
        p_list.addAll(Arrays.asList(refs));
    }
    
    /**
     * Any exception while reading the definition is printed, and the method returns null. The
     * array built by createKpiDefList can therefore contain null entries.
     */
    private static VBOKPIDefinition createKpiDef(IKPIDef p_aDef)
    {
        VBOKPIDefinition definition = new VBOKPIDefinition();
        try
        {
            definition.m_nodeId = createNodeId(p_aDef.getOID());
            definition.m_id = p_aDef.getFID();
            definition.m_name = p_aDef.getName();
            definition.m_typeName = p_aDef.getTypeName();
            definition.m_groupType = getKPIGroupDisplayName(p_aDef);
            definition.m_defaultVisible = p_aDef.getDefaultVisibleFlag();
            definition.m_kind = p_aDef.getKPIKind();
            definition.m_isConst = p_aDef.isImmutable();
            definition.m_accessRights = ABOHelper.getAccessRights(p_aDef);
        }
        catch(Exception e)
        {
            ADebug.printStackTrace(e);
            return null;
        }
        return definition;
    }
    

    /**
     * The display name is the first group's name. It is empty when the KPI has no group or the
     * first slot is null.
     */
    private static String getKPIGroupDisplayName(IKPIDef aKpi) throws AULException
    {
        IKPIGroup[] groups = aKpi.getKPIGroups();
        if (groups.length==0)
            return "";
        if (groups[0]==null)
            return "";
        return groups[0].getName();
    }

    /**
     * Keeps the order of allKPIs, with one slot per definition.
     */
    private static VBOKPIDefinition[] createKpiDefList(IKPIDef[] allKPIs)
    {
        VBOKPIDefinition[] kpis = new VBOKPIDefinition[allKPIs.length];
        for (int i = 0; i < kpis.length; i++)
        {
            kpis[i] = createKpiDef(allKPIs[i]);
        }
        return kpis;
    }

    /**
     * A null OID yields null instead of a wrapper.
     */
    private static VNodeId createNodeId(IOID oid)
    {
        return oid != null ? new VNodeIdImpl(oid) : null;
    }
    

    public void syncSavePoints(final long p_iDBSessionId, final VNodeId[] p_savePointIds)
    throws ServerException
    {
        // Synchronises the given savepoints, or all savepoints when the array is empty, through
        // ABOSynchronize with a fresh ABOImportProject. Unlike the loading methods, both
        // data-layer and BO errors are converted with AWebExceptionFactory.
        new ABOExecuter(p_iDBSessionId)
        {
            protected Object execute() throws ServerException
            {
                ABODLAccess m_access = null;
                try
                {
                    m_access = new ABODLAccess(p_iDBSessionId);
                    m_access.createTransaction();
                    ABOSynchronize sync = new ABOSynchronize();
                    /* Savepoint die zu synchronisieren sind*/
                    IOID[] ids = null;
                    if(p_savePointIds.length != 0)
                    {
                        ids = new IOID[p_savePointIds.length];
                        for (int i = 0; i < ids.length;i++)
                        {
                            ids[i] = createOID(p_savePointIds[i]);
                        }
                    } else
                    { //keine Angabe: alle Savepoints synchronisieren
                        IQueryResult qr = m_access.startUseCase(IBOCubeDLUseCases.UC_GET_ALL_SAVEPOINTS);
                        IRecord[] records = qr.getRecords(78);
                        ids = new IOID[records.length];
                        for (int i = 0; i < records.length;i++)
                        {
                            ids[i] = AArisDatatypeExtension.getArisRecord(records[i]).getID();
                        }
                    }
                    // The import project is released in the inner finally even when synchronize
                    // throws, and that happens before the outer transaction is released.
                    ABOImportProject im = null;
                    try
                    {
                        try
                        {
                            im = new ABOImportProject(p_iDBSessionId,false);
                            sync.synchronize(im,p_iDBSessionId,ids);
                        }
                        finally
                        {
                            if (im != null)
                                im.release();
                        }
                    }
                    catch(ABOException e)
                    {
                        throw AWebExceptionFactory.createException(e, p_iDBSessionId);
                    }
                }
                catch(DLException e)
                {
                    throw AWebExceptionFactory.createException(e, p_iDBSessionId);
                }
                finally
                {
                    try
                    {
                        m_access.releaseTransaction();
                    }
                    catch(DLException e)
                    {
                    }
                }
                // Returns null because execute must return an Object and this operation has no
                // result.
                return null;
            }
        }.run();
        
    }
    public VBOSheetSyncState[] getSyncStates(final long p_iDBSessionId)
    throws ServerException
    {
        // Uses the same transaction pattern as getRatioNodesForIDs and returns one sync state per
        // sheet.
        return (VBOSheetSyncState[]) new ABOExecuter(p_iDBSessionId)
        {
            protected Object execute() throws ServerException
            {
                ABODLAccess m_access = null;
                try
                {
                    m_access = new ABODLAccess(p_iDBSessionId);
                    m_access.createTransaction();
                    return getAllSyncStates(m_access);
                }
                catch(DLException e)
                {
                    throw AServerExceptionFactory.createServerException(e.getMessage(), 0, e);
                }
                finally
                {
                    try
                    {
                        m_access.releaseTransaction();
                    }
                    catch(DLException e)
                    {
                    }
                }
            }
        }.run();
        
    }
    
    
    /**
     * Creates one entry per kind-62 sheet record from UC_ALL_SHEETS. The sheet's auto-sync flag
     * becomes m_isSavePointsEnabled, and its OID becomes the node ID.
     */
    private VBOSheetSyncState[] getAllSyncStates(ABODLAccess p_DlAcess)
    throws DLException
    {
        IQueryResult result = p_DlAcess.startUseCase(
                                  IBOCubeDLUseCases.UC_ALL_SHEETS);
        IRecord[] sheets = result.getRecords(62);
        VBOSheetSyncState[] sheetStates = new VBOSheetSyncState[sheets.length];
        for (int i = 0; i < sheets.length;i++)
        {
            ISheetRec rec = (ISheetRec) sheets[i];
            sheetStates[i] = new VBOSheetSyncState();
            sheetStates[i].m_isSavePointsEnabled = rec.isAutoSyncEnable();
            sheetStates[i].m_NodeId = createNodeId(getOID(rec));
        }
        return sheetStates;
        
    }
    
    /**
     * Reads the OID through the ARIS record wrapper, as the loading methods do inline.
     */
    private IOID getOID(IRecord p_rec)
    {
        return AArisDatatypeExtension.getArisRecord(p_rec).getID();
    }
    
    public void setSyncState(final long p_iDBSessionId, final VNodeId p_sheetId, final boolean p_isSavePointsEnabled)
    throws ServerException
    {
        // Uses the same transaction pattern; the update is committed inside setSyncStates before
        // the transaction is released.
        new ABOExecuter(p_iDBSessionId)
        {
            
            protected Object execute() throws ServerException
            {
                ABODLAccess m_access = null;
                try
                {
                    m_access = new ABODLAccess(p_iDBSessionId);
                    m_access.createTransaction();
                    setSyncStates(m_access, p_sheetId, p_isSavePointsEnabled);
                }
                catch(DLException e)
                {
                    throw AServerExceptionFactory.createServerException(e.getMessage(), 0, e);
                }
                finally
                {
                    try
                    {
                        m_access.releaseTransaction();
                    }
                    catch(DLException e)
                    {
                    }
                }
                return null;
            }
        }.run();
    }
    
    /**
     * Precondition: the sheet query returns at least one record, because only sheet[0] is read and
     * updated. The auto-sync flag is written and committed at once.
     */
    private void setSyncStates(ABODLAccess p_DlAcess, VNodeId p_sheetId, boolean p_isSavePointsEnabled)
    throws DLException
    {
        IQueryResult result = p_DlAcess.startUseCase(
                                  IBOCubeDLUseCases.UC_GET_SHEET, createOID(p_sheetId));
        IRecord[] sheet = result.getRecords(62);
        ISheetRec rec = (ISheetRec) sheet[0];
        rec.setAutoSyncEnable(p_isSavePointsEnabled);
        p_DlAcess.updateRecord(sheet[0], true);
        p_DlAcess.commit();
    }

    /**
     * Converts any VNodeId, whatever it names, through ABOExecuter.createOID.
     */
    private static IOID createOID(VNodeId p_sheetId)
    {
        return ABOExecuter.createOID(p_sheetId);
    }

}
