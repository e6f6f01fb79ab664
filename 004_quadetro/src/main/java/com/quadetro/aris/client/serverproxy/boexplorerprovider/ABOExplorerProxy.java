/*
 * Acts as the client-side gateway to the server's BO explorer logic: it forwards tree operations
 * such as expand, create, rename, delete, reorder, enable and cockpit visibility to a
 * business-logic component and keeps the results in per-database caches. Each cache is an outer
 * HashMap keyed by IDatabaseContext whose inner map is created lazily; the caches hold raw server
 * expansions, cached objects keyed by server node id, explorer objects keyed by
 * ABOContextSensitiveId, and user-type arrays. getChildren is the main read path: it expands a
 * node on the server, wraps each child in a cached object and an explorer object, and registers
 * them. Mutating calls go to the server first and then patch, purge or reload the local caches. A
 * ServerException is either rethrown as AServerAccessException or only logged. The
 * enabled/disabled state lives in a local set of disabled node ids and is mirrored into cached
 * sheet nodes and persisted on the server for sheets and dimensions.
 */
package com.quadetro.aris.client.serverproxy.boexplorerprovider;

import com.quadetro.aris.client.common.bo.identification.ABONodeId;
import com.quadetro.aris.client.common.bo.identification.IHasContext;
import com.quadetro.aris.client.common.bo.logic.AEventHelper;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.logic.ABOContextSensitiveId;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ABOCachedObject;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ABODatabase;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ABOExplorerObject;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ABOServer;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI;
import com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHelper;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOExplorerNode;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOFile;
import com.quadetro.aris.cltech.common.core.boexplorer.VBONodeData;
import com.quadetro.aris.cltech.common.core.boexplorer.VBORootData;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOSheetNode;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOTreeNode;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Serves as both the BO explorer proxy and a generic server proxy of type BOEXPLORER. All state is
 * per instance and is built from the one IServerAccessHandler passed to the constructor.
 */
public class ABOExplorerProxy
        implements IBOExplorerProxy, IServerProxy
{
    /**
     * Supplies the business-logic component and the connection state, and is the handler used to
     * look up the cube proxy when sheet names are reloaded or initialization states are reset.
     */
    private final IServerAccessHandler m_serverAccess;
    /**
     * Root of the explorer object tree, built from the same handler; database objects are reached
     * through getDatabase(context).
     */
    private final ABOServer m_serverObject;
    /**
     * Narrowed server component; it is overwritten on every getExplorerBI call and is null
     * whenever narrowing failed.
     */
    private IBOExplorerBI m_explorerBL;
    /**
     * Holds the VActionObjectId (from ANodeIdFactory.convertToVNodeId) of every node that is
     * currently disabled; a node that is absent counts as enabled.
     */
    private final HashSet m_disabledNodes = new HashSet();
    /**
     * Maps each database context to an inner map of ABOContextSensitiveId to VBOExplorerNode, the
     * raw result of a server expansion, so that a node is not expanded twice.
     */
    private final HashMap m_blNodesMap = new HashMap();
    /**
     * Maps each database context to an inner map of server node id to ABOCachedObject; entries are
     * added by createCachedObject and by addToExplorerObjectsCache.
     */
    private final HashMap m_cachedObjectsMap = new HashMap();
    /**
     * Maps each database context to an inner map of ABOContextSensitiveId to IBOExplorerObject;
     * getExplorerObject reads only from here for node kinds other than server and database.
     */
    private final HashMap m_explorerObjectsMap = new HashMap();
    /**
     * Caches the VBOUserType array per database context after its first successful fetch;
     * clearCache drops the entry for one context.
     */
    private final HashMap m_TypeMap = new HashMap();
    /**
     * Same per-context cache as m_TypeMap, but for the cockpit-filtered user types.
     */
    private final HashMap m_CocpitFilteredTypeMap = new HashMap();


    @SuppressWarnings("unused")
    void DEBUG_printCachedObjects()
    {
        Iterator iterator = m_cachedObjectsMap.values().iterator();
        HashMap aHashMap;
        for (;
             iterator.hasNext();
             System.out.println())
        {
            aHashMap = (HashMap) iterator.next();
            ABOCachedObject cachedObject;
            for (Iterator iterator1 = aHashMap.values().iterator();
                 iterator1.hasNext();
                 System.out.println(cachedObject.getDisplayableName()))
            {
                cachedObject = (ABOCachedObject) iterator1.next();
            }

        }

    }


    /**
     * The business-logic component is fetched at construction only when the handler's context is
     * already connected; every later server call fetches it again through getExplorerBI anyway.
     */
    public ABOExplorerProxy(IServerAccessHandler handler)
    {
        m_explorerBL = null;
        m_serverAccess = handler;
        m_serverObject = new ABOServer(handler);
        if (handler.getContext().isConnected())
            gibExplrBi();
    }


    public AServerProxyType getProxyType()
    {
        return AServerProxyType.BOEXPLORER;
    }


    /**
     * Narrows the component that the handler returns for this proxy's type. On a ServerException
     * the stack trace is logged and the field is reset to null, so getExplorerBI then returns
     * null.
     */
    private void gibExplrBi()
    {
        try
        {
            m_explorerBL = IBOExplorerHelper.narrow(m_serverAccess.getBLComponent(getProxyType()));
        }
        catch (ServerException e)
        {
            AClientDebug.printStackTrace(e);
            m_explorerBL = null;
        }
    }


    /**
     * Re-fetches the component on every call instead of reusing m_explorerBL, so each server
     * operation works against the handler's current component.
     */
    private IBOExplorerBI getExplorerBI()
    {
        gibExplrBi();
        return m_explorerBL;
    }


    /**
     * Logs only the server's error message, without a stack trace; it is used where a failure is
     * swallowed rather than rethrown.
     */
    private static void printError(ServerException e)
    {
        ADebug.println((new StringBuilder()).append("+++ Error:BO_ClientCache: ").append(e.m_sErrorMessage).toString());
    }


    /**
     * Server and database ids are resolved straight from the root object, with no cache and no
     * connection check. Every other kind is answered only from the explorer-object cache and only
     * while connected; this method never loads from the server, so it returns null for nodes whose
     * parent has not yet been expanded through getChildren.
     */
    public IBOExplorerObject getExplorerObject(INodeId id)
    {

        if (id.getKind() == ANodeKind.SERVER)
        {
            return getServerObject();
        }
        if (id.getKind() == ANodeKind.DATABASE)
        {
            return m_serverObject.getDatabase(id.getDatabaseContext());
        }
        if (getServerAccessHandler().isConnected())
            return getExplorerObjectFromCache(id);
        else
            return null;
    }


    private IBOExplorerObject getExplorerObjectFromCache(INodeId id)
    {
        // Looking up the inner map also creates it when it is missing, so the result is never
        // null.
        HashMap hashmap = getExplorerObjectsMap(id.getDatabaseContext());
        // The key is an ABOContextSensitiveId built from the id, the same key form that
        // addToExplorerObjectsCache and removeFromExplorerObjectCache use.
        Object obj = hashmap.get(new ABOContextSensitiveId(id));
        if (obj != null)
            return (IBOExplorerObject) obj;
        else
            return null;
    }


    /**
     * Registers a batch of explorer objects. A null or empty array is ignored, and the whole batch
     * is stored under the database context of the first element.
     */
    public void addToExplorerObjectsCache(IBOExplorerObject explorerObjects[])
    {
        if (explorerObjects == null || explorerObjects.length == 0)
            return;
        HashMap hashMap_ExplorerObject = getExplorerObjectsMap(explorerObjects[0].getID().getDatabaseContext());
        HashMap hashMap_CachedObject = getCachedObjectsMap(explorerObjects[0].getID().getDatabaseContext());
        for (int i = 0; i < explorerObjects.length; i++)
        {
            hashMap_ExplorerObject.put(new ABOContextSensitiveId(explorerObjects[i].getID()), explorerObjects[i]);
            // The kind test looks at element 0, not element i, so the whole batch either gets
            // cached-object entries or gets none; a batch that starts with a database or server
            // object adds only explorer-object entries.
            if (explorerObjects[0].getID().getKind() != ANodeKind.DATABASE && explorerObjects[0].getID().getKind() != ANodeKind.SERVER)
                hashMap_CachedObject.put(ANodeIdFactory.convertToVNodeId(explorerObjects[i].getID()), explorerObjects[i].getCachedObject());
        }

    }


    public ABOServer getServerObject()
    {
        return m_serverObject;
    }


    public IServerAccessHandler getServerAccessHandler()
    {
        return m_serverAccess;
    }


    /**
     * Fetches root data straight from the server without caching. The ServerException is rethrown
     * as AServerAccessException carrying the server's error code, message and cause, a pattern the
     * other throwing methods repeat.
     */
    public VBORootData getRoot(IDatabaseContext databaseContext, int iRootId)
            throws AServerAccessException
    {
        VBORootData vborootdata = null;
        try
        {
            vborootdata = getExplorerBI().getRoot(getDbSessionId(databaseContext), iRootId);
        }
        catch (ServerException serverexception)
        {
            throw new AServerAccessException(serverexception.m_shErrorCode, serverexception.m_sErrorMessage, serverexception);
        }
        return vborootdata;
    }


    /**
     * Expands by raw server id, with no lookup in or store to the bl-node cache. A failure is
     * logged and gives null, which is how getCachedObject(VNodeId, ...) detects that the node
     * cannot be loaded.
     */
    private VBOExplorerNode expandNode(VNodeId nodeId, IDatabaseContext databaseId)
    {
        VBOExplorerNode boexplorernode = null;
        try
        {
            boexplorernode = getExplorerBI().expandNode(ABOExplorerProxy.getDbSessionId(databaseId), nodeId);
        }
        catch (ServerException serverexception)
        {
            ADebug.printStackTrace(serverexception);
        }
        return boexplorernode;
    }


    /**
     * Returns null for kinds that isExpandable rejects. Otherwise it answers from the bl-node
     * cache and, on a miss, asks the server: expandNodeEx receives the node's context id when the
     * node carries one, and plain expandNode is used otherwise.
     */
    private VBOExplorerNode expandNode(INodeId nodeId)
            throws AServerAccessException
    {
        if (!isExpandable(nodeId))
            return null;
        VBOExplorerNode boexplorernode = getBlNode(nodeId);
        INodeId contextId = null;
        if (boexplorernode == null)
        {
            try
            {
                if (nodeId instanceof IHasContext)
                {
                    contextId = ((IHasContext) nodeId).getContextId();
                    boexplorernode = getExplorerBI().expandNodeEx(ABOExplorerProxy.getDbSessionId(nodeId.getDatabaseContext()), ANodeIdFactory.createVNodeId(nodeId), ANodeIdFactory.createVNodeId(contextId));
                }
                else
                {
                    boexplorernode = getExplorerBI().expandNode(ABOExplorerProxy.getDbSessionId(nodeId.getDatabaseContext()), ANodeIdFactory.createVNodeId(nodeId));
                }
            }
            catch (ServerException serverexception)
            {
                throw new AServerAccessException(serverexception.m_shErrorCode, serverexception.m_sErrorMessage, serverexception);
            }
            // The expansion is stored under the context id when there is one, so that later
            // lookups by the same context-sensitive node hit the cache instead of calling the
            // server again.
            addBlNode(boexplorernode, contextId != null ? contextId : nodeId, nodeId.getDatabaseContext());
        }
        return boexplorernode;
    }


    private boolean isExpandable(INodeId nodeId)
    {
        // Only these eight container kinds are expanded; sheets, templates and instances count as
        // leaves, and null counts as not expandable.
        return nodeId != null && (nodeId.getKind() == ANodeKind.BO_ANALYSISGRP || nodeId.getKind() == ANodeKind.BO_DIMENSION_TYPE || nodeId.getKind() == ANodeKind.BO_DIMENSION || nodeId
                .getKind() == ANodeKind.BO_FOLDER || nodeId.getKind() == ANodeKind.BO_COCKPIT_FOLDER || nodeId.getKind() == ANodeKind.BO_INSTANCES_FOLDER || nodeId.getKind() == ANodeKind.BO_NODE || nodeId
                .getKind() == ANodeKind.BO_TEMPLATES_FOLDER);
    }


    /**
     * Forwards the integer arguments, the name and the parent id unchanged to the server's create
     * and returns its node data. No cache is touched here, so the new node appears only after the
     * parent is reloaded.
     */
    public VBONodeData create(IClientComponent clientcomponent, int i, int j, String s, INodeId nodeid)
            throws AServerAccessException
    {
        VBONodeData vbonodedata = null;
        try
        {
            vbonodedata = getExplorerBI().create(ABOExplorerProxy.getDbSessionId(nodeid.getDatabaseContext()), i, j, s, ANodeIdFactory.createVNodeId(nodeid));
        }
        catch (ServerException serverexception)
        {
            throw new AServerAccessException(serverexception.m_shErrorCode, serverexception.m_sErrorMessage, serverexception);
        }
        return vbonodedata;
    }


    /**
     * The server rename runs first, so a failure propagates before any local cache has changed.
     */
    public void rename(INodeId nodeid, String s)
            throws AServerAccessException
    {
        try
        {
            getExplorerBI().rename(ABOExplorerProxy.getDbSessionId(nodeid.getDatabaseContext()), ANodeIdFactory.createVNodeId(nodeid), s);
        }
        catch (ServerException serverexception)
        {
            throw new AServerAccessException(serverexception.m_shErrorCode, serverexception.m_sErrorMessage, serverexception);
        }
        // A renamed dimension clears every cache of its database, so all dependent objects are
        // rebuilt from the server on their next access.
        if (nodeid.getKind() == ANodeKind.BO_DIMENSION)
        {
            clearCache(nodeid.getDatabaseContext());
        }
        else
        {
            // For all other kinds the new name is patched into the stored server node, the cached
            // object and the KPI ratio node in place, without a reload.
            renameBLObject(nodeid, s);
            renameCachedObject(nodeid, s);
            updateNameKPI(nodeid, s);
        }
    }


    private void sortParentChildren(INodeId aNodeId)
    {
        IBOExplorerObject ibor = getExplorerObject(aNodeId);
        if (ibor != null)
        {

            IBOExplorerObject parent = ibor.getParent();
            if (parent != null)
            {

                parent.sortChildren();
            }
        }
    }


    /**
     * Only explorer objects that are already cached can be reloaded, because getExplorerObject
     * never loads; for an uncached node this does nothing.
     */
    private void reloadNode(INodeId aNodeId)
    {
        IBOExplorerObject ibor = getExplorerObject(aNodeId);
        if (ibor != null)
        {
            ibor.reload();
        }
    }


    private boolean needsReloading(INodeId nodeid)
    {
        return nodeid.getKind() == ANodeKind.BO_DIMENSION_TYPE || nodeid.getKind() == ANodeKind.BO_DIMENSION || nodeid.getKind() == ANodeKind.BO_NODE;
    }


    /**
     * Writes the new name into the stored server expansion, so that ids later derived from that
     * node data carry the new name.
     */
    private void renameBLObject(INodeId nodeid, String s)
    {
        VBOExplorerNode boexplorernode = getBlNode(nodeid);
        if (boexplorernode != null)
        {
            boexplorernode.m_node.m_sName = s;
        }
    }


    /**
     * Updates the name of the cached object when one can be found or loaded; for a dimension it
     * also makes the database's cube reload its sheet names.
     */
    private void renameCachedObject(INodeId nodeid, String s)
    {
        ABOCachedObject aboco = getCachedObject(nodeid);
        if (aboco != null)
            aboco.setName(s);
        if (nodeid.getKind() == ANodeKind.BO_DIMENSION)
        {
            IBOClientCube iboc = AServerProxyFactory.getBOCubeProxy(m_serverAccess).getCube(nodeid.getDatabaseContext());
            iboc.reloadSheetNames();
        }
    }


    /**
     * Pushes the new name into the ratio node that the cube returns for this node with KPI kind 1.
     * An ABOCannotCalculateException is ignored silently, other exceptions are logged, and in
     * neither case is the server rename undone.
     */
    private void updateNameKPI(INodeId nodeid, String s)
    {
        IBORatioNode ibrn = getRatioNodeForName(nodeid);
        if (ibrn != null)
        {
            try
            {
                ibrn.setValue(s, false);
            }
            catch (ABOCannotCalculateException aboexception)
            {
            }
            catch (Exception exception)
            {
                ADebug.printStackTrace(exception);
            }
        }
    }


    private static IBORatioNode getRatioNodeForName(INodeId nodeid)
    {
        // The cube proxy is resolved through the node's server context, and the lookup may return
        // null, which updateNameKPI checks.
        IBORatioNode ibrationode = AServerProxyFactory.getBOCubeProxy(nodeid.getDatabaseContext().getServerContext()).getRatioNodeForKPIKind(nodeid, 1);
        return ibrationode;
    }


    /**
     * Builds the client id for a child whose data came from the server. The user type is taken
     * from a VBOTreeNode and is -1 otherwise. A parent that carries a context passes that context
     * on, a folder or cockpit folder parent becomes the context itself, and any other parent gives
     * a plain id with no context. For example, a child of folder F gets F as its context, while a
     * child of that child inherits F as well.
     */
    public static INodeId createNodeID(VBONodeData vbonodedata, INodeId nodeid)
    {
        INodeId nodeid1 = null;
        int i = -1;
        if (vbonodedata instanceof VBOTreeNode)
        {
            i = ((VBOTreeNode) vbonodedata).m_iUserType;
        }
        if (nodeid instanceof IHasContext)
            nodeid1 = ABONodeId.createNodeId(vbonodedata.m_nodeId, createNodeKind(vbonodedata), i, nodeid.getDatabaseContext(), ((IHasContext) nodeid).getContextId(), vbonodedata.m_sName);
        else if (isFolder(nodeid))
            nodeid1 = ABONodeId.createNodeId(vbonodedata.m_nodeId, createNodeKind(vbonodedata), i, nodeid.getDatabaseContext(), nodeid, vbonodedata.m_sName);
        else
            nodeid1 = ANodeIdFactory.createNodeId(vbonodedata.m_nodeId, createNodeKind(vbonodedata), nodeid.getDatabaseContext());
        return nodeid1;
    }


    /**
     * Decides whether a parent becomes the context of its children in createNodeID; only the
     * BO_FOLDER and BO_COCKPIT_FOLDER kinds do.
     */
    private static boolean isFolder(INodeId nodeid)
    {
        return nodeid.getKind() == ANodeKind.BO_FOLDER || nodeid.getKind() == ANodeKind.BO_COCKPIT_FOLDER;
    }


    private static ANodeKind createNodeKind(VBONodeData vbonodedata)
    {
        // Maps the server's numeric item kind to an ANodeKind.
        return ANodeKind.getFromBOTypeNum(vbonodedata.m_iItemKind);
    }


    /**
     * The description is written on the server first. The cached object is then patched only if it
     * can be found or loaded; getCachedObject may itself trigger loading here.
     */
    public void setDescription(INodeId nodeid, String s)
            throws AServerAccessException
    {
        try
        {
            getExplorerBI().setDescription(ABOExplorerProxy.getDbSessionId(nodeid.getDatabaseContext()), ANodeIdFactory.createVNodeId(nodeid), s);
        }
        catch (ServerException serverexception)
        {
            throw new AServerAccessException(serverexception.m_shErrorCode, serverexception.m_sErrorMessage, serverexception);
        }
        ABOCachedObject aboco = getCachedObject(nodeid);
        if (aboco != null)
            aboco.setDescription(s);
    }


    public String getDescription(INodeId nodeid)
    {
        ABOCachedObject aboco = null;
        String s = "";
        // Descriptions are served only for templates folders, instances folders and templates;
        // every other kind gives an empty string, even when the server holds a description.
        if (nodeid.getKind() == ANodeKind.BO_TEMPLATES_FOLDER || nodeid.getKind() == ANodeKind.BO_INSTANCES_FOLDER || nodeid.getKind() == ANodeKind.BO_TEMPLATE)
        {
            aboco = getCachedObject(nodeid);
            if (aboco != null)
                s = aboco.getDescription();
        }
        return s;
    }


    /**
     * Makes sure the cached-object map can answer for the id. BO_NODE ids are accepted at once,
     * without any loading.
     */
    private boolean ensureLoaded(INodeId id)
    {
        if (id.getKind() != ANodeKind.BO_NODE)
        {
            HashMap hm = getCachedObjectsMap(id.getDatabaseContext());
            Object obj = hm.get(ANodeIdFactory.convertToVNodeId(id));
            // On a miss the whole relevant part of the node's database is loaded, not just the
            // node: sheets and dimensions through the dimension tree, templates and instances
            // through their folders, and anything else through a full reload of the database's
            // children.
            if (obj == null)
            {
                if (id.getKind() == ANodeKind.BO_SHEET || id.getKind() == ANodeKind.BO_DIMENSION)
                {
                    loadSheets(id);
                }
                else if (id.getKind() == ANodeKind.BO_TEMPLATE || id.getKind() == ANodeKind.BO_INSTANCE)
                {
                    loadAnalysisTemplatesAndTables(id);
                }
                else
                {
                    reloadDBChildren(id);
                }
            }
            // Expandable kinds pass even if they are still missing from the map, because
            // getCachedObject can fall back to a direct server expansion for them.
            return isExpandable(id) || hm.get(ANodeIdFactory.convertToVNodeId(id)) != null;
        }
        else
        {
            return true;
        }
    }


    /**
     * On a cache hit the stored object is returned. On a miss the node is expanded on the server
     * and a cached object is built from the node's own data, which also stores it under that
     * data's node id; a failed expansion gives null.
     */
    private ABOCachedObject getCachedObject(VNodeId vid, IDatabaseContext dbContext)
    {
        HashMap hm = getCachedObjectsMap(dbContext);
        Object obj = hm.get(vid);
        if (obj != null)
        {
            return (ABOCachedObject) obj;
        }
        else
        {
            VBOExplorerNode node = expandNode(vid, dbContext);
            if (node == null)
                return null;
            VBONodeData nodeData = getNodeData(node);
            ABOCachedObject co = createCachedObject(nodeData, dbContext);
            return co;
        }
    }

    private void DEBUG_printMapContents(VNodeId vid, HashMap hm)
    {
        System.out.println();
        System.out.println("********************************************************************************************");
        System.out.println();
        System.out.println(("Objekt nicht gefunden: " + "HVal " + vid.m_OID.m_HVal + ", LVal " + vid.m_OID.m_LVal) + ", TableID " + vid.m_OID.m_TableID);
        System.out.println();
        System.out.println("Keys:");
        System.out.println();

        VNodeId vid2;
        for (Iterator iter = hm.keySet().iterator(); iter.hasNext(); System.out.println(("HVal " + vid2.m_OID.m_HVal + ", LVal " + vid2.m_OID.m_LVal + ", TableID " + vid2.m_OID.m_TableID)))
        {
            vid2 = (VNodeId) iter.next();
        }

        System.out.println();
        System.out.println("Values:");
        System.out.println();
        ABOCachedObject co;
        for (Iterator iter = hm.values().iterator(); iter.hasNext(); System.out.println(co.getItemKind() + " " + (
                co.getOriginalName() + ", " + "HVal " +
                        co.getBlNode().m_nodeId.m_OID.m_HVal + ", LVal " + co.getBlNode().m_nodeId.m_OID.m_LVal + ", TableID " +
                        co.getBlNode().m_nodeId.m_OID.m_TableID)))
        {
            co = (ABOCachedObject) iter.next();
        }
        System.out.println();
        System.out.println("********************************************************************************************");
    }


    /**
     * Public lookup that combines ensureLoaded with the fallback expansion. It gives null only
     * when ensureLoaded reports that the node is neither expandable nor cached.
     */
    public ABOCachedObject getCachedObject(INodeId nodeId)
    {
        if (ensureLoaded(nodeId))
        {
            return getCachedObject(ANodeIdFactory.createVNodeId(nodeId), nodeId.getDatabaseContext());
        }
        return null;
    }


    /**
     * An empty array does nothing. All ids are sent in one server call using the session of the
     * first id's database, so every id is expected to belong to that database.
     */
    public void delete(INodeId anodeid[])
            throws AServerAccessException
    {
        if (anodeid.length == 0)
            return;
        VNodeId avnodeid[] = new VNodeId[anodeid.length];
        for (int i = 0; i < avnodeid.length; i++)
        {
            avnodeid[i] = ANodeIdFactory.createVNodeId(anodeid[i]);
            // Local caches are purged, children first, before the server call, and they are not
            // restored if that call throws.
            removeFromExplorerCacheRecursively(anodeid[i]);
        }

        try
        {
            getExplorerBI().remove(ABOExplorerProxy.getDbSessionId(anodeid[0].getDatabaseContext()), avnodeid);
        }
        catch (ServerException serverexception)
        {
            throw new AServerAccessException(serverexception.m_shErrorCode, serverexception.m_sErrorMessage, serverexception);
        }
        // Which cached region is refreshed afterwards is decided by the kind of the first id only:
        // templates and instances reload their folders, sheets reload the dimension tree, and
        // anything else reloads the database's children.
        if (anodeid[0].getKind() == ANodeKind.BO_TEMPLATE || anodeid[0].getKind() == ANodeKind.BO_INSTANCE)
        {
            reloadAnalysisTemplatesAndTables(anodeid[0]);
        }
        else
        {
            if (anodeid[0].getKind() == ANodeKind.BO_SHEET)
            {
                reloadSheets(anodeid[0]);
            }
            else
            {
                reloadDBChildren(anodeid[0]);
            }
        }
    }


    /**
     * For a server id, every database under the server is loaded; for any other id, only the
     * database of its context is. This method loads and does not reload.
     */
    public void loadSheets(INodeId nodeid)
    {
        ABOServer aabos = getServerObject();
        if (nodeid.getKind() != ANodeKind.SERVER)
        {
            expandToSheets(aabos.getDatabase(nodeid.getDatabaseContext()), false);
        }
        else
        {
            IBOExplorerObject aibor[] = aabos.getChildren();
            for (int i = 0; i < aibor.length; i++)
                expandToSheets(aibor[i], false);

        }
    }


    /**
     * Same scope as loadSheets, but every level on the way down is reloaded, so stale children are
     * replaced.
     */
    public void reloadSheets(INodeId nodeid)
    {
        ABOServer aabos = getServerObject();
        if (nodeid.getKind() != ANodeKind.SERVER)
        {
            expandToSheets(aabos.getDatabase(nodeid.getDatabaseContext()), true);
        }
        else
        {
            IBOExplorerObject aibor[] = aabos.getChildren();
            for (int i = 0; i < aibor.length; i++)
                expandToSheets(aibor[i], true);

        }
    }


    /**
     * Walks the tree from the database down to dimension types, then dimensions, then their
     * sheets, loading or reloading each level. A null database and disconnected databases are
     * skipped.
     */
    private void expandToSheets(IBOExplorerObject iboexplorerobject, boolean reload)
    {
        if (iboexplorerobject == null)
            return;
        IBOExplorerObject aobj[] = null;
        if (iboexplorerobject.getID().getDatabaseContext().isConnected())
        {
            if (reload)
                iboexplorerobject.reload();
            aobj = iboexplorerobject.getChildren();
            for (int i = 0; i < aobj.length; i++)
            {
                IBOExplorerObject iborchild = aobj[i];
                // Only dimension-type children are descended into; other database children are
                // loaded only as part of the first level.
                if (iborchild.getID().getKind() == ANodeKind.BO_DIMENSION_TYPE)
                {
                    if (reload)
                        iborchild.reload();
                    IBOExplorerObject childschildArray[] = iborchild.getChildren();
                    for (int j = 0; j < childschildArray.length; j++)
                    {
                        IBOExplorerObject childschild = childschildArray[j];
                        // Null grandchildren are skipped. Calling getChildren here only loads the
                        // sheets, and its result is ignored.
                        if (childschild != null)
                            if (reload)
                                childschild.reload();
                            else
                                childschild.getChildren();
                    }

                }
            }

        }
    }


    /**
     * Same scope rules as loadSheets, applied to the templates and instances folders.
     */
    public void loadAnalysisTemplatesAndTables(INodeId nodeid)
    {
        ABOServer aabos = getServerObject();
        if (nodeid.getKind() != ANodeKind.SERVER)
        {
            expandToTemplatesAndTables(aabos.getDatabase(nodeid.getDatabaseContext()), false);
        }
        else
        {
            IBOExplorerObject aibor[] = aabos.getChildren();
            for (int i = 0; i < aibor.length; i++)
                expandToTemplatesAndTables(aibor[i], false);

        }
    }


    /**
     * Reloading variant of loadAnalysisTemplatesAndTables: the database and both folder kinds are
     * reloaded instead of merely loaded.
     */
    public void reloadAnalysisTemplatesAndTables(INodeId nodeid)
    {
        ABOServer aabos = getServerObject();
        if (nodeid.getKind() != ANodeKind.SERVER)
        {
            expandToTemplatesAndTables(aabos.getDatabase(nodeid.getDatabaseContext()), true);
        }
        else
        {
            IBOExplorerObject aibor[] = aabos.getChildren();
            for (int i = 0; i < aibor.length; i++)
                expandToTemplatesAndTables(aibor[i], true);

        }
    }


    /**
     * Loads or reloads the database's children and then one level below each templates folder and
     * instances folder; other child kinds are not descended into.
     */
    private static void expandToTemplatesAndTables(IBOExplorerObject iboexplorerobject, boolean reload)
    {
        if (iboexplorerobject.getID().getDatabaseContext().isConnected())
        {
            if (reload)
                iboexplorerobject.reload();
            IBOExplorerObject aobj[] = iboexplorerobject.getChildren();
            for (int j = 0; j < aobj.length; j++)
            {
                IBOExplorerObject iborchild = aobj[j];
                if (iborchild.getID().getKind() == ANodeKind.BO_TEMPLATES_FOLDER || iborchild.getID().getKind() == ANodeKind.BO_INSTANCES_FOLDER)
                    if (reload)
                        iborchild.reload();
                    else
                        iborchild.getChildren();
            }

        }
    }


    /**
     * Loads only the first level of children of one database, or of every database when given a
     * server id; disconnected databases are skipped.
     */
    public void loadDBChildren(INodeId nodeid)
    {
        ABOServer aabos = getServerObject();
        if (nodeid.getKind() != ANodeKind.SERVER)
        {
            ABODatabase abod = aabos.getDatabase(nodeid.getDatabaseContext());
            if (abod.getID().getDatabaseContext().isConnected())
                abod.getChildren();
        }
        else
        {
            IBOExplorerObject aibor[] = aabos.getChildren();
            for (int i = 0; i < aibor.length; i++)
            {
                if (aibor[i].getID().getDatabaseContext().isConnected())
                    aibor[i].getChildren();
            }

        }
    }


    public void reloadDBChildren(INodeId nodeid)
    {
        // A NET id returns at once, since nothing in this proxy sits at that level.
        if (nodeid.getKind() == ANodeKind.NET)
            return;
        ABOServer aabos = getServerObject();
        if (nodeid.getKind() != ANodeKind.SERVER)
        {
            ABODatabase abod = aabos.getDatabase(nodeid.getDatabaseContext());
            // reload, unlike getChildren in loadDBChildren, discards and refetches the database's
            // children.
            if (abod.getID().getDatabaseContext().isConnected())
                abod.reload();
        }
        else
        {
            IBOExplorerObject aibor[] = aabos.getChildren();
            for (int i = 0; i < aibor.length; i++)
            {
                if (aibor[i].getID().getDatabaseContext().isConnected())
                    aibor[i].reload();
            }

        }
    }


    /**
     * Removes a node and all its descendants from the local caches, depth first, with children
     * before their parent. Children come from the stored server expansion when there is one;
     * otherwise they come from the explorer object's already loaded children, so children that
     * were never loaded are simply not visited.
     */
    public void removeFromExplorerCacheRecursively(INodeId nodeid)
    {
        VBOExplorerNode boexplorernode = getBlNode(nodeid);
        if (boexplorernode != null)
        {
            VBONodeData avbonodedata[] = boexplorernode.m_children;
            for (int i = 0; i < avbonodedata.length; i++)
                removeFromExplorerCacheRecursively(createChildINodeId(avbonodedata[i], nodeid));

        }
        else
        {
            IBOExplorerObject iboexplorerobject = getExplorerObject(nodeid);
            if (iboexplorerobject != null)
            {
                IBOExplorerObject aibor[] = iboexplorerobject.getLoadedChildren();
                for (int j = 0; j < aibor.length; j++)
                    removeFromExplorerCacheRecursively(aibor[j].getID());

            }
        }
        removeFromAllCaches(nodeid);
    }


    /**
     * Covers the bl-node, explorer-object and cached-object maps only; the disabled set and the
     * type caches keep their entries.
     */
    private void removeFromAllCaches(INodeId nodeid)
    {
        removeFromBLCache(nodeid);
        removeFromExplorerObjectCache(nodeid);
        removeFromObjectCache(nodeid);
    }


    private void removeFromObjectCache(INodeId nodeid)
    {
        HashMap hashmap = getCachedObjectsMap(nodeid.getDatabaseContext());
        hashmap.remove(ANodeIdFactory.convertToVNodeId(nodeid));
    }


    private void removeFromExplorerObjectCache(INodeId nodeId)
    {
        HashMap hashmap = getExplorerObjectsMap(nodeId.getDatabaseContext());
        hashmap.remove(new ABOContextSensitiveId(nodeId));
    }


    private void removeFromBLCache(INodeId nodeId)
    {
        HashMap hashmap = getBlNodesMap(nodeId.getDatabaseContext());
        hashmap.remove(new ABOContextSensitiveId(nodeId));
    }


    /**
     * Rebuilds a child id from the child's kind and name with user type -1, using the context that
     * ABOContextSensitiveId derives from the parent.
     */
    private static INodeId createChildINodeId(VBONodeData vbonodedata, INodeId nodeid)
    {
        return ABONodeId.createNodeId(createNodeKind(vbonodedata), -1, nodeid.getDatabaseContext(), ABOContextSensitiveId.getContextId(nodeid), vbonodedata.m_sName);
    }


    /**
     * Forwards the ordering request with its type code unchanged; no local cache is reordered, so
     * the caller must reload to see the new order.
     */
    public void changeOrder(INodeId id, int iType)
            throws AServerAccessException
    {
        try
        {
            getExplorerBI().changeOrder(ABOExplorerProxy.getDbSessionId(id.getDatabaseContext()), ANodeIdFactory.createVNodeId(id), iType);
        }
        catch (ServerException serverexception)
        {
            throw new AServerAccessException(serverexception.m_shErrorCode, serverexception.m_sErrorMessage, serverexception);
        }
    }


    /**
     * Answers from the per-context cache, and returns null when fetching from the server fails.
     */
    public VBOUserType[] getUserTypes(IDatabaseContext context)
            throws AServerAccessException
    {
        VBOUserType result[] = getTypesMap(context);
        return result;
    }


    public VBOUserType[] getCockpitFilteredUserTypes(IDatabaseContext context)
            throws AServerAccessException
    {
        VBOUserType result[] = getCocpitFilteredTypesMap(context);
        return result;
    }


    /**
     * A node type of -1 falls back to the kind's name. Otherwise the localized name of the
     * matching user type is returned, and "?" when the types are unavailable, no type matches, or
     * an exception is caught.
     */
    public String getUserTypeName(INodeId nodeid)
    {
        int m_typeNum = ANodeIdHelper.getNodeType(nodeid);
        if (m_typeNum == -1)
            return nodeid.getKind().toString();
        try
        {
            VBOUserType avbousertype[] = getUserTypes(nodeid.getDatabaseContext());
            if (avbousertype == null)
                return "?";
            // The loop bound calls getUserTypes again, but after the first call that is only a
            // lookup in m_TypeMap.
            for (int i = 0; i < getUserTypes(nodeid.getDatabaseContext()).length; i++)
                if (m_typeNum == avbousertype[i].m_typeNum)
                    return avbousertype[i].m_localizedName;

            return "?";
        }
        catch (AServerAccessException aserveraccessexception)
        {
            ADebug.printStackTrace(aserveraccessexception);
        }
        return "?";
    }


    /**
     * Resolves a type name to type numbers. A name without '*' matches exactly and returns at most
     * the first match; a name with '*' turns each '*' into ".*" and returns every match. For
     * example, "Sales*" becomes "Sales.*" and matches "SalesEU". The result is an empty list when
     * the types are unavailable or nothing matches.
     */
    public ArrayList<Integer> getUserType(String TypeName, IDatabaseContext dbContext)
    {
        ArrayList<Integer> templist = new ArrayList<Integer>();
        try
        {
            VBOUserType avbousertype[] = getUserTypes(dbContext);
            if (avbousertype == null)
                return templist;
            if (!TypeName.contains("*"))
            {
                for (VBOUserType aUserType : avbousertype)
                {
                    if (TypeName.equals(aUserType.m_typeName))
                    {
                        templist.add(aUserType.m_typeNum);
                        return templist;
                    }
                }
            }
            else
            {
                // Only '*' is translated; any other regex metacharacter in the name keeps its
                // regex meaning in matches().
                String temp = TypeName.replace("*", ".*");
                for (VBOUserType aUserType : avbousertype)
                {
                    if (aUserType.m_typeName.matches(temp))
                    {
                        templist.add(aUserType.m_typeNum);
                    }
                }
            }
        }
        catch (AServerAccessException aserveraccessexception)
        {
            ADebug.printStackTrace(aserveraccessexception);
        }
        return templist;
    }


    /**
     * Every successor the server returns is wrapped as a BO_NODE id in the same database context
     * as the given node.
     */
    public INodeId[] getSubjectSuccs(INodeId nodeid)
            throws AServerAccessException
    {
        INodeId nodeids[];
        try
        {
            VNodeId avnodeid[] = getExplorerBI().getSubjectSuccs(ABOExplorerProxy.getDbSessionId(nodeid.getDatabaseContext()), ANodeIdFactory.createVNodeId(nodeid));
            nodeids = new INodeId[avnodeid.length];
            for (int i = 0; i < avnodeid.length; i++)
                nodeids[i] = ANodeIdFactory.createNodeId(avnodeid[i], ANodeKind.BO_NODE, nodeid.getDatabaseContext());

        }
        catch (ServerException serverexception)
        {
            throw new AServerAccessException(serverexception.m_shErrorCode, serverexception.m_sErrorMessage, serverexception);
        }
        return nodeids;
    }


    /**
     * Drops everything cached for one database: the database object's children, the three node
     * maps and both type arrays. The disabled set is not touched.
     */
    public void clearCache(IDatabaseContext context)
    {
        ABOServer aabos = getServerObject();
        aabos.getDatabase(context).clearChildren();
        HashMap explrObjectMap = getExplorerObjectsMap(context);
        explrObjectMap.clear();
        HashMap cushObjectMap = getCachedObjectsMap(context);
        cushObjectMap.clear();
        HashMap blNodeMap = getBlNodesMap(context);
        blNodeMap.clear();
        m_TypeMap.remove(context);
        m_CocpitFilteredTypeMap.remove(context);
    }


    /**
     * Fetches lazily and stores the result. A failure returns null without storing anything, so
     * the next call tries the server again.
     */
    private VBOUserType[] getTypesMap(IDatabaseContext context)
    {
        VBOUserType result[] = (VBOUserType[]) m_TypeMap.get(context);
        if (result == null)
            try
            {
                result = getExplorerBI().getUserTypes(ABOExplorerProxy.getDbSessionId(context));
                m_TypeMap.put(context, result);
            }
            catch (ServerException serverexception)
            {
                return null;
            }
        return result;
    }


    /**
     * Same lazy fetch as getTypesMap, but for the cockpit-filtered types and their own map.
     */
    private VBOUserType[] getCocpitFilteredTypesMap(IDatabaseContext context)
    {
        VBOUserType result[] = (VBOUserType[]) m_CocpitFilteredTypeMap.get(context);
        if (result == null)
            try
            {
                result = getExplorerBI().getCockpitFilteredUserTypes(ABOExplorerProxy.getDbSessionId(context));
                m_CocpitFilteredTypeMap.put(context, result);
            }
            catch (ServerException serverexception)
            {
                return null;
            }
        return result;
    }


    /**
     * Creates and registers the inner map on first use, so callers never receive null and may
     * store into the result directly.
     */
    private HashMap getBlNodesMap(IDatabaseContext context)
    {
        HashMap map = (HashMap) m_blNodesMap.get(context);
        if (map == null)
        {
            map = new HashMap();
            m_blNodesMap.put(context, map);
        }
        return map;
    }


    /**
     * Same lazy creation as getBlNodesMap, for the cached-object maps.
     */
    private HashMap getCachedObjectsMap(IDatabaseContext context)
    {
        HashMap map = (HashMap) m_cachedObjectsMap.get(context);
        if (map == null)
        {
            map = new HashMap();
            m_cachedObjectsMap.put(context, map);
        }
        return map;
    }


    /**
     * Same lazy creation as getBlNodesMap, for the explorer-object maps.
     */
    private HashMap getExplorerObjectsMap(IDatabaseContext context)
    {
        HashMap map = (HashMap) m_explorerObjectsMap.get(context);
        if (map == null)
        {
            map = new HashMap();
            m_explorerObjectsMap.put(context, map);
        }
        return map;
    }


    private VBOExplorerNode getBlNode(INodeId nodeid)
    {
        // The key is an ABOContextSensitiveId built from the id alone, whereas addBlNode stores
        // with a key pairing a derived id and the context; a hit depends on how
        // ABOContextSensitiveId compares the two forms.
        return (VBOExplorerNode) getBlNodesMap(nodeid.getDatabaseContext()).get(new ABOContextSensitiveId(nodeid));
    }


    private void addBlNode(VBOExplorerNode boexplorernode, INodeId nodeid, IDatabaseContext databaseId)
    {
        // The key pairs the id derived from the expansion's own node data with the id the node was
        // expanded under, which is the context id when one existed.
        INodeId conId = createNodeID(getNodeData(boexplorernode), nodeid);
        getBlNodesMap(databaseId).put(new ABOContextSensitiveId(conId, nodeid), boexplorernode);
    }


    private static VBONodeData getNodeData(VBOExplorerNode boexplorernode)
    {
        return boexplorernode.m_node;
    }


    /**
     * Every server call needs the numeric database session id, which comes from the access handler
     * behind the context.
     */
    private static long getDbSessionId(IDatabaseContext context)
    {
        return getDatabaseAccess(context).getDBSessionId();
    }


    public static IDatabaseAccessHandler getDatabaseAccess(IDatabaseContext context)
    {
        // Works only because the database contexts in use are also IDatabaseAccessHandler
        // instances; any other implementation causes a ClassCastException.
        return (IDatabaseAccessHandler) context;
    }


    /**
     * Only sheets and dimensions are stored on the server. A failure is logged, and the local
     * state is left as already changed.
     */
    private void setPersistentEnabled(INodeId nodeid, boolean enable)
    {
        if (nodeid.getKind() == ANodeKind.BO_SHEET || nodeid.getKind() == ANodeKind.BO_DIMENSION)
            try
            {
                getExplorerBI().setEnabled(ABOExplorerProxy.getDbSessionId(nodeid.getDatabaseContext()), ANodeIdFactory.createVNodeId(nodeid), enable);
            }
            catch (ServerException serverexception)
            {
                printError(serverexception);
            }
    }


    /**
     * Nodes are enabled by default; only ids added to m_disabledNodes read as disabled.
     */
    public boolean isEnabled(INodeId nodeid)
    {
        VActionObjectId avActionObjectId = ANodeIdFactory.convertToVNodeId(nodeid);
        return !m_disabledNodes.contains(avActionObjectId);
    }


    public boolean isEnabled(VNodeId vnodeid)
    {
        return !m_disabledNodes.contains(vnodeid);
    }


    /**
     * Applies the state to each given node. Only a node whose local flag actually changed also
     * gets its cached sheet node updated and its state stored on the server. Successors, when
     * requested, are looked up even if the node itself did not change, and they get only the local
     * flag. Returns whether anything changed; for example, disabling a node that is already
     * disabled and has no successors returns false and sends no event.
     */
    public boolean setEnabled(IClientComponent clientcomponent, INodeId anodeid[], boolean enable, boolean includeSuccessors)
    {
        HashSet changedNodes = new HashSet();
        for (int i = 0; i < anodeid.length; i++)
        {
            if (setEnabled(anodeid[i], enable))
            {
                setCachedEnabledState(anodeid[i], enable);
                setPersistentEnabled(anodeid[i], enable);
                changedNodes.add(anodeid[i]);
            }
            if (includeSuccessors)
            {
                // Starts as an empty array so that a failed successor lookup is logged and simply
                // adds nothing.
                INodeId aINodeId[] = new INodeId[] {};
                try
                {
                    aINodeId = getSubjectSuccs(anodeid[i]);
                }
                catch (AServerAccessException e)
                {
                    ADebug.printStackTrace(e);
                }
                if (aINodeId != null)
                    for (int j = 0; j < aINodeId.length; j++)
                        if (setEnabled(aINodeId[j], enable))
                            changedNodes.add(aINodeId[j]);

            }
        }

        // All follow-up work uses the cube of the first id's database. It is skipped entirely when
        // nothing changed, so no reset, sheet reload or event happens in that case.
        if (changedNodes.size() > 0)
        {
            getCube(anodeid[0]).resetInitializedState(changedNodes);
            // The sheets are reloaded only when the first id is a sheet.
            if (anodeid[0].getKind() == ANodeKind.BO_SHEET)
            {
                getCube(anodeid[0]).reloadSheets();
            }
            if (clientcomponent != null)
            {
                // Listeners receive event 5018 with the changed ids only, including successors
                // whose state changed.
                AEventHelper.sendEvent(clientcomponent, 5018, (INodeId[]) changedNodes.toArray(new INodeId[changedNodes.size()]));
            }

        }
        return changedNodes.size() > 0;
    }


    /**
     * For sheets and dimensions, the cached object's server node is treated as a VBOSheetNode and
     * its enable flag is overwritten, so that cached data matches the local state.
     */
    private void setCachedEnabledState(INodeId nodeid, boolean enable)
    {
        if (nodeid.getKind() == ANodeKind.BO_SHEET || nodeid.getKind() == ANodeKind.BO_DIMENSION)
        {
            VBOSheetNode sheetNode = ((VBOSheetNode) getCachedObject(nodeid).getBlNode());
            sheetNode.m_isEnable = enable;
        }
    }


    private static IBOClientCube getCube(INodeId nodeid)
    {
        // The cube proxy is resolved through the node's server context and the cube through its
        // database context.
        return AServerProxyFactory.getBOCubeProxy(nodeid.getServerContext()).getCube(nodeid.getDatabaseContext());
    }


    /**
     * Resets the cube's initialization state for the context, passing null instead of a node set,
     * and clears the whole disabled set, for every context. Afterwards every node reads as
     * enabled, while the server's stored states are left unchanged.
     */
    public void resetAllInitializationStates(IDatabaseContext context)
    {
        AServerProxyFactory.getBOCubeProxy(m_serverAccess).getCube(context).resetInitializedState(null);
        m_disabledNodes.clear();
    }


    /**
     * Returns the displayable name of the cached object, or an empty string when none can be found
     * or loaded.
     */
    public String getName(INodeId nodeid)
    {
        ABOCachedObject aboco = getCachedObject(nodeid);
        if (aboco != null)
            return aboco.getDisplayableName();
        else
            return "";
    }


    /**
     * Database ids and unresolvable nodes give -1. Any other kind may trigger loading through
     * getCachedObject.
     */
    public int getAccessRights(INodeId nodeid)
    {
        int iAccessRights = -1;
        ABOCachedObject aboco = null;
        if (nodeid.getKind() == ANodeKind.DATABASE)
            return iAccessRights;
        aboco = getCachedObject(nodeid);
        if (aboco != null)
            iAccessRights = aboco.getAccessRights();
        return iAccessRights;
    }


    /**
     * Central loading path for the tree. The node is expanded through the bl-node cache; a server
     * failure is logged and, like a non-expandable node, gives an empty array.
     */
    public IBOExplorerObject[] getChildren(INodeId id)
    {
        VBOExplorerNode boexplorernode = null;
        try
        {
            boexplorernode = expandNode(id);
        }
        catch (AServerAccessException aserveraccessexception)
        {
            ADebug.printStackTrace(aserveraccessexception);
        }
        if (boexplorernode == null)
            return new IBOExplorerObject[0];
        VBONodeData nodeData[] = boexplorernode.m_children;
        IBOExplorerObject explorerObjects[] = new ABOExplorerObject[nodeData.length];
        for (int i = 0; i < nodeData.length; i++)
        {
            // An existing cached object for the child's server id is reused, so patched names and
            // descriptions survive a second expansion.
            ABOCachedObject cuObject = provideCachedObject(nodeData[i], id.getDatabaseContext());
            IBOExplorerObject explorerObject = ABOExplorerObject.createExplorerObject(cuObject, id);
            // The parent link is the cached explorer object of the id; it is null if that object
            // is not cached or the handler is disconnected.
            explorerObject.setParent(getExplorerObject(id));
            explorerObjects[i] = explorerObject;
        }
        // Registering the children is what makes later getExplorerObject lookups and the recursive
        // cache removal find them.
        addToExplorerObjectsCache(explorerObjects);
        return explorerObjects;
    }


    /**
     * Reuses the cached object stored under the node data's server id, and creates and registers a
     * new one only on a miss.
     */
    private ABOCachedObject provideCachedObject(VBONodeData nodeData, IDatabaseContext databaseContext)
    {
        HashMap hm = getCachedObjectsMap(databaseContext);
        Object obj = hm.get(nodeData.m_nodeId);
        if (obj != null)
        {
            return (ABOCachedObject) obj;
        }
        ABOCachedObject cachedObject = createCachedObject(nodeData, databaseContext);
        return cachedObject;
    }


    public ABODatabase getDatabase(INodeId nodeId)
    {
        // The database object is taken from the root server object by the id's database context,
        // without any cache lookup.
        return m_serverObject.getDatabase(nodeId.getDatabaseContext());
    }


    // returns true if the enabled state of the node actually changed
    private boolean setEnabled(INodeId nodeid, boolean enable)
    {
        VActionObjectId avActionObjectId = ANodeIdFactory.convertToVNodeId(nodeid);
        // HashSet.remove returns true only when the node was disabled, and add returns true only
        // when it was enabled, so the result is exactly the change flag.
        return enable ? m_disabledNodes.remove(avActionObjectId) : m_disabledNodes.add(avActionObjectId);
    }


    /**
     * Always builds a new object and overwrites any entry already stored under the same server
     * node id.
     */
    public ABOCachedObject createCachedObject(VBONodeData nodeData, IDatabaseContext databaseContext)
    {
        ABOCachedObject cachedObject = new ABOCachedObject(nodeData, databaseContext);
        HashMap hm = getCachedObjectsMap(databaseContext);
        hm.put(nodeData.m_nodeId, cachedObject);
        return cachedObject;
    }


    /**
     * The server call comes first. Only on success is the node's cached explorer object reloaded;
     * a failure is logged and nothing is reloaded.
     */
    public void setSubjectCockpitVisible(INodeId id, boolean visible)
    {
        try
        {
            getExplorerBI().setSubjectCockpitVisible(ABOExplorerProxy.getDbSessionId(id.getDatabaseContext()), ANodeIdFactory.createVNodeId(id), visible);
            reloadNode(id);
        }
        catch (ServerException serverException)
        {
            printError(serverException);
        }
    }


    /**
     * After the server call, the KPI node is reloaded, not the cockpit; a failure is only logged.
     */
    public void setKPIGroupCockpitVisible(INodeId cockpitId, INodeId KPINodeId, boolean visible)
    {
        try
        {
            getExplorerBI().setKPICockpitVisible(ABOExplorerProxy.getDbSessionId(cockpitId.getDatabaseContext()), ANodeIdFactory.createVNodeId(cockpitId), ANodeIdFactory.createVNodeId(KPINodeId), visible);
            reloadNode(KPINodeId);
        }
        catch (ServerException serverException)
        {
            printError(serverException);
        }
    }


    /**
     * Returns an empty array when the server call fails, so callers need no null check.
     */
    public VBOFile[] getCockpitFiles(INodeId nodeId, String clientRoot)
    {
        VBOFile cockpitFiles[] = new VBOFile[] {};
        try
        {
            cockpitFiles = getExplorerBI().getCockpitFiles(ABOExplorerProxy.getDbSessionId(nodeId.getDatabaseContext()), ANodeIdFactory.createVNodeId(nodeId), clientRoot);
        }
        catch (ServerException serverException)
        {
            printError(serverException);
        }
        return cockpitFiles;
    }
}
