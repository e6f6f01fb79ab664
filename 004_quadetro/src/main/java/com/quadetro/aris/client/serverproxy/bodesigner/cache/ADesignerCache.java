/*
 * Caches designer metadata for one database context, fetched through the designer business
 * component: the symbol list with its KPI definitions, subjects keyed by node id, and a KPI
 * factory bound to the current sheet. Symbols, the symbol handler and the KPI factory are built
 * lazily on first use. Subjects are fetched from the server in batches, and each new one is marked
 * enabled through the explorer proxy and then stored. A ServerException from a designer call is
 * logged and returned as null. clear() drops symbols, subjects and the factory and sends REFRESH
 * to listeners, while updateCurrentSheet() rebinds the factory and sends ACTIVE_SHEET_CHANGED.
 */
package com.quadetro.aris.client.serverproxy.bodesigner.cache;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBOCubeProxy;
import com.quadetro.aris.client.serverproxy.bocube.IBOKPIDef;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.AKPIDef;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.ASymbol;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.ASymbolHandler;
import com.quadetro.aris.client.serverproxy.bodesigner.structure.AKPIFactory;
import com.quadetro.aris.client.serverproxy.bodesigner.structure.ASubject;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerBI;
import com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHelper;
import com.quadetro.aris.cltech.common.core.bodesigner.VKPIDefInfo;
import com.quadetro.aris.cltech.common.core.bodesigner.VOldSymbolInfo;
import com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo;
import com.quadetro.aris.cltech.common.core.bodesigner.VSubjectItem;
import com.quadetro.aris.cltech.common.core.bodesigner.VSymbolInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadOperationException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.TreeMap;

public class ADesignerCache
{
    private IDatabaseContext m_databaseContext;
    /**
     * Null means the symbols are not loaded yet or the last load failed, so ensureSymbolsLoaded
     * retries on the next call.
     */
    private ASymbol[] m_symbols = null;
    private IBODesignerBI m_designerBL;
    /**
     * Maps INodeId to ASubject; createSubject adds entries and clear() empties it, so lookups
     * depend on INodeId equality.
     */
    private HashMap m_subjects = new HashMap();
    private AKPIFactory m_KPIFactory;
    /**
     * Default sheet id on the null server, used until updateCurrentSheet is called; clear() does
     * not reset it.
     */
    private INodeId m_currentSheet = ANodeIdFactory.createNodeId(ANodeKind.BO_SHEET, ANodeIdFactory.NULL_SERVER);
    private ASymbolHandler m_symbolHandler;
    private ArrayList m_listeners = new ArrayList();

    public ADesignerCache(IServerAccessHandler accessHandler, IDatabaseContext databaseContext)
    {
        // Uses only accessHandler, so it does not matter that the context field is still unset
        // here; on ServerException the trace is printed and m_designerBL stays null.
        createDesignerBL(accessHandler);
        this.m_databaseContext = databaseContext;
    }

    public IDatabaseContext getDatabaseContext()
    {
        return m_databaseContext;
    }

    public IBOClientCube getCube()
    {
        return AServerProxyFactory.getBOCubeProxy(getDatabaseContext().getServerContext()).getCube(getDatabaseContext());
    }

    /**
     * Precondition: the context given to the constructor must also implement
     * IDatabaseAccessHandler, or this cast throws ClassCastException.
     */
    private static IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext databaseContext)
    {
        return (IDatabaseAccessHandler) databaseContext;
    }

    private INodeId createNodeId(VNodeId nodeId, ANodeKind kind)
    {
        return ANodeIdFactory.createNodeId(nodeId, kind, getDatabaseContext());
    }

    /**
     * Every converted id gets the BO_NODE kind, whatever it referred to on the server.
     */
    private INodeId[] getINodeId(VNodeId[] vNodeIds)
    {
        INodeId[] nodeIds = new INodeId[vNodeIds.length];
        for (int i = 0; i < vNodeIds.length; i++)
            nodeIds[i] = createNodeId(vNodeIds[i], ANodeKind.BO_NODE);
        return nodeIds;
    }

    private static VNodeId[] getVNodeId(INodeId[] nodeIds)
    {
        VNodeId[] vNodeIds = new VNodeId[nodeIds.length];
        for (int i = 0; i < nodeIds.length; i++)
            vNodeIds[i] = getVNodeId(nodeIds[i]);
        return vNodeIds;
    }

    private static VNodeId getVNodeId(INodeId nodeId)
    {
        return ANodeIdFactory.createVNodeId(nodeId);
    }

    private IBODesignerBI getDesignerBL()
    {
        return m_designerBL;
    }

    private void createDesignerBL(IServerAccessHandler accessHandler)
    {
        if (m_designerBL == null)
        {
            try
            {
                m_designerBL = IBODesignerHelper.narrow(accessHandler.getBLComponent(AServerProxyType.BODESIGNER));
            }
            catch (ServerException e)
            {
                AClientDebug.printStackTrace(e);
            }
        }
    }

    private static long getDBSessionId(IDatabaseContext databaseContext)
    {
        return getDatabaseAccess(databaseContext).getDBSessionId();
    }

    /**
     * Tries the extended symbol call first; BadOperationException switches to the old call, whose
     * records are converted by oldSymbolInfo. Returns null if either server call fails.
     */
    private VSymbolInfo[] getAllSymbols()
    {
        try
        {
            return getDesignerBL().getAllSymbolsEx(getDBSessionId(m_databaseContext));
        }
        catch (BadOperationException e)
        {
            // server does not support the extended call; fall back to the old symbol info
            try
            {
                return oldSymbolInfo(getDesignerBL().getAllSymbols(getDBSessionId(m_databaseContext))); 
            }
            catch (ServerException e1)
            {
                printError(e1);
            }
        }
        catch (ServerException e)
        {
            printError(e);
        }
        return null;
    }


    /**
     * Copies each old record field by field; line width and orthogonal flag are not copied but set
     * to 0 and false.
     */
    private VSymbolInfo[] oldSymbolInfo(VOldSymbolInfo[] oldInfos)
    {
        VSymbolInfo[] newInfos = new VSymbolInfo[oldInfos.length];
        for (int i = 0; i < oldInfos.length; i++) {
            newInfos[i] = new VSymbolInfo();
            newInfos[i].m_SymbolId = oldInfos[i].m_SymbolId;
            newInfos[i].m_isNode = oldInfos[i].m_isNode;
            newInfos[i].m_SymbolName = oldInfos[i].m_SymbolName;
            newInfos[i].m_SymbolNum = oldInfos[i].m_SymbolNum;
    		newInfos[i].m_LineColor = oldInfos[i].m_LineColor;
    		newInfos[i].m_FillColor = oldInfos[i].m_FillColor;
    		newInfos[i].m_EdgeStyle = oldInfos[i].m_EdgeStyle;
    		newInfos[i].m_LineWidth = 0;
    		newInfos[i].m_orthognal = false;
    		newInfos[i].m_Priority = oldInfos[i].m_Priority;
    		newInfos[i].m_PrioOrder = oldInfos[i].m_PrioOrder;
    		newInfos[i].m_RootOrder = oldInfos[i].m_RootOrder;
    		newInfos[i].m_KPIDefs = oldInfos[i].m_KPIDefs;
    		newInfos[i].m_UserTypes = oldInfos[i].m_UserTypes;
        }
        return newInfos;
    }

    
    private VSubjectInfo[] getSubjectInfo(INodeId[] nodeIds)
    {
        try
        {
            return getDesignerBL().getSubjectInfos(getDBSessionId(m_databaseContext), getVNodeId(nodeIds));
        }
        catch (ServerException e)
        {
            printError(e);
        }
        return null;
    }

    private INodeId[] getSiblings(INodeId directionId, INodeId[] edgeTypes, boolean afterSource)
    {
        try
        {
            return getINodeId(getDesignerBL().getSiblings(getDBSessionId(m_databaseContext), getVNodeId(directionId),
                getVNodeId(edgeTypes), afterSource));
        }
        catch (ServerException e)
        {
            printError(e);
        }
        return null;
    }

    private VSubjectItem[] searchSubjects(INodeId[] startNodeIds, INodeId[] edgeTypes, INodeId[] userTypes, boolean afterSource)
    {
        try
        {
            return getDesignerBL().searchSubjects(getDBSessionId(m_databaseContext), getVNodeId(startNodeIds),
                getVNodeId(edgeTypes), getVNodeId(userTypes), afterSource);
        }
        catch (ServerException e)
        {
            printError(e);
        }
        return null;
    }
    
    private void printError(ServerException e)
    {
        ADebug.println("+++ Error:BODesigner: " + e.m_sErrorMessage);
    }

    
    public void clear()
    {
        m_symbols = null;
        m_subjects.clear();
        m_KPIFactory = null;
        fireDataChanged();
    }

    public ASymbol[] getSymbols()
    {
        ensureSymbolsLoaded();
        // A failed load yields an empty array, never null, for callers.
        return m_symbols != null ? m_symbols : new ASymbol[0];
    }

    private void ensureSymbolsLoaded()
    {
        if (m_symbols == null)
            m_symbols = createSymbols(getAllSymbols());
    }

    /**
     * Fetches the cube's KPI definitions once per load and shares that map across all symbols; a
     * null input propagates as null so the load is retried.
     */
    private ASymbol[] createSymbols(VSymbolInfo[] VSymbolInfos)
    {
        if (VSymbolInfos == null)
            return null;
        HashMap kpiDefs = createKPIDefMap(getCubeProxy().getKPIDefs(m_databaseContext));
        ASymbol[] symbols = new ASymbol[VSymbolInfos.length];
        for (int i = 0; i < VSymbolInfos.length; i++)
            symbols[i] = createSymbol(VSymbolInfos[i], kpiDefs);
        return symbols;
    }

    private ASymbol createSymbol(VSymbolInfo VSymbolInfo, HashMap kpiDefs)
    {
        return new ASymbol(getDatabaseContext(), VSymbolInfo, getKPIDefs(kpiDefs, VSymbolInfo.m_KPIDefs));
    }

    /**
     * Keys each AKPIDef by the node id of its cube definition; if two definitions share an id, the
     * later one wins.
     */
    private HashMap createKPIDefMap(IBOKPIDef[] kpiDefs)
    {
        HashMap result = new HashMap(kpiDefs.length);
        for (int i = 0; i < kpiDefs.length; i++)
            result.put(kpiDefs[i].getNodeId(), new AKPIDef(kpiDefs[i]));
        return result;
    }

    /**
     * Definitions that cannot be resolved in the map are dropped, and the TreeMap sorts the rest
     * by m_OrderNum. Example: infos with order numbers 3 and 1 give [def1, def3]. Duplicate order
     * numbers keep only the last one.
     */
    private AKPIDef[] getKPIDefs(HashMap kpiDefs, VKPIDefInfo[] VKPIDefInfos)
    {
        TreeMap result = new TreeMap();
        for (int i = 0; i < VKPIDefInfos.length; i++)
        {
            AKPIDef kpiDef = getKPIDef(kpiDefs, VKPIDefInfos[i]);
            if (kpiDef != null)
                result.put(new Integer(VKPIDefInfos[i].m_OrderNum), kpiDef);
        }
        return (AKPIDef[]) result.values().toArray(new AKPIDef[result.size()]);
    }

    private AKPIDef getKPIDef(HashMap kpiDefs, VKPIDefInfo VKPIDefInfo)
    {
        // Rebuilds a BO_KPI_DEFINITION id from the info so it matches the keys built in
        // createKPIDefMap.
        return (AKPIDef) kpiDefs.get(ANodeIdFactory.createNodeId(VKPIDefInfo.m_KPIDefId, ANodeKind.BO_KPI_DEFINITION,
            m_databaseContext));
    }

    /**
     * Only edge types taken from the edge symbols are passed to the server; returns null when the
     * server call fails.
     */
    public ASubject[] getSiblings(ASubject subject, boolean afterSource)
    {
        INodeId[] nodeIds = getSiblings(subject.getNodeId(), getAllowedEdgeTypes(), afterSource);
        return (nodeIds != null) ? getSubjects(nodeIds) : null;
    }

    public INodeId getAnalysisGroup(INodeId subjectId)
    {
        try
        {
            return createNodeId(getDesignerBL().getAnalysisGroup(getDBSessionId(m_databaseContext), getVNodeId(subjectId)), ANodeKind.BO_ANALYSISGRP);
        }
        catch (ServerException e)
        {
            printError(e);
        }
        return null;
    }

    private INodeId[] getAllowedEdgeTypes()
    {
        ArrayList allowedEdgeTypes = new ArrayList();
        // Each edge symbol contributes all of its user types, so the resulting array may contain
        // repeats.
        ASymbol[] lineSymbols = getSymbolHandler().getEdgeSymbols(true);
        for (int i = 0; i < lineSymbols.length; i++)
            allowedEdgeTypes.addAll(Arrays.asList(lineSymbols[i].getUserTypes()));
        return (INodeId[]) allowedEdgeTypes.toArray(new INodeId[allowedEdgeTypes.size()]);
    }

    public VSubjectItem[] searchSubjects(ASubject[] subjects, INodeId[] edgeTypes, INodeId[] userTypes, boolean afterSource)
    {
        return searchSubjects(getSubjectIds(subjects), edgeTypes, userTypes, afterSource);
    }

    private static INodeId[] getSubjectIds(ASubject[] subjects)
    {
        INodeId[] result = new INodeId[subjects.length];
        for (int i = 0; i < subjects.length; i++)
            result[i] = subjects[i].getNodeId();
        return result;
    }

    private static INodeId[] singelton(INodeId subjectId)
    {
        return new INodeId[]{subjectId};
    }

    /**
     * Checks the cache first and asks the server only on a miss; a server failure or an empty
     * answer gives null.
     */
    public ASubject getSubject(INodeId subjectId)
    {
        if (subjectId == null) return null;
        ASubject cachedSubject = getCachedSubject(subjectId);
        if (cachedSubject != null)
            return cachedSubject;
        VSubjectInfo[] vSubjectInfos = getSubjectInfo(singelton(subjectId));
        if (vSubjectInfos != null && vSubjectInfos.length != 0)
            return createSubject(vSubjectInfos[0]);
        else
            return null;
    }

    /**
     * Result order is not input order: cached subjects come first, then loaded ones in server
     * order. Example: ids [a, b, c] with only b cached give [b, a, c]. If the server returns fewer
     * infos or null, the trailing slots stay null.
     */
    public ASubject[] getSubjects(INodeId[] subjectIds)
    {
        ASubject[] result = new ASubject[subjectIds.length];
        ArrayList loadedSubjects = new ArrayList();
        int idx = 0;
        for (int i = 0; i < subjectIds.length; i++)
        {
            ASubject cachedSubject = getCachedSubject(subjectIds[i]);
            if (cachedSubject != null)
                result[idx++] = cachedSubject;
            else
                loadedSubjects.add(subjectIds[i]);
        }
        if (loadedSubjects.size() > 0)
        {
            VSubjectInfo[] vSubjectInfos = getSubjectInfo((INodeId[]) loadedSubjects.toArray(new INodeId[loadedSubjects.size()]));
            for (int i = 0; vSubjectInfos != null && i < vSubjectInfos.length; i++)
                result[idx++] = getSubject(vSubjectInfos[i]);
        }
        return result;
    }

    /**
     * Checks the cache again by the server's subject id before creating a new subject.
     */
    private ASubject getSubject(VSubjectInfo vSubjectInfo)
    {
        ASubject cachedSubject = getCachedSubject(createNodeId(vSubjectInfo.m_SubjectId, ANodeKind.BO_NODE));
        if (cachedSubject != null)
            return cachedSubject;
        return createSubject(vSubjectInfo);
    }

    /**
     * Builds the subject with the symbol for its user type and the shared KPI factory, sets its
     * enabled state, and then caches it, so later lookups return this same instance.
     */
    private ASubject createSubject(VSubjectInfo vSubjectInfo)
    {
        ASubject subject = new ASubject(getDatabaseContext(), vSubjectInfo, getSymbol(createUserTypeId(vSubjectInfo)), getKPIFactory());
        setEnabled(subject);
        cache(subject);
        return subject;
    }

    private INodeId createUserTypeId(VSubjectInfo vSubjectInfo)
    {
        return createNodeId(vSubjectInfo.m_UserTypeId, ANodeKind.BO_USER_TYPE);
    }

    private ASubject getCachedSubject(INodeId subjectId)
    {
        return (ASubject) m_subjects.get(subjectId);
    }

    private void cache(ASubject subject)
    {
        m_subjects.put(subject.getNodeId(), subject);
    }

    /**
     * Uncached ids are loaded and cached through getSubject first; a second request then fetches
     * fresh info to update the subject, so an uncached id costs two server calls.
     */
    public void fireObjectRenamed(INodeId[] nodeIds)
    {
        for (int i = 0; i < nodeIds.length; i++)
        {
            ASubject subject = getSubject(nodeIds[i]);
            if (subject != null)
            {
                VSubjectInfo[] vSubjectInfos = getSubjectInfo(singelton(nodeIds[i]));
                if (vSubjectInfos != null && vSubjectInfos.length > 0)
                    subject.update(vSubjectInfos[0]);
            }
        }
    }

    /**
     * Only subjects already in the cache are refreshed; unknown ids are ignored.
     */
    public void fireObjectStatusChanged(INodeId[] nodeIds)
    {
        for (int i = 0; i < nodeIds.length; i++)
        {
            ASubject subject = getCachedSubject(nodeIds[i]);
            if (subject != null)
                setEnabled(subject);
        }
    }

    private void setEnabled(ASubject subject)
    {
        subject.setEnabled(isEnabled(subject));
    }

    private boolean isEnabled(ASubject subject)
    {
        return isEnabled(subject.getNodeId());
    }

    /**
     * Asks the explorer proxy on each call; nothing is cached here.
     */
    public boolean isEnabled(INodeId nodeId)
    {
        return getExplorerProxy().isEnabled(nodeId);
    }

    private IBOCubeProxy getCubeProxy()
    {
        return AServerProxyFactory.getBOCubeProxy(m_databaseContext.getServerContext());
    }

    private IBOExplorerProxy getExplorerProxy()
    {
        return  AServerProxyFactory.getBOExplorerProxy(m_databaseContext.getServerContext());
    }

    /**
     * Stores the sheet before the factory is created or updated, so a factory made lazily here
     * also receives the new sheet. Listeners are notified last.
     */
    public void updateCurrentSheet(INodeId sheet)
    {
        m_currentSheet = sheet;
        getKPIFactory().setSheetId(sheet);
        fireSheetChanged();
    }

    private AKPIFactory getKPIFactory()
    {
        ensureKPIFactoryCreated();
        return m_KPIFactory;
    }

    /**
     * A factory recreated after clear() picks up the sheet stored in m_currentSheet.
     */
    private void ensureKPIFactoryCreated()
    {
        if (m_KPIFactory == null)
        {
            m_KPIFactory = new AKPIFactory();
            m_KPIFactory.setSheetId(getCurrentSheet());
        }
    }

    private ASymbol getSymbol(INodeId symbolId)
    {
        return getSymbolHandler().getSymbol(symbolId);
    }

    public ASymbolHandler getSymbolHandler()
    {
        ensureSymbolHandlerCreated();
        return m_symbolHandler;
    }

    private void ensureSymbolHandlerCreated()
    {
        // The handler gets this cache and is kept across clear().
        if (m_symbolHandler == null)
            m_symbolHandler = new ASymbolHandler(this);
    }

    public void addCacheListener(ICacheChangeListener listener)
    {
        m_listeners.add(listener);
    }

    public void removeCacheListener(ICacheChangeListener listener)
    {
        m_listeners.remove(listener);
    }

    private void fireDataChanged()
    {
        notifyChanges(ICacheChangeListener.REFRESH);
    }

    private void fireSheetChanged()
    {
        notifyChanges(ICacheChangeListener.ACTIVE_SHEET_CHANGED);
    }

    /**
     * Listeners are called in registration order with the same change code.
     */
    private void notifyChanges(int changeType)
    {
        for (int i = 0; i < m_listeners.size(); i++)
            ((ICacheChangeListener) m_listeners.get(i)).contentsChanged(changeType);
    }

    public INodeId getCurrentSheet()
    {
        return m_currentSheet;
    }

}
