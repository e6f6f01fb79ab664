/*
 * Maps explorer operations of one database session between the client caches and the server
 * explorer interface. Most operations convert INodeId values to VNodeId, call IExplorerBI with the
 * stored session id, and register returned names in the name cache before building cache objects
 * from the returned item data. Those objects are then added to, moved within or removed from the
 * object cache and any loaded parent. Server failures become AExplorerProxyException subclasses
 * with numeric codes; remove failures also name the affected input ids. Names of new models,
 * groups and shortcuts are made unique among cached siblings by appending "(2)", "(3)" and so on.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.language.ILanguagesDeliverer;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.ANodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.AGroupPath;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyLockException;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyNameCollisionException;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyPermissionException;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyRemoveException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.properties.AExplorerProxyResourceBundle;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry;
import com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI;
import com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;
import com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData;
import com.quadetro.aris.cltech.common.core.webexplorer.VItemData;
import com.quadetro.aris.cltech.common.core.webexplorer.VNameData;
import com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData;
import com.quadetro.aris.cltech.common.core.webexplorer.VPattern;
import com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData;
import com.quadetro.aris.cltech.common.core.webexplorer.VTree;
import com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.net.ConnectException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Each instance is bound to one session id and to the caches passed at construction; it never
 * replaces them, so all mapped objects share those caches.
 */
final class ABlExplorerMapper {
    /**
     * Passed as the first argument of every IExplorerBI call made here.
     */
    private long m_iDbSessionId = 0;
    private IExplorerBI m_BlExplorer = null;
    /**
     * Must hold an item's name before createExplorerObject(VItemData) reads it, which is why
     * loading methods call addToNameHash first.
     */
    private ANameCache m_NameCache = null;
    private AObjectCache m_ObjCache = null;
    private AExplorerCache m_ExplorerCache = null;
    private IDatabaseContext m_databaseContext;
    private IResourceBundle m_Res = null;

    /**
     * Keyed by node id and holding raw VItemData only for object occurrences (class id 30002);
     * getSymbolName and getSymbolNum read their item type from it.
     */
    private java.util.HashMap m_MapForVItemData = new java.util.HashMap();


    public ABlExplorerMapper(
            AExplorerCache aCache,
            IExplorerBI explorerBI,
            IDatabaseContext dbContext,
            long iDbSessionId,
            ANameCache nameHash,
            AObjectCache objCache) {
        m_ExplorerCache = aCache;
        m_BlExplorer = explorerBI;
        m_iDbSessionId = iDbSessionId;
        this.m_databaseContext = dbContext;
        m_NameCache = nameHash;
        m_ObjCache = objCache;

        // Used only to supply the no-connection message in genExplorerProxyException.
        m_Res = AExplorerProxyResourceBundle.getBundle(
                ALocale.getInterfaceLocale(null));
    }

    /**
     * Loads the root group from the server and adds it to the object cache.
     *
     * @return the root group
     * @throws ServerException
     */
    public AGroup getRootNode() throws ServerException {
        // Ask server for root node
        VExplorerItemData vEIDat = m_BlExplorer.getRootObject(m_iDbSessionId);
        // add names and collation keys of all returned objects
        addToNameHash(vEIDat.m_nameData);
        // Create a group from response
        ADebug.Assert(vEIDat.m_itemTree[0] != null, "ABlExplorerMapper.getRootNode : vEIDat.m_itemTree[0] is null!");
        // The names were added just above, so the root's name is found in the name cache. The cast
        // expects the first tree entry to carry class id 10003.
        AGroup newObj = (AGroup) createExplorerObject(vEIDat.m_itemTree[0].m_itemData);
        // The root has no parent, so it goes straight into the object cache without a parent link.
        m_ObjCache.add(newObj);
        return newObj;
    }


    /**
     * Sends a single pattern holding the given view and type; depth is passed through unchanged.
     * For example, loading a model's children calls this with view 1, type 1 and depth 1.
     */
    private VExplorerItemData getChildDatas(VNodeId vNodeId, int iView, int iType, int depth)
            throws ServerException, ConnectException {
        VPattern[] vPattern = new VPattern[1];
        vPattern[0] = new VPattern();
        vPattern[0].m_iView = iView;
        vPattern[0].m_iType = iType;
        return m_BlExplorer.getChildNodes(m_iDbSessionId,
                vNodeId, vPattern, depth);
    }

    /**
     * For groups the level picks the view: 2 gives view 3, 1 or -1 gives view 1, and 0 gives view
     * 2. Any other level, or an object that is not a group, model or model shortcut, sends no
     * request and returns null. Models and model shortcuts ask for depth 1, groups for depth 0.
     */
    public AExplorerCacheObject[] loadChildren(AExplorerCacheObject p_iObject, int level)
            throws ServerException, ConnectException {
        VExplorerItemData vEIDat = null;

        INodeId objId = p_iObject.getNodeId();
        if (p_iObject instanceof AGroup) {
            if (level == 2) {
                vEIDat = getChildDatas(getVNodeIdForINodeId(objId), 3, 1, 0);
            } else if ((level == 1) || (level == -1)) {
                vEIDat = getChildDatas(getVNodeIdForINodeId(objId), 1, 1, 0);
            } else if (level == 0) {
                vEIDat = getChildDatas(getVNodeIdForINodeId(objId), 2, 1, 0);
            }
        } else if (p_iObject instanceof AModel) {
            vEIDat = getChildDatas(getVNodeIdForINodeId(objId), 1, 1, 1);
        } else if (p_iObject instanceof AModelShortcut) {
            // A shortcut has no children of its own, so the request goes to its target model id.
            vEIDat = getChildDatas(getVNodeIdForINodeId(((AModelShortcut) p_iObject).getTargetID()), 1, 1, 1);
        }

        // Null tells the caller that nothing was requested, which differs from an empty array for
        // a node with no children.
        if (vEIDat == null) return null;


        VTree[] vTree = vEIDat.m_itemTree;

        // Names must be in the name cache before createExplorerObject looks them up.
        addToNameHash(vEIDat.m_nameData);

        AExplorerCacheObject[] tmpObj = new AExplorerCacheObject[vTree.length];

        AExplorerCacheObject newObj = null;

        for (int i = 0; i < vTree.length; i++) {
            VTree vTmp = vTree[i];
            ADebug.Assert(vTmp != null, "ABlExplorerMapper.loadChildren : vTmp is null!");
            newObj = createExplorerObject(vTmp.m_itemData);
            // Keeps whatever m_ObjCache.add returns instead of newObj, so the array holds the
            // instance the cache keeps for that id.
            tmpObj[i] = m_ObjCache.add(newObj);
        }

        return tmpObj;
    }


    /**
     * Loads groups the way the level-2 case above does (view 3, depth 0). Precondition: the object
     * is a group, model or model shortcut; otherwise vEIDat stays null and the assert and
     * addToNameHash receive null.
     */
    public AExplorerCacheObject[] loadChildren(AExplorerCacheObject p_iObject)
            throws ServerException, ConnectException {

        VExplorerItemData vEIDat = null;
        AExplorerCacheObject[] tmpObj = null;


        INodeId nodeId = p_iObject.getNodeId();
        if (p_iObject instanceof AGroup) {
            vEIDat = getChildDatas(getVNodeIdForINodeId(nodeId), 3, 1, 0);
        } else if (p_iObject instanceof AModel) {
            vEIDat = getChildDatas(getVNodeIdForINodeId(nodeId), 1, 1, 1);
        } else if (p_iObject instanceof AModelShortcut) {
            vEIDat = getChildDatas(getVNodeIdForINodeId(((AModelShortcut) p_iObject).getTargetID()), 1, 1, 1);
        }

        ADebug.Assert(vEIDat != null, "ABlExplorerMapper.loadChildren : vEIDat is null!");

        // add names and collation keys of all returned objects
        addToNameHash(vEIDat.m_nameData);

        VTree[] vTree = vEIDat.m_itemTree;

        tmpObj = new AExplorerCacheObject[vTree.length];

        AExplorerCacheObject newObj = null;

        for (int i = 0; i < vTree.length; i++) {
            VTree vTmp = vTree[i];
            ADebug.Assert(vTmp != null, "ABlExplorerMapper.loadChildren : vTmp is null!");
            newObj = createExplorerObject(vTmp.m_itemData);
            tmpObj[i] = m_ObjCache.add(newObj);
            // Every returned child must end up with a cached instance.
            ADebug.Assert(tmpObj[i] != null, "ABlExplorerMapper.loadChildren : tmpObj[i] is null!");
        }

        return tmpObj;
    }

    /**
     * Sends the rename to the server only; unlike rename(INodeId, String, boolean) it leaves the
     * cached name, collation key and sibling order unchanged.
     */
    public void rename(AExplorerCacheObject p_iObject, String m_sNewName, boolean p_bLogMode) throws ServerException {
        m_BlExplorer.rename(m_iDbSessionId, this.getVNodeIdForINodeId(p_iObject.getNodeId()), m_sNewName, p_bLogMode);
    }

    /**
     * Initial values depend on the model type, the given container and the method held by the
     * explorer cache.
     */
    private ModelInitialValues createModelInitialValues(int p_iModelType, IClientContainer p_container) {
        return AModelOption.getOptions().createModelInitialValues(p_container, m_ExplorerCache.getMethod(), p_iModelType);
    }

    /**
     * Before the server call, the name is made unique among the parent's cached children of the
     * same model type. After creation the name is stored in the name cache under the creation
     * language, and a cache object is built with that name and attached to the parent if the
     * parent is loaded. Every exception inside the try, including plugin lookup failures, is
     * converted by genExplorerProxyException.
     */
    public INodeId createModel(IClientContainer p_aContainer, INodeId p_AnaObject, String p_sName, int p_iModelType) throws AExplorerProxyException {
        // If the parent already has a model of this type named "Plan", the server receives
        // "Plan(2)".
        p_sName = findUniqueName(p_AnaObject, p_sName, p_iModelType);
        AExplorerCacheObject newObj = null;
        try {
            VItemData vItemData = null;
            vItemData = m_BlExplorer.createModel(m_iDbSessionId, p_iModelType, p_sName, getVNodeIdForINodeId(p_AnaObject), createModelInitialValues(p_iModelType, p_aContainer));
            // The language is needed before the name can be registered in the name cache on the
            // next line.
            INodeId lan = getCreateLanguageNodeId(vItemData, p_sName);
            ANameWrapper aNameWrapper = m_NameCache.addToNameHash(getINodeIdForNameAttribute(vItemData.m_nameId), p_sName, lan, m_databaseContext);
            newObj = createExplorerObject(vItemData, vItemData.m_iItemKind, vItemData.m_iItemType, aNameWrapper);
            addObjectToCache(newObj, p_AnaObject);
        } catch (Exception e) {
            throw genExplorerProxyException(e);
        }
        return newObj.getNodeId();
    }

    /**
     * Finds the language plugin by loading its interface by name. Class.forName throws
     * ClassNotFoundException when that interface cannot be loaded, and the callers' catch blocks
     * wrap it. The node id passed to the plugin is built from the returned item's id, class id,
     * type and the new name.
     */
    private INodeId getCreateLanguageNodeId(VItemData vItemData, String p_sName) throws ClassNotFoundException {
        String className = "com.quadetro.aris.client.components.plugins.IGetLanguage";
        ILanguagesDeliverer languageDeliverer = (ILanguagesDeliverer) AClientRuntime.theInstance().
                getPluginManager().getPlugin(Class.forName(className));
        return languageDeliverer.getCreateLanguage(getINodeIdForVNodeId(vItemData.m_nodeId, vItemData.m_iItemKind, vItemData.m_iItemType, p_sName), m_databaseContext);
    }

    /**
     * Only MODEL and OBJDEF kinds, compared by identity, are mapped to their shortcut kinds; any
     * other kind sends 0 as the item kind. The name is made unique among all children of p_Object,
     * whatever their kind.
     */
    public INodeId createShortcut(INodeId p_AnaObject, INodeId p_Object, String p_sName, IItemKind p_iType) throws AExplorerProxyException {
        p_sName = findUniqueShortCutName(p_Object, p_sName);
        int iType = 0;
        if (p_iType == ANodeKind.MODEL) {
            iType = ANodeKind.MODELSHORTCUT.getItemKind();
        } else if (p_iType == ANodeKind.OBJDEF) {
            iType = ANodeKind.OBJDEFSHORTCUT.getItemKind();
        }

        AExplorerCacheObject newObj;
        VItemData vItemData;
        try {
            vItemData = m_BlExplorer.createShortcut(m_iDbSessionId, iType, p_sName, this.getVNodeIdForINodeId(p_AnaObject), this.getVNodeIdForINodeId(p_Object));
            INodeId lan = getCreateLanguageNodeId(vItemData, p_sName);
            ANameWrapper aNameWrapper = m_NameCache.addToNameHash(getINodeIdForNameAttribute(vItemData.m_nameId), p_sName, lan, m_databaseContext);
            newObj = createExplorerObject(vItemData, vItemData.m_iItemKind, vItemData.m_iItemType, aNameWrapper);
            // Attaches the new object under the cache entry of p_Object, the same object whose
            // children were checked for a unique name, and only if that entry is loaded.
            addObjectToCache(newObj, p_Object);
        } catch (Exception e) {
            // The only create method here that prints the stack trace before wrapping the
            // exception.
            ADebug.printStackTrace(e);
            throw genExplorerProxyException(e);
        }

        return newObj.getNodeId();
    }

    /**
     * Only child groups count for uniqueness, so a model named like the new group does not cause a
     * suffix.
     */
    public INodeId createGroup(INodeId p_AnaObject, String p_sName) throws AExplorerProxyException {
        p_sName = findUniqueGroupName(p_AnaObject, p_sName);
        AExplorerCacheObject newObj = null;
        try {
            VItemData vItemData = m_BlExplorer.createGroup(m_iDbSessionId, p_sName, getVNodeIdForINodeId(p_AnaObject));
            INodeId lan = getCreateLanguageNodeId(vItemData, p_sName);
            ANameWrapper aNameWrapper = m_NameCache.addToNameHash(getINodeIdForNameAttribute(vItemData.m_nameId), p_sName, lan, m_databaseContext);
            newObj = createExplorerObject(vItemData, vItemData.m_iItemKind, vItemData.m_iItemType, aNameWrapper);
            addObjectToCache(newObj, p_AnaObject);
        } catch (Exception e) {
            throw genExplorerProxyException(e);
        }
        return newObj.getNodeId();
    }


    /**
     * Tries createObjDefsEx first. A WNameCollisionException is rethrown as NameCollisionException
     * so the outer catch produces an AExplorerProxyNameCollisionException carrying the duplicated
     * names. A BadOperationException falls back to createObjDefs with the same arguments. Names
     * are not made unique here. Returned items are paired with names by index, so vItemData[u] is
     * taken to be the item created for names[u].
     */
    public INodeId[] createObjDefs(INodeId parent,
                                   int typeNum, int defaultSymbolNum, String[] names, boolean editName)
            throws AExplorerProxyException {
        INodeId[] ret = null;
        try {
            VItemData[] vItemData;
            try {
                vItemData = m_BlExplorer.createObjDefsEx(m_iDbSessionId, getVNodeIdForINodeId(parent), typeNum, defaultSymbolNum, names, editName);
            } catch (WNameCollisionException wce) {
                // Thrown inside the outer try on purpose, so genExplorerProxyException sees the
                // NameCollisionException and keeps the duplicate list.
                throw new NameCollisionException(wce.m_sErrorMessage, wce.m_shErrorCode, wce.m_duplicatedNames);
            } catch (BadOperationException boe) {
                vItemData = m_BlExplorer.createObjDefs(m_iDbSessionId, getVNodeIdForINodeId(parent), typeNum, defaultSymbolNum, names, editName);
            }
            ret = new INodeId[vItemData.length];
            // Each item gets its name registered under its creation language, is cached under the
            // parent, and has its id put in the same position of the result.
            for (int u = 0; u < vItemData.length; u++) {
                VItemData data = vItemData[u];
                INodeId lan = getCreateLanguageNodeId(data, names[u]);
                ANameWrapper aNameWrapper = m_NameCache.addToNameHash(getINodeIdForNameAttribute(data.m_nameId), names[u], lan, m_databaseContext);
                AExplorerCacheObject obj = createExplorerObject(data, data.m_iItemKind, data.m_iItemType, aNameWrapper);
                addObjectToCache(obj, parent);
                ret[u] = obj.getNodeId();
            }
        } catch (Exception e) {
            throw genExplorerProxyException(e);
        }

        return ret;
    }

    /**
     * Only the server is changed; no cache entries are created or updated for the copies here.
     */
    public void copy(INodeId[] p_iObjectsToCopy, INodeId p_iCopyToObject) throws AExplorerProxyException {
        try {
            m_BlExplorer.copy(m_iDbSessionId, getVNodeIdsForINodeIds(p_iObjectsToCopy), getVNodeIdForINodeId(p_iCopyToObject));
        } catch (Exception e) {
            throw genExplorerProxyException(e);
        }
    }

    /**
     * After a successful server move, each moved object is re-parented in the cache. Returns the
     * first of the given ids.
     */
    public INodeId move(INodeId[] p_iObjectsToMove, INodeId p_iMoveToObject) throws AExplorerProxyException {
        try {
            m_BlExplorer.move(m_iDbSessionId, getVNodeIdsForINodeIds(p_iObjectsToMove), getVNodeIdForINodeId(p_iMoveToObject));

            for (int i = 0; i < p_iObjectsToMove.length; i++) {
                // For an id that is not cached, get yields null and both helpers return at once,
                // so the object is skipped.
                AExplorerCacheObject cacheobject = m_ObjCache.get(p_iObjectsToMove[i]);
                removeObjectFromCache(cacheobject);
                addObjectToCache(cacheobject, p_iMoveToObject);
            }

        } catch (Exception e) {
            throw genExplorerProxyException(e);
        }
        return p_iObjectsToMove[0];
    }

    /**
     * p_bMove is passed through unchanged. The server reports, through the holder, the object
     * definitions that moved along with the models; these replace the caller's collection, and any
     * that are cached are re-parented as well.
     */
    public INodeId[] moveModels(INodeId[] p_iObjectsToMove, INodeId p_iMoveToObject, boolean p_bMove, Collection p_movedObjDefs)
            throws AExplorerProxyException {
        try {
            NodeIdListHolder movedObjDefsHolder = new NodeIdListHolder();
            m_BlExplorer.moveModels(m_iDbSessionId, getVNodeIdsForINodeIds(p_iObjectsToMove), getVNodeIdForINodeId(p_iMoveToObject), p_bMove, movedObjDefsHolder);

            for (int i = 0; i < p_iObjectsToMove.length; ++i) {
                AExplorerCacheObject cacheobject = m_ObjCache.get(p_iObjectsToMove[i]);
                removeObjectFromCache(cacheobject);
                addObjectToCache(cacheobject, p_iMoveToObject);
            }

            // Cleared only after the server call succeeded, so on failure the caller's collection
            // keeps its earlier content.
            p_movedObjDefs.clear();
            for (int i = 0; i < movedObjDefsHolder.value.length; ++i) {
                // Server ids are turned into OBJDEF node ids so they can be used as object cache
                // keys.
                INodeId objDef = ANodeIdFactory.createNodeId(movedObjDefsHolder.value[i], ANodeKind.OBJDEF, m_databaseContext);
                p_movedObjDefs.add(objDef);
                AExplorerCacheObject cacheobject = m_ObjCache.get(objDef);
                if (cacheobject != null) {
                    removeObjectFromCache(cacheobject);
                    addObjectToCache(cacheobject, p_iMoveToObject);
                }
            }

        } catch (Exception e) {
            throw genExplorerProxyException(e);
        }
        return p_iObjectsToMove;
    }

    /**
     * Null or empty input returns an empty array without calling the server. The server reports
     * the object definitions removed along with the models; they replace the caller's collection,
     * and both the models and those definitions are dropped from the cache.
     * RemoveQuestionException and RemovePermissionException map to exceptions naming the affected
     * input ids; other failures may become lock exceptions.
     */
    public INodeId[] removeModels(INodeId[] p_iObjectsToRemove, boolean p_bDelete, Collection p_movedObjDefs)
            throws AExplorerProxyException {
        ADebug.Assert((p_iObjectsToRemove != null) && (p_iObjectsToRemove.length > 0),
                "ABlExplorerMapper.removeModels: p_ObjectToRename==null or empty!");

        // Returns here even if the assert above does not stop execution.
        if ((null == p_iObjectsToRemove) || (0 == p_iObjectsToRemove.length)) {
            return new INodeId[0];
        }

        try {
            // Starts with an empty array, so the loop below runs zero times if the server leaves
            // the holder unchanged.
            NodeIdListHolder removedObjDefs = new NodeIdListHolder(new VNodeId[0]);
            m_BlExplorer.removeModels(m_iDbSessionId, this.getVNodesForINodes(p_iObjectsToRemove), p_bDelete, removedObjDefs);
            p_movedObjDefs.clear();
            for (int i = 0; i < removedObjDefs.value.length; i++) {
                INodeId objDef = ANodeIdFactory.createNodeId(removedObjDefs.value[i], ANodeKind.OBJDEF, m_databaseContext);
                p_movedObjDefs.add(objDef);
            }

            for (int i = 0; i < p_iObjectsToRemove.length; i++) {
                removeObjectFromCache(m_ObjCache.get(p_iObjectsToRemove[i]));
            }
            // Definitions reported by the server are evicted too, since they went with the removed
            // models.
            for (Iterator it = p_movedObjDefs.iterator(); it.hasNext(); ) {
                INodeId id = (INodeId) it.next();
                removeObjectFromCache(m_ObjCache.get(id));
            }
        } catch (RemoveQuestionException rq) {
            throw createRemoveQuestionException(p_iObjectsToRemove, rq);
        } catch (RemovePermissionException rp) {
            throw createRemovePermissionException(p_iObjectsToRemove, rp);
        } catch (Exception e) {
            throw createExplorerProxyException(p_iObjectsToRemove, e);
        }

        return p_iObjectsToRemove;

    }

    /**
     * Returns false without a server call when the id is not cached, and true without a call when
     * the new name equals the original name (case-sensitive). Otherwise the server rename runs,
     * then the cached name and collation key are updated and the parent's children re-sorted.
     */
    public boolean rename(INodeId p_iObjectToRename, String p_sNewName, boolean p_bLogModification) throws AExplorerProxyException {
        ADebug.Assert(p_iObjectToRename != null, "ABlExplorerMapper.rename: p_ObjectToRename==null!");
        ADebug.Assert(p_sNewName != null, "ABlExplorerMapper.rename: p_sNewName==null!");

        AExplorerCacheObject cObj = null;

        cObj = m_ObjCache.get(p_iObjectToRename);
        if (cObj == null) return false;

        // name unchanged, nothing shall happen
        if (cObj.getOriginalName().equals(p_sNewName)) return true;

        try {
            m_BlExplorer.rename(m_iDbSessionId,
                    this.getVNodeIdForINodeId(p_iObjectToRename),
                    p_sNewName,
                    p_bLogModification);
            // Runs only after the server call succeeds, so a failed rename leaves the cache as it
            // was.
            cObj.setName(p_sNewName);
            cObj.createCollationKey();
            // The instanceof test also skips a null parent.
            if (cObj.getParent() instanceof AExplorerCacheObject)
                ((AExplorerCacheObject) cObj.getParent()).sortChildren();
        } catch (Exception e) {
            throw genExplorerProxyException(e);
        }
        return true;
    }

    /**
     * The assert expects flags 1, 2 or 4, which are passed unchanged to the server. On success
     * only the given ids are removed from the cache; errors map as in removeModels.
     */
    public void remove(INodeId[] p_iObjectsToRemove, int p_iFlags) throws AExplorerProxyException {
        ADebug.Assert((p_iObjectsToRemove != null) && (p_iObjectsToRemove.length > 0),
                "ABlExplorerMapper.remove: p_ObjectToRename==null!");
        ADebug.Assert((p_iFlags == 1) ||
                        (p_iFlags == 2) ||
                        (p_iFlags == 4),
                "ABlExplorerMapper.remove: unknown value for p_iFlags: " + p_iFlags);

        if ((null == p_iObjectsToRemove) || (0 == p_iObjectsToRemove.length)) {
            return;
        }

        try {
            m_BlExplorer.remove(m_iDbSessionId, getVNodesForINodes(p_iObjectsToRemove), p_iFlags);
            for (int i = 0; i < p_iObjectsToRemove.length; i++)
                removeObjectFromCache(m_ObjCache.get(p_iObjectsToRemove[i]));
        } catch (RemoveQuestionException rq) {
            throw createRemoveQuestionException(p_iObjectsToRemove, rq);
        } catch (RemovePermissionException rp) {
            throw createRemovePermissionException(p_iObjectsToRemove, rp);
        } catch (Exception e) {
            throw createExplorerProxyException(p_iObjectsToRemove, e);
        }
    }

    /**
     * For a ServerException with code 40230 (mapped to 3) or 40234/40601 (mapped to 4), builds a
     * lock exception whose message is cut at "OID:" and whose concerned node is parsed from the
     * text after it. Every other exception goes through genExplorerProxyException, which maps
     * those same codes to the same numbers but names no node.
     */
    private AExplorerProxyException createExplorerProxyException(INodeId[] p_iObjectsToRemove, Exception e) {
        if (e instanceof ServerException) {
            ServerException se = (ServerException) e;
            String errorMessage = se.m_sErrorMessage;
            long errorCode = 0L;
            switch (se.m_shErrorCode) {
                case 40230:
                    errorCode = 3L;
                    break;
                case 40234:
                case 40601:
                    errorCode = 4L;
                    break;
                default:
                    break;
            }

            if (0L != errorCode) {
                INodeId concerned = getLockedNodeFromMessage(p_iObjectsToRemove, errorMessage);
                return new AExplorerProxyLockException(errorCode, removeExceptionInfosFromMessage(errorMessage), e, concerned);
            }
        }
        return genExplorerProxyException(e);
    }

    /**
     * Maps the single node reported by the server back to the caller's input id, or null when none
     * of the inputs matches. Uses code 6 and keeps the full server message.
     */
    private AExplorerProxyException createRemovePermissionException(INodeId[] p_iObjectsToRemove, RemovePermissionException ex) {
        VNodeId nodeId = ex.m_NodeId;
        INodeId[] removeObjects = getNodesFromVNodes(new VNodeId[]{nodeId}, p_iObjectsToRemove);
        INodeId removeObject = (null != removeObjects && 0 != removeObjects.length) ? removeObjects[0] : null;
        return new AExplorerProxyPermissionException(6L, ex.m_sErrorMessage, ex, removeObject);
    }

    /**
     * Cuts the message at the first "OID:" when it occurs after the first character. Example:
     * "Item locked OID:abc" becomes "Item locked "; a message that starts with "OID:" or lacks it
     * is returned unchanged.
     */
    private static String removeExceptionInfosFromMessage(String errorMessage) {
        String message = errorMessage;
        int indexOfInfos = errorMessage.indexOf("OID:");
        if (0 < indexOfInfos) {
            message = message.substring(0, indexOfInfos);
        }
        return message;
    }

    /**
     * Uses code 6 and lists those input ids that match the node ids reported by the server.
     */
    private AExplorerProxyException createRemoveQuestionException(INodeId[] p_iObjectsToRemove, RemoveQuestionException rq) {
        INodeId[] cantRemove = getNodesFromVNodes(rq.m_NodeIds, p_iObjectsToRemove);
        return new AExplorerProxyRemoveException(6L, removeExceptionInfosFromMessage(rq.m_sErrorMessage), rq, cantRemove);
    }


    /**
     * Matches by object id: builds a map from each input's object id to the input id, where a
     * later input with the same object id replaces an earlier one. Then each server id is
     * converted to an object id and looked up. Matches keep the server's order, unmatched server
     * ids are dropped, so the result can be shorter than vids, and a repeated server id gives a
     * repeated entry.
     */
    public static INodeId[] getNodesFromVNodes(VNodeId[] vids, INodeId[] p_iObjectToRename) {
        Map oids_inodes = new HashMap();
        for (int inodes = 0; inodes < p_iObjectToRename.length; inodes++) {
            INodeId iNodeId = p_iObjectToRename[inodes];
            oids_inodes.put(iNodeId.getObjectId(), iNodeId);
        }

        List resultNodeIds = new LinkedList();
        for (int cur = 0; cur < vids.length; cur++) {
            INodeId addToResult = (INodeId) oids_inodes.get(ANodeIdFactory.createObjectId(vids[cur]));
            if (null != addToResult) {
                resultNodeIds.add(addToResult);
            }
        }

        return (INodeId[]) resultNodeIds.toArray(new INodeId[resultNodeIds.size()]);
    }

    /**
     * Precondition: the object was created as an occurrence (class id 30002), since only
     * occurrences are stored in m_MapForVItemData. The item type is used as the symbol number; an
     * AMethodException is printed and yields "".
     */
    public String getSymbolName(AExplorerCacheObject object) throws ServerException {
        VItemData data = (VItemData) m_MapForVItemData.get(object.getNodeId());
        int symbolNum = data.m_iItemType;
        try {
            return m_ExplorerCache.getMethod().getSymbolTblEntry(symbolNum).SymbolName;
        } catch (AMethodException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same precondition as getSymbolName: only occurrence data is in the map.
     */
    public int getSymbolNum(AExplorerCacheObject p_iObject) throws ServerException {
        VItemData data = (VItemData) m_MapForVItemData.get(p_iObject.getNodeId());
        return data.m_iItemType;
    }

    /**
     * Same conversion as getVNodeIdsForINodeIds, with an added null assertion.
     */
    private VNodeId[] getVNodesForINodes(INodeId[] p_iObjects) {
        ADebug.Assert(p_iObjects != null, "ABlExplorerMapper.getVNodesForINodes: p_Objects==null!");
        VNodeId[] newObjNodes = new VNodeId[p_iObjects.length];
        for (int i = 0; i < p_iObjects.length; i++) {
            newObjNodes[i] = this.getVNodeIdForINodeId(p_iObjects[i]);
        }
        return newObjNodes;
    }

    /**
     * Returns the name unchanged if the owner is not cached. Otherwise loads the owner's children
     * and tries the name, then name(2), name(3) and so on until no child of the same item type
     * number has that original name. Example: siblings "Plan" and "Plan(2)" of this type give
     * "Plan(3)".
     */
    private String findUniqueName(INodeId p_ownerFolder, String p_sAddInfo, int p_iModelType) {
        String sNewname = "";

        int j = 1;
        boolean bAgain = true;

        AExplorerCacheObject obj = m_ObjCache.get(p_ownerFolder);
        if (obj == null) return p_sAddInfo;
        obj.ensureLoaded();
        IExplorerObject[] children = obj.getChildren();

        while (bAgain) {
            bAgain = false;

            // j starts at 1, so the first try is the plain name and the first suffix is "(2)".
            if (j > 1) sNewname = p_sAddInfo + "(" + (j) + ")";
            else sNewname = p_sAddInfo;

            // Every child is checked on each pass; one match is enough to try the next suffix.
            for (int i = 0; i < children.length; i++) {
                if ((p_iModelType == children[i].getItemTypeNum()) &&
                        (children[i].getOriginalName().equals(sNewname))) {
                    bAgain = true;
                }
            }
            j++;
        }

        return sNewname;
    }

    /**
     * Same search as findUniqueName, but only children whose node kind is GROUP are compared.
     */
    private String findUniqueGroupName(INodeId p_ownerFolder, String p_sAddInfo) {
        String sNewname = "";

        int j = 1;
        boolean bAgain = true;

        AExplorerCacheObject obj = m_ObjCache.get(p_ownerFolder);
        if (obj == null) return p_sAddInfo;
        obj.ensureLoaded();
        IExplorerObject[] children = obj.getChildren();

        while (bAgain) {
            bAgain = false;

            if (j > 1) sNewname = p_sAddInfo + "(" + (j) + ")";
            else sNewname = p_sAddInfo;

            for (int i = 0; i < children.length; i++) {
                if (children[i].getNodeId().getKind() == ANodeKind.GROUP &&
                        children[i].getOriginalName().equals(sNewname)) {
                    bAgain = true;
                }
            }
            j++;
        }

        return sNewname;
    }

    /**
     * Compares against every child of the target regardless of kind. Unlike the other two searches
     * it has no early return, so targetId must be in the object cache.
     */
    private String findUniqueShortCutName(INodeId targetId, String name) {
        String sNewname = "";

        int j = 1;
        boolean bAgain = true;

        AExplorerCacheObject obj = m_ObjCache.get(targetId);
        obj.ensureLoaded();
        IExplorerObject[] children = obj.getChildren();

        while (bAgain) {
            bAgain = false;

            if (j > 1) sNewname = name + "(" + (j) + ")";
            else sNewname = name;

            for (int i = 0; i < children.length; i++) {
                if (children[i].getOriginalName().equals(sNewname)) {
                    bAgain = true;
                }
            }
            j++;
        }

        return sNewname;
    }

    /**
     * Each name is stored under the node id of its name attribute together with its language node
     * id, so createExplorerObject can later find it by the item's name id.
     */
    private void addToNameHash(VNameData[] nameData) {
        for (int i = 0; i < nameData.length; i++) {
            m_NameCache.addToNameHash(getINodeIdForNameAttribute(nameData[i].m_nameId),
                    nameData[i].m_sName,
                    this.getINodeIdForLanguage(nameData[i].m_languageId),
                    m_databaseContext);
        }
    }

    /**
     * The object always enters the cache; it is linked as a child only when the parent is cached
     * and already loaded, so an unloaded parent is never given a partial child list.
     */
    private void addObjectToCache(AExplorerCacheObject newObj, INodeId p_ParentID) {
        if (newObj == null) return;
        m_ObjCache.add(newObj);
        AExplorerCacheObject parent = m_ObjCache.get(p_ParentID);
        if (parent != null && parent.isLoaded()) {
            parent.addChild(newObj);
        }
    }

    /**
     * The parent is fetched from the cache by id, so the cached parent instance is the one whose
     * child list changes. The object leaves the cache before it is unlinked.
     */
    private void removeObjectFromCache(AExplorerCacheObject cObj) {
        if (cObj == null) return;
        AExplorerCacheObject parent = null;
        if (cObj.getParent() != null)
            parent = m_ObjCache.get(cObj.getParent().getNodeId());
        m_ObjCache.remove(cObj);
        if (parent != null) parent.removeChild(cObj);
    }

// conversion helpers INodeId <-> VNodeId

    private VNodeId getVNodeIdForINodeId(INodeId id) {
        // Every INodeId-to-VNodeId conversion in this class goes through this method.
        return ANodeIdFactory.createVNodeId(id);
    }

    private VNodeId[] getVNodeIdsForINodeIds(INodeId[] p_contentItems) {
        VNodeId[] newObjNodes = new VNodeId[p_contentItems.length];
        for (int i = 0; i < p_contentItems.length; i++) {
            newObjNodes[i] = this.getVNodeIdForINodeId(p_contentItems[i]);
        }
        return newObjNodes;
    }

    /**
     * The class id is turned into an ANodeKind, and type number and name go into the new node id.
     */
    public INodeId getINodeIdForVNodeId(VNodeId id, int iClassId, int symbolNum, String name) {
        return ANodeIdFactory.createNodeId(id, ANodeKind.getFromClassIDConstant(iClassId), symbolNum, name, m_databaseContext);
    }

    /**
     * Creates the node id of a name attribute, used as key in the name cache.
     */
    private INodeId getINodeIdForNameAttribute(VNodeId id) {
        return ANodeIdFactory.createNodeId(id, ANodeKind.ATTRTEXTDEF, m_databaseContext);
    }

    /**
     * Creates the node id of a language.
     */
    private INodeId getINodeIdForLanguage(VNodeId id) {
        return ANodeIdFactory.createNodeId(id, ANodeKind.LANGUAGE, m_databaseContext);
    }

    /**
     * Maps ServerException codes: 40205/40228/40229 give 1, 40215 gives 7, 40003 gives 8, 40222
     * gives 10, 40208 gives 9, 40231 gives 11, 40230 gives 3, 40234/40601 give 4, 40224 gives 5,
     * 40227 gives 12, and any other code 0. A RemoteException gives 2. A NameCollisionException
     * gives 1 and a name-collision exception carrying the duplicates. Any other exception gives 0
     * with its own message.
     */
    private AExplorerProxyException genExplorerProxyException(Exception e) {
        int errorCode = 0;
        // Any exception that is not a ServerException, RemoteException or NameCollisionException
        // keeps this message and code 0.
        String errorMessage = e.getMessage();
        // check for ServerException
        if (e instanceof ServerException) {
            ServerException se = (ServerException) e;
            errorMessage = se.m_sErrorMessage;
            switch (se.m_shErrorCode) {
                case 40205:
                case 40228:
                case 40229:
                    errorCode = 1;
                    break;
                case 40215:
                    errorCode = 7;
                    break;
                case 40003:
                    errorCode = 8;
                    break;
                case 40222:
                    errorCode = 10;
                    break;
                case 40208:
                    errorCode = 9;
                    break;
                case 40231:
                    errorCode = 11;
                    break;
                case 40230:
                    errorCode = 3;
                    break;
                case 40234:
                case 40601:
                    errorCode = 4;
                    break;
                case 40224:
                    errorCode = 5;
                    break;
                case 40227:
                    errorCode = 12;
                    break;
            }
            // check for RemoteException
        } else if (e instanceof RemoteException) {
            errorCode = 2;
            String temp = e.getLocalizedMessage();

            // The expected prefix is 29 characters long; shorter messages keep the empty
            // comparison string and so get the no-connection text.
            boolean when_issue_surfaces = (temp.length() < 29);

            String checkMatchIncoming = "";
            String checkMatchExpected = "illegal char value for string";

            if (!when_issue_surfaces) {
                // Takes the first 29 characters for the prefix comparison.
                checkMatchIncoming = temp.substring(0, checkMatchExpected.length());
            }

            // A message beginning with "illegal char value for string" is shown as is; any other
            // remote error is reported as having no connection to the server.
            if (checkMatchIncoming.equals(checkMatchExpected))
                errorMessage = e.getLocalizedMessage();
            else
                errorMessage = m_Res.getString("ID_AERROR_NOCONNECTIONTOSERVER.STR");
        } else if (e instanceof NameCollisionException) {
            errorCode = 1;
            NameCollisionException nce = (NameCollisionException) e;
            errorMessage = nce.m_sErrorMessage;
            String[] duplicates = nce.m_duplicatedNames;
            return new AExplorerProxyNameCollisionException(errorCode, errorMessage, e, duplicates);
        }
        return new AExplorerProxyException(errorCode, errorMessage, e);
    }


    /**
     * Takes everything after the first "OID:" to the end of the message, parses it with the
     * runtime's OID factory, converts it to a VNodeId and matches it against the input ids.
     * Returns null when no input matches. OID creation errors are printed and not rethrown.
     */
    private INodeId getLockedNodeFromMessage(INodeId[] p_iObjectsToRemove, String errorMessage) {
        int start = errorMessage.indexOf("OID:");
        String substr = errorMessage.substring(start + "OID:".length(), errorMessage.length());

        IOID ioid = null;
        try {
            ioid = AClientRuntime.theInstance().getOIDFactory().createOID(substr);
        } catch (AOIDCreationException e) {
            ADebug.printStackTrace(e);
        }
        VNodeId lockedId = new VNodeIdImpl(AConvertor.toVSOID(ioid));


        INodeId[] nodes = getNodesFromVNodes(new VNodeId[]{lockedId}, p_iObjectsToRemove);
        if (null != nodes && 0 != nodes.length)
            return nodes[0];

        return null;
    }

    /**
     * Reads the name from the name cache, so the name data of the same response must have been
     * added first.
     */
    private AExplorerCacheObject createExplorerObject(VItemData p_iObject) {
        ANameWrapper aNameWrapper = m_NameCache.getNameFromNameHash(getINodeIdForNameAttribute(p_iObject.m_nameId), m_databaseContext);
        return createExplorerObject(p_iObject, p_iObject.m_iItemKind, p_iObject.m_iItemType, aNameWrapper);

    }

    /**
     * Builds the cache object for the class ids listed below; any other class id yields null with
     * no properties set. Sets kind, type and name, then the collation key from that name, then the
     * node id, which the later steps read.
     */
    private AExplorerCacheObject createExplorerObject(VItemData p_iObject, int iClassId,
                                                      int iTypeNo, ANameWrapper p_Name) {
        AExplorerCacheObject newObj = null;

        // class ids: 10003 group, 10005 model, 10009 object definition,
        // 10017 model shortcut, 10018 object definition shortcut, 30002 object occurrence
        switch (iClassId) {
            case 10003:
                newObj = new AGroup(m_ExplorerCache);
                break;
            case 10005:
                newObj = new AModel(m_ExplorerCache);
                break;
            case 10009:
                VObjDefItemData objDefData = (VObjDefItemData) p_iObject;
                // Object definitions carry reorganisation flags, default symbol number and subtype
                // taken from the server data, so the data must be a VObjDefItemData.
                newObj = new AObjDef(m_ExplorerCache, objDefData.m_ReorgFlags, objDefData.m_DefaultSymbolNum, objDefData.m_SubtypeNum);
                break;
            case 10017:
                newObj = new AModelShortcut(m_ExplorerCache);
                break;
            case 10018:
                newObj = new AObjDefShortcut(m_ExplorerCache);
                break;
            case 30002:
                newObj = new AObjOcc(m_ExplorerCache);
                break;

        }

        if (newObj != null) {
            newObj.setItemKindNum(iClassId);
            newObj.setItemTypeNum(iTypeNo);
            newObj.setNameWrapper(p_Name);
            newObj.createCollationKey();
            newObj.setVNodeId(p_iObject.m_nodeId);
            // Occurrences keep their raw data for symbol lookups; shortcuts get a target id using
            // class id 10005 for models or 10009 for object definitions, with the shortcut's own
            // type number and name.
            if (iClassId == 30002) {
                m_MapForVItemData.put(newObj.getNodeId(), p_iObject);
            } else if (newObj instanceof AModelShortcut) {
                ((AModelShortcut) newObj).setTargetID(createTargetId(newObj, p_iObject, 10005, iTypeNo, newObj.getOriginalName()));
            } else if (newObj instanceof AObjDefShortcut) {
                ((AObjDefShortcut) newObj).setTargetID(createTargetId(newObj, p_iObject, 10009, iTypeNo, newObj.getOriginalName()));
            }
        }
        return newObj;
    }

    /**
     * Casts the item data to VShortcutItemData to read its target id, and wraps the resulting
     * target node id together with the shortcut's own node id.
     */
    private INodeId createTargetId(IExplorerObject aExplorerCacheObject, VItemData p_iObject, int targetClassId, int targetType, String name) {
        return new ATargetNodeId(getINodeIdForVNodeId(((VShortcutItemData) p_iObject).m_TargetId, targetClassId, targetType, name), aExplorerCacheObject.getNodeId());
    }


    /**
     * Returns one path per input id, in the server's order. Each entry pairs a group name with a
     * group node id built with class id 10003, type 0 and an empty name. removePoolFromPath is
     * passed through to the server.
     */
    public AGroupPath[] getPathToRoot(INodeId[] iGrpIDs, boolean removePoolFromPath)
            throws AExplorerProxyException {
        try {
            GroupEntry[][] entries = m_BlExplorer.getPathToRoot(m_iDbSessionId, getVNodeIdsForINodeIds(iGrpIDs), removePoolFromPath);
            AGroupPath[] groupPaths = new AGroupPath[entries.length];
            for (int i = 0; i < groupPaths.length; i++) {
                GroupEntry[] groups = entries[i];
                AGroupPath.AGroupPathEntry[] grpPathEntries = new AGroupPath.AGroupPathEntry[groups.length];
                for (int j = 0; j < grpPathEntries.length; j++) {
                    grpPathEntries[j] = new AGroupPath.AGroupPathEntry(entries[i][j].m_groupName, getINodeIdForVNodeId(entries[i][j].m_groupID, 10003, 0, ""));
                }
                groupPaths[i] = new AGroupPath(grpPathEntries);
            }
            return groupPaths;
        } catch (Exception e) {
            throw genExplorerProxyException(e);
        }
    }

    // Node id of a shortcut target that remembers the shortcut it belongs to
    private static class ATargetNodeId extends ANodeId implements IHasShortcutId {
        /**
         * Node id of the shortcut that points at this target; getShortcutId returns it.
         */
        private INodeId m_shortcutId;

        public ATargetNodeId(INodeId targetId, INodeId sourceId) {
            super(targetId);
            this.m_shortcutId = sourceId;
        }

        public INodeId getShortcutId() {
            return m_shortcutId;
        }
    }

}
