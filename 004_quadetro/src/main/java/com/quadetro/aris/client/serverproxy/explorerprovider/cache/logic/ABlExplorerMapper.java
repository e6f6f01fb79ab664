/*
 * Maps between the client's explorer cache objects and a remote explorer service. Each call turns
 * INodeId values into VNodeId through ANodeIdFactory and calls the service under the stored
 * session id. Returned item data becomes cache objects, their names go into the name cache, and
 * the object cache's parent and child links are kept in step. Names are always registered before
 * objects are built, because object construction reads the name wrapper from the name cache.
 * Service failures become AExplorerProxyException subclasses with numeric codes. Lock, permission
 * and remove-question failures are matched back to the node ids the caller passed in.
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

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

final class ABlExplorerMapper
{
    /**
     * Session id passed as the first argument of every service call.
     */
    private long m_iDbSessionId = 0L;
    private IExplorerBI m_BlExplorer = null;
    /**
     * Filled by addToNameHash and by the create methods; read by createExplorerObject to attach a
     * name wrapper to each new object.
     */
    private ANameCache m_NameCache = null;
    /**
     * Shared object cache; lookups here decide which objects get re-parented or removed after
     * server operations.
     */
    private AObjectCache m_ObjCache = null;
    /**
     * Handed to every new cache object, and the source of the method used for model initial values
     * and symbol lookups.
     */
    private AExplorerCache m_ExplorerCache = null;
    private IDatabaseContext m_databaseContext = null;
    private IResourceBundle m_Res = null;
    /**
     * Keyed by node id, holding the raw item data. Only objects built with class id 30002 are put
     * here, so getSymbolName and getSymbolNum find entries only for those.
     */
    private HashMap m_MapForVItemData = new HashMap();

    /**
     * Only stores the collaborators. The resource bundle is resolved once for the interface locale
     * and later supplies the no-connection message in genExplorerProxyException.
     */
    public ABlExplorerMapper (AExplorerCache p_ExplorerCache,
                              IExplorerBI p_Explorer,
                              IDatabaseContext p_DatabaseContext,
                              long p_iExplorerSession,
                              ANameCache p_NameCache,
                              AObjectCache p_ObjectCache)
    {
        m_ExplorerCache = p_ExplorerCache;
        m_BlExplorer = p_Explorer;
        m_iDbSessionId = p_iExplorerSession;
        m_databaseContext = p_DatabaseContext;
        m_NameCache = p_NameCache;
        m_ObjCache = p_ObjectCache;
        m_Res = AExplorerProxyResourceBundle.getBundle(ALocale.getInterfaceLocale(null));
    }

    /**
     * Fetches the root item, registers its names, builds the object from the first tree entry only
     * and caches it. The cast requires that entry to be of group kind (10003), since only that
     * kind produces an AGroup in createExplorerObject.
     */
    public AGroup getRootNode() throws ServerException
    {
        VExplorerItemData vEIDat = m_BlExplorer.getRootObject(m_iDbSessionId);
        // Names must be in the name cache before createExplorerObject runs, or the root would get
        // no name wrapper.
        addToNameHash(vEIDat.m_nameData);
        ADebug.Assert(vEIDat.m_itemTree[0] != null,
                "ABlExplorerMapper.getRootNode : vEIDat.m_itemTree[0] is null!");
        AGroup rootObj = (AGroup)this.createExplorerObject(vEIDat.m_itemTree[0].m_itemData);
        m_ObjCache.add(rootObj);
        return rootObj;
    }

    /**
     * Wraps view and type into a one-element pattern array for the service; the shortcut behaviour
     * value is passed through unchanged.
     */
    private VExplorerItemData getChildDatas(VNodeId pNodeID, int pView,
            int pType, int pShortcutBehaviour) throws ServerException
    {
        VPattern[] pattern = new VPattern[1];
        pattern[0] = new VPattern();
        pattern[0].m_iView = pView;
        pattern[0].m_iType = pType;

        return m_BlExplorer.getChildNodes(m_iDbSessionId, pNodeID,
                pattern, pShortcutBehaviour);
    }

    /**
     * Chooses the view by object kind and option. For a group, option 2 uses view 3, options 1 and
     * -1 use view 1, and 0 uses view 2. Any other option, or an object that is not a group, model
     * or model shortcut, leaves the data null and the method returns null. Models and model
     * shortcuts use view 1 with shortcut behaviour 1.
     */
    public AExplorerCacheObject[] loadChildren(AExplorerCacheObject pObj, int pOptions) throws ServerException
    {
        VExplorerItemData vEIDat = null;
        INodeId curID = pObj.getNodeId();
        if (pObj instanceof AGroup) {
            if (pOptions == 2) {
                vEIDat = this.getChildDatas(this.getVNodeIdForINodeId(curID),
                        3,
                        1, 0);
            }
            else if (pOptions == 1 ||
                     pOptions == -1) {
                vEIDat = this.getChildDatas(this.getVNodeIdForINodeId(curID),
                        1,
                        1, 0);
            }
            else if (pOptions == 0) {
                vEIDat = this.getChildDatas(this.getVNodeIdForINodeId(curID),
                        2,
                        1, 0);
            }
        }
        else if (pObj instanceof AModel) {
            vEIDat = this.getChildDatas(this.getVNodeIdForINodeId(curID),
                    1,
                    1, 1);
        }
        else if (pObj instanceof AModelShortcut) {
            // A model shortcut has no children of its own, so the children of its target model are
            // requested.
            vEIDat = this.getChildDatas(this.getVNodeIdForINodeId(((AModelShortcut)pObj).getTargetID()),
                    1,
                    1, 1);
        }
        if (vEIDat == null) {
            return null;
        }
        VNameData[] newNameData = null;
        if (newNameData != null) {
            vEIDat.m_nameData = newNameData;
        }
        VTree[] vTree = vEIDat.m_itemTree;
        // Names are registered before the loop so each createExplorerObject call finds its name
        // wrapper.
        addToNameHash(vEIDat.m_nameData);
        AExplorerCacheObject[] tmpObj = new AExplorerCacheObject[vTree.length];
        // Enthaelt die Antwort weniger Namen als Eintraege, werden die
        // Namen der geladenen Objekte geleert.
        boolean bRemoveName = vTree.length > vEIDat.m_nameData.length;
        for(int i=0; i<vTree.length; i++)
        {
            VTree vTmp = vTree[i];
            ADebug.Assert(vTmp != null,
                    "ABlExplorerMapper.loadChildren : vTmp is null!");
            AExplorerCacheObject obj = this.createExplorerObject(vTmp.m_itemData);
            // The array keeps whatever the object cache's add returns rather than the object just
            // built.
            tmpObj[i] = m_ObjCache.add(obj);
            if( bRemoveName ) {
                try {
                    // A failing setName is only printed, so the remaining children are still
                    // loaded.
                    tmpObj[i].setName("");
                }
                catch (AExplorerProxyException e) {
                    e.printStackTrace();
                }
            }
            ADebug.Assert(tmpObj[i] != null,
                    "ABlExplorerMapper.loadChildren : tmpObj[i] is null!");
        }
        addToNameHash(vEIDat.m_nameData);
        return tmpObj;
    }

    /**
     * Same mapping as the overload above with fixed choices: groups always use view 3, models and
     * model shortcuts view 1 with shortcut behaviour 1. It has no null return; the assert marks
     * that one of those three kinds is expected.
     */
    public AExplorerCacheObject[] loadChildren(AExplorerCacheObject pObj) throws ServerException
    {
        VExplorerItemData vEIDat = null;
        INodeId curID = pObj.getNodeId();
        if (pObj instanceof AGroup)
            vEIDat = this.getChildDatas(this.getVNodeIdForINodeId(curID),
                    3,
                    1, 0);
        else if (pObj instanceof AModel)
            vEIDat = this.getChildDatas(this.getVNodeIdForINodeId(curID),
                    1,
                    1, 1);
        else if (pObj instanceof AModelShortcut)
            vEIDat = this.getChildDatas(this.getVNodeIdForINodeId(((AModelShortcut)pObj).getTargetID()),
                    1,
                    1, 1);
        ADebug.Assert(vEIDat != null,
                "ABlExplorerMapper.loadChildren : vEIDat is null!");
        addToNameHash(vEIDat.m_nameData);
        VTree[] vTree = vEIDat.m_itemTree;
        AExplorerCacheObject[] tmpObj = new AExplorerCacheObject[vTree.length];
        for(int i=0; i<vTree.length; i++)
        {
            VTree vTmp = vTree[i];
            ADebug.Assert(vTmp != null,
                    "ABlExplorerMapper.loadChildren : vTmp is null!");
            AExplorerCacheObject obj = this.createExplorerObject(vTmp.m_itemData);
            tmpObj[i] = m_ObjCache.add(obj);
            ADebug.Assert(tmpObj[i] != null,
                    "ABlExplorerMapper.loadChildren : tmpObj[i] is null!");
        }
        return tmpObj;
    }

    /**
     * Sends the rename straight to the service. Unlike the INodeId overload, it neither compares
     * against the cached name nor updates the cached object.
     */
    public void rename(AExplorerCacheObject pObject,
                          String pNewName,
                          boolean pRenameAtttributeValue)
    throws ServerException
    {
        m_BlExplorer.rename(m_iDbSessionId,
                            getVNodeIdForINodeId(pObject.getNodeId()),
                            pNewName,
                            pRenameAtttributeValue);
    }

    /**
     * Initial values come from the global model options, built for the given container, the
     * cache's method and the model type.
     */
    private ModelInitialValues createModelInitialValues(int pModelType, IClientContainer pContainer)
    {
        return AModelOption.getOptions().createModelInitialValues(
                                                                    pContainer ,
                                                                    m_ExplorerCache.getMethod(),
                                                                    pModelType);
    }
    /**
     * Picks a name not used by a loaded sibling of the same item type, creates the model on the
     * server, and registers the name under the creation language. It then builds the cache object,
     * links it under the parent, and returns its node id. Any failure, including a missing
     * language plugin class, is wrapped by genExplorerProxyException.
     */
    public INodeId createModel(IClientContainer pContainer,
                                 INodeId paObjectBelow,
                                 String pName,
                                 int pItemType)
                         throws AExplorerProxyException
    {
        VItemData vNewModel = null;
        //Versuche den gewnschten Namen, falls nicht vergeben...
        String sValidatedName = findUniqueName(paObjectBelow, pName,
                                               pItemType);
        AExplorerCacheObject newModel = null;
        try {
            vNewModel = m_BlExplorer.createModel (m_iDbSessionId,
                                                  pItemType,
                                                  sValidatedName,
                                                  getVNodeIdForINodeId (paObjectBelow),
                                                  createModelInitialValues(pItemType,pContainer));

            // The creation language node id is needed so the name cache entry is stored for the
            // language the name was entered in.
            INodeId paWrapper = getCreateLanguageNodeId (vNewModel, sValidatedName);
            ANameWrapper nameWrapper =
               m_NameCache.addToNameHash (getINodeIdForNameAttribute (vNewModel.m_nameId),
                                          sValidatedName,
                                          paWrapper,
                                          m_databaseContext);

            newModel = createExplorerObject (vNewModel,
                                             vNewModel.m_iItemKind,
                                             vNewModel.m_iItemType,
                                             nameWrapper);
            // The new model is always cached, but it is linked as a child only if the parent is
            // cached and already loaded.
            addObjectToCache (newModel, paObjectBelow);
        } catch (Exception ape) {
            throw genExplorerProxyException (ape);
        }
        return newModel.getNodeId();
    }

    /**
     * Resolves the language plugin by the interface's class name at run time, so a
     * ClassNotFoundException reaches the caller's catch-all. The item's own node id is built from
     * its kind, its type and the node name as type string.
     */
    private INodeId getCreateLanguageNodeId (VItemData pItemData, String pNodeName)
                                                   throws ClassNotFoundException
    {
        ILanguagesDeliverer languagesDeliverer
          = (ILanguagesDeliverer) AClientRuntime.theInstance().getPluginManager().getPlugin (
               Class.forName ("com.quadetro.aris.client.components.plugins.IGetLanguage"));
        return languagesDeliverer.getCreateLanguage (
                           getINodeIdForVNodeId (pItemData.m_nodeId,
                                                 pItemData.m_iItemKind,
                                                 pItemData.m_iItemType,
                                                 pNodeName),
                           m_databaseContext);
    }

    /**
     * Derives the shortcut kind from the target kind: MODEL gives the model shortcut kind and
     * OBJDEF gives the object definition shortcut kind. Any other target kind leaves 0 as the kind
     * sent to the service. Name uniqueness is checked against all siblings of any kind.
     */
    public INodeId createShortcut(INodeId paTargetID,
                                     INodeId pObjectBelow,
                                     String pShortcutName, IItemKind pTargetType)
    throws AExplorerProxyException
    {
        VItemData vNewModel = null;
        //Versuche den gewnschten Namen, falls nicht vergeben...
        String sValidatedName = findUniqueShortCutName(pObjectBelow, pShortcutName);
        int iShortCutType = 0;

        if (pTargetType== ANodeKind.MODEL)
            iShortCutType = ANodeKind.MODELSHORTCUT.getItemKind();
        else if (pTargetType == ANodeKind.OBJDEF)
            iShortCutType =  ANodeKind.OBJDEFSHORTCUT.getItemKind();

        AExplorerCacheObject newCreated = null;
        try {
            vNewModel = m_BlExplorer.createShortcut(m_iDbSessionId, iShortCutType, sValidatedName,
            getVNodeIdForINodeId(paTargetID),getVNodeIdForINodeId(pObjectBelow));

            INodeId paWrapper = getCreateLanguageNodeId (vNewModel, sValidatedName);
            ANameWrapper nameWrapper =
               m_NameCache.addToNameHash (getINodeIdForNameAttribute (vNewModel.m_nameId),
                                          sValidatedName,
                                          paWrapper,
                                          m_databaseContext);

            newCreated = createExplorerObject (vNewModel,
                                             vNewModel.m_iItemKind,
                                             vNewModel.m_iItemType,
                                             nameWrapper);
            addObjectToCache ( newCreated, pObjectBelow);
        } catch (Exception ape) {
            // The stack trace is printed before wrapping, unlike the other create methods.
            ADebug.printStackTrace(ape);
            throw genExplorerProxyException (ape);
        }
        return newCreated.getNodeId();
    }

    /**
     * Same create, name and cache sequence as createModel, but uniqueness is checked only against
     * sibling groups.
     */
    public INodeId createGroup( INodeId pObjectBelow,
                               String pName)
                       throws AExplorerProxyException
    {
        VItemData vNewModel = null;
        //Versuche den gewnschten Namen, falls nicht vergeben...
        String sValidatedName = findUniqueGroupName(pObjectBelow, pName);
        AExplorerCacheObject newModel = null;
        try {
            vNewModel = m_BlExplorer.createGroup (m_iDbSessionId,
            sValidatedName,
        getVNodeIdForINodeId (pObjectBelow)
        );

            INodeId paWrapper = getCreateLanguageNodeId (vNewModel, sValidatedName);
            ANameWrapper nameWrapper =
               m_NameCache.addToNameHash (getINodeIdForNameAttribute (vNewModel.m_nameId),
                                          sValidatedName,
                                          paWrapper,
                                          m_databaseContext);

            newModel = createExplorerObject (vNewModel,
                                             vNewModel.m_iItemKind,
                                             vNewModel.m_iItemType,
                                             nameWrapper);
            addObjectToCache (newModel, pObjectBelow);
        } catch (Exception ape) {
            throw genExplorerProxyException (ape);
        }
        return newModel.getNodeId();
    }

    /**
     * Tries the extended service call first. A name collision there becomes a
     * NameCollisionException, which the outer catch turns into an
     * AExplorerProxyNameCollisionException carrying the duplicated names. A BadOperationException
     * falls back to the older call with the same arguments. Names are passed as given, with no
     * unique-name search.
     */
    public INodeId[] createObjDefs(INodeId pObjectBelowParent,
                                      int pObjClassId,
                                      int pObjDefTypeID,
                                      String[] pObjNameArray, boolean ignoreCollisions
                                      )
                            throws AExplorerProxyException
    {
        try
        {
            VItemData[] vNewObjDefs= null;
            try
            {
                vNewObjDefs= m_BlExplorer.createObjDefsEx(m_iDbSessionId,
                                            getVNodeIdForINodeId(pObjectBelowParent),
                                            pObjClassId,
                                            pObjDefTypeID,
                                            pObjNameArray, ignoreCollisions);
            }
            catch (WNameCollisionException e )
            {
               throw  new NameCollisionException
                   (e.m_sErrorMessage,e.m_shErrorCode,e.m_duplicatedNames);
            }
            catch (BadOperationException botTryFallback)
            {
                // Rueckfall auf createObjDefs
                vNewObjDefs= m_BlExplorer.createObjDefs(m_iDbSessionId,
                        getVNodeIdForINodeId(pObjectBelowParent),
                        pObjClassId,
                        pObjDefTypeID,
                        pObjNameArray, ignoreCollisions);
            }

            // Result i is paired with pObjNameArray[i], so the server's result order must match
            // the order of the names passed in.
            INodeId[] newlyCreatedObjDefNames = new INodeId[vNewObjDefs.length];
            for (int i = 0; i < vNewObjDefs.length; ++i)
            {
                VItemData vItemData = vNewObjDefs[i];
                // Each object definition gets its creation language before its name is registered,
                // just as single creates do.
                INodeId newID = getCreateLanguageNodeId (vItemData, pObjNameArray[i]);
                ANameWrapper nameWrapper =
                    m_NameCache.addToNameHash(getINodeIdForNameAttribute(vItemData.m_nameId),
                                              pObjNameArray[i],
                                              newID,
                                              m_databaseContext);
                AExplorerCacheObject obj=createExplorerObject(vItemData, vItemData.m_iItemKind, vItemData.m_iItemType, nameWrapper);
                addObjectToCache( obj, pObjectBelowParent);
                newlyCreatedObjDefNames[i]=obj.getNodeId();
            }
            return newlyCreatedObjDefNames;
        }
        catch (Exception ape)
        {
            throw genExplorerProxyException(ape);
        }

    }

    /**
     * Only the server copies; no cache object is added or linked here.
     */
    public void copy(INodeId[] pObjectsToBeCopied, INodeId pObjectBelow)
                             throws AExplorerProxyException
    {
        try
        {
            m_BlExplorer.copy(m_iDbSessionId,
                getVNodeIdsForINodeIds(pObjectsToBeCopied),
                getVNodeIdForINodeId(pObjectBelow));
        }
        catch (Exception ape)
        {
            throw genExplorerProxyException(ape);
        }

    }

    /**
     * After the server move, each moved object that is in the cache is unlinked from its old
     * parent and linked under the new one; ids not in the cache give null, which both helpers
     * ignore. An empty array gets through the loop, but the return then indexes element 0, which
     * throws outside the try.
     */
    public INodeId move(INodeId[] pObjectsToBeMoved,INodeId  pObjectBelow)
                               throws AExplorerProxyException
    {
        try
        {
            m_BlExplorer.move(m_iDbSessionId, getVNodeIdsForINodeIds(pObjectsToBeMoved), getVNodeIdForINodeId(pObjectBelow));
            for (int i = 0; i < pObjectsToBeMoved.length; i++)
            {
                AExplorerCacheObject movedObj = m_ObjCache.get( pObjectsToBeMoved[i]);

                // Removal comes first so the old parent, found through the object's current
                // parent, drops the child before it is relinked.
                this.removeObjectFromCache(movedObj);
                this.addObjectToCache(movedObj, pObjectBelow);
            }
        }
        catch (Exception ape)
        {
            throw genExplorerProxyException(ape);
        }
        return pObjectsToBeMoved[0];

    }

/**
 * Moves models and, if requested, lets the server move their object definitions. The ids of those
 * definitions come back in the holder. Models are re-parented in the cache; the caller's
 * collection is cleared and refilled with OBJDEF node ids for the moved definitions. Any of them
 * already cached are re-parented under the same target. The input array is returned.
 */
public INodeId[] moveModels (INodeId[] pModelsToBeMoved,
        INodeId paModelBelow, boolean p_bMoveObjDefs,
 Collection moveObjDefs)
  throws AExplorerProxyException
 {
    try
    {
        NodeIdListHolder movedObjDef = new NodeIdListHolder();
        m_BlExplorer.moveModels(m_iDbSessionId,
                getVNodeIdsForINodeIds(pModelsToBeMoved),
                getVNodeIdForINodeId(paModelBelow), p_bMoveObjDefs,
                movedObjDef);

        for (int i = 0; i < pModelsToBeMoved.length; i++) {
            AExplorerCacheObject movedObj = m_ObjCache
                    .get(pModelsToBeMoved[i]);

            this.removeObjectFromCache(movedObj);
            this.addObjectToCache(movedObj, paModelBelow);
        }
        //jetzt noch das movedObjDef befuellen und dem Cache uebergeben:
        moveObjDefs.clear();
        for (int i = 0; i < movedObjDef.value.length; i++) {
            // The holder only carries raw ids, so each is turned into a node id of kind OBJDEF
            // before the cache lookup.
            INodeId LposID = ANodeIdFactory.createNodeId(movedObjDef.value[i], ANodeKind.OBJDEF , m_databaseContext);
            moveObjDefs.add(LposID);
            AExplorerCacheObject movedObj = m_ObjCache
                    .get(LposID);
            if (movedObj != null)
            {
                this.removeObjectFromCache(movedObj);
                this.addObjectToCache(movedObj, paModelBelow);
            }
        }
    }
    catch (Exception ape)
    {
        throw genExplorerProxyException(ape);
    }
    return pModelsToBeMoved;
 }
    /**
     * Removes models on the server; the holder returns the object definitions deleted along with
     * them. The caller's collection is replaced with those ids, and both models and definitions
     * are dropped from the cache. A null or empty array returns an empty array without a server
     * call, once the assert has reported it.
     */
    public INodeId[] removeModels ( INodeId[] pModels,
                               boolean pShowQuestion,
                               Collection delObjDefs)
            throws AExplorerProxyException
    {
        ADebug.Assert(pModels!=null && pModels.length > 0,
              "ABlExplorerMapper.removeModels: p_ObjectToRename==null or empty!");
        if (null == pModels || 0 == pModels.length)
            return new INodeId[0];
        try
        {
            NodeIdListHolder deletedObjDefs = new NodeIdListHolder();
            m_BlExplorer.removeModels( m_iDbSessionId,
                                          getVNodesForINodes(pModels),
                                          pShowQuestion,
                                          deletedObjDefs);

            // The collection is cleared before filling, so it holds only this call's deleted
            // definitions.
            delObjDefs.clear();
            for (int i = 0; i < deletedObjDefs.value.length; i++)
            {
                INodeId id= ANodeIdFactory.createNodeId(deletedObjDefs.value[i], ANodeKind.OBJDEF , m_databaseContext);
                delObjDefs.add(id);
            }
            for (int i = 0; i < pModels.length; i++)
                removeObjectFromCache(  m_ObjCache.get( pModels[i]));
            Iterator it = delObjDefs.iterator();
            while (it.hasNext())
                removeObjectFromCache(  m_ObjCache.get( (INodeId) it.next()));
            return pModels;
        }
        catch (RemoveQuestionException roq)
        {
            throw createRemoveQuestionException( pModels, roq);
        }
        catch (RemovePermissionException roe)
        {
            throw createRemovePermissionException( pModels, roe);
        }
        catch (Exception e)
        {
            throw createExplorerProxyException( pModels, e);
        }
    }

    /**
     * For a cached object whose original name already equals the new name, returns without a
     * server call. Otherwise renames on the server and updates the cached name only after that
     * succeeds, so a failure leaves the cache unchanged. Uncached objects are renamed on the
     * server only.
     */
    public void rename( INodeId pObjectToRename,
                        String p_sNewName,
                        boolean a_bRenamePrimaryAttribute)
    throws AExplorerProxyException
    {
        ADebug.Assert( pObjectToRename!=null,
                      "ABlExplorerMapper.rename: p_ObjectToRename==null!");
        ADebug.Assert( p_sNewName!= null,
                      "ABlExplorerMapper.rename: p_sNewName==null!");
        AExplorerCacheObject _oObject = m_ObjCache.get(pObjectToRename);
        //für gecachte Objekte prüfen, ob der Name bereits korrekt ist
        if( _oObject!=null)
            if (_oObject.getOriginalName().equals(p_sNewName))
                return;
        try
        {
                m_BlExplorer.rename( m_iDbSessionId,
                                 getVNodeIdForINodeId(pObjectToRename),
                                 p_sNewName,
                                 a_bRenamePrimaryAttribute);
                if( _oObject != null)
                    _oObject.setName(p_sNewName);
        }
        catch (Exception e)
        {
            throw genExplorerProxyException( e);
        }
    }

    /**
     * Flags other than 1 to 5 are reported by the assert but still sent to the service. A null or
     * empty array returns without a server call. Exceptions are mapped the same way as in
     * removeModels.
     */
    public void remove(INodeId[] pObjectsToBeRemoved, int pFlags)
    throws AExplorerProxyException
    {
        ADebug.Assert( pObjectsToBeRemoved!=null && pObjectsToBeRemoved.length > 0,
                   "ABlExplorerMapper.remove: p_ObjectToRename==null!");
        ADebug.Assert(pFlags==1  ||
                      pFlags==5  ||
                      pFlags==3 ||
                      pFlags==2 ||
                      pFlags==4,
        "ABlExplorerMapper.remove: unknown value for p_iFlags: "+pFlags);
        if (null == pObjectsToBeRemoved || 0 == pObjectsToBeRemoved.length)
            return ;
        try
        {
            m_BlExplorer.remove(m_iDbSessionId,
                                getVNodesForINodes(pObjectsToBeRemoved),pFlags);
            // Cache entries are removed only after the server call succeeds.
            for(int i = 0; i<pObjectsToBeRemoved.length; i++)
                this.removeObjectFromCache(m_ObjCache.get(pObjectsToBeRemoved[i]));
        }
        catch (RemoveQuestionException roq)
        {
            throw createRemoveQuestionException( pObjectsToBeRemoved, roq);
        }
        catch (RemovePermissionException roe)
        {
            throw createRemovePermissionException( pObjectsToBeRemoved, roe);
        }
        catch (Exception e)
        {
            throw createExplorerProxyException( pObjectsToBeRemoved, e);
        }
    }


    /**
     * Server codes 40230, and 40234 or 40601, give lock codes 3 and 4. Then the OID after the
     * "OID:" marker is matched against the caller's nodes, and the marker and all after it are cut
     * from the message. Every other exception, including other server codes, goes to
     * genExplorerProxyException.
     */
    private AExplorerProxyException createExplorerProxyException(INodeId[] pObjectsToBeRemoved,
                                                                   Exception pException)
    {
        if( pException instanceof ServerException)
        {
            ServerException se = (ServerException)pException;
            String sExceptionMessage = se.m_sErrorMessage;
            long lExceptionCode = 0L;
            switch( se.m_shErrorCode)
            {
                case 40230:
                    lExceptionCode = 3L;
                    break;
                case 40234:
                case 40601:
                    lExceptionCode = 4L;
                    break;
                default:
                    break;
            }
            if( 0L != lExceptionCode)
            {
                INodeId objectInfo = getLockedNodeFromMessage(pObjectsToBeRemoved,
                        sExceptionMessage);
                return new AExplorerProxyLockException(lExceptionCode, removeExceptionInfosFromMessage(sExceptionMessage),
                    pException, objectInfo);
            }
        }
        return genExplorerProxyException(pException);
    }

    /**
     * The server names one node without permission; it is looked up among the caller's nodes. If
     * it is not among them, the exception carries null. The code is always 6.
     */
    private AExplorerProxyException createRemovePermissionException(INodeId[] pObjectsToBeRemoved,
                                                                    RemovePermissionException pRemovePermissionException)
    {
        VNodeId[] objectsWithoutPermissions = new VNodeId[] {pRemovePermissionException.m_NodeId};
        INodeId[] aObjectsWithoutPermission = getNodesFromVNodes(objectsWithoutPermissions,
                                                                    pObjectsToBeRemoved);
        INodeId objectWithoutPermission = null;
        if( null != aObjectsWithoutPermission && 0 != aObjectsWithoutPermission.length)
            objectWithoutPermission = aObjectsWithoutPermission[0];
            return new AExplorerProxyPermissionException(6L,
                                                          pRemovePermissionException.m_sErrorMessage,
                                                          pRemovePermissionException,
                                                          objectWithoutPermission);
    }

   /**
    * Cuts the message at "OID:" only when the marker is found after position 0. For example, "Item
    * locked OID:x" becomes "Item locked ", while a message that starts with the marker or lacks it
    * is returned whole.
    */
   private static String removeExceptionInfosFromMessage(String sExceptionMessage)
    {
        String result = sExceptionMessage;
        //Cut off everything from "OID:" on
        int oidIndex = sExceptionMessage.indexOf("OID:");
        if(0 < oidIndex)
           result = result.substring(0, oidIndex);
        return result;
    }

    /**
     * Every node the server asks about is matched back to the caller's node ids and carried in the
     * exception with code 6, together with the trimmed message.
     */
    private AExplorerProxyException createRemoveQuestionException(INodeId[] pObjectsToBeRemoved,
                                                                  RemoveQuestionException pRemoveQuestionException)
    {
        INodeId objectsToBeRemoved[] = getNodesFromVNodes(pRemoveQuestionException.m_NodeIds,
                                                                     pObjectsToBeRemoved);
        return new AExplorerProxyRemoveException(6L,
                                                removeExceptionInfosFromMessage(pRemoveQuestionException.m_sErrorMessage),
                                                pRemoveQuestionException,
                                                objectsToBeRemoved);
    }


    /**
     * Indexes the caller's nodes by object id and returns, in the server array's order, those that
     * match; unmatched server ids are dropped. For example, caller [A, B, C] and server [C, X]
     * give [C]. If two caller nodes share an object id, the later one wins.
     */
    public static INodeId[] getNodesFromVNodes(VNodeId[] pObjectsToBeRemoved,
                                                 INodeId[] a_objects)
    {

        HashMap objects = new HashMap();
        for( int i = 0; i < a_objects.length; ++i)
        {
            INodeId object = a_objects[i];
            objects.put( object.getObjectId(), object);
        }
        LinkedList list = new LinkedList();
        for( int i = 0; i < pObjectsToBeRemoved.length; ++i)
        {
            INodeId id = (INodeId) objects.get( ANodeIdFactory.createObjectId(pObjectsToBeRemoved[i]));
            if( null != id)
                list.add( id);
        }
        return (INodeId[]) list.toArray( new INodeId[list.size()]);
    }

    /**
     * Reads the stored item type and asks the cache's method for that symbol's name; a method
     * error is printed and an empty string returned. Only nodes built with class id 30002 have
     * stored data.
     */
    public String getSymbolName(AExplorerCacheObject a_node)
        throws ServerException
    {
        VItemData p_Data = (VItemData)  m_MapForVItemData.get( a_node.getNodeId());
        int objType = p_Data.m_iItemType;

            try
            {
                return m_ExplorerCache.getMethod()
                                                .getSymbolTblEntry( objType).SymbolName;
            }
            catch (AMethodException e)
            {
                e.printStackTrace();
                return "";
            }

    }

    /**
     * Returns the item type stored for the node; like getSymbolName, it relies on an entry made
     * for class id 30002.
     */
    public int getSymbolNum(AExplorerCacheObject a_node)
    throws ServerException
    {
        VItemData p_Data = (VItemData)  m_MapForVItemData.get( a_node.getNodeId());
        return p_Data.m_iItemType;
    }

    /**
     * Same conversion as getVNodeIdsForINodeIds, with an added assert against a null array.
     */
    private VNodeId[] getVNodesForINodes(INodeId[] pObjects)
    {
       ADebug.Assert(pObjects!=null,
            "ABlExplorerMapper.getVNodesForINodes: p_Objects==null!");
        VNodeId[] vObjects = new VNodeId[pObjects.length];
        for(int i=0; i<pObjects.length;i++)
        {
            INodeId aObject = pObjects[i];
            vObjects[i]=getVNodeIdForINodeId( aObject);
        }
        return vObjects;
    }


    /**
     * Ensures the parent's children are loaded, then tries the plain name, then "name(2)",
     * "name(3)" and so on until no sibling of the same item type has that original name. For
     * example, with "Model" and "Model(2)" present it returns "Model(3)". There is never a "(1)"
     * suffix. An uncached parent returns the name unchanged.
     */
    private String findUniqueName(INodeId p_ObjectBelow, String p_Name, int pMODLItemTypeNum)
    {
        boolean bFound = true;
        String p_newName ="";
        int i=1;
        AExplorerCacheObject container=m_ObjCache.get(p_ObjectBelow);
        if(container==null)//Wenn der Container nicht da ist, kann auch nichts gefunden werden
            return p_Name;
        container.ensureLoaded();
        IExplorerObject[] children = container.getChildren();
        while (bFound)
        {
            bFound = false;
            if(i>1)
                p_newName = p_Name+"("+i+")";
            else
                p_newName = p_Name;
            for (int j=0; j<children.length; j++)
            {
                if( pMODLItemTypeNum == children[j].getItemTypeNum() &&
                    children[j].getOriginalName().equals(p_newName) )
                    bFound = true;
            }
            ++i;
        }
        return p_newName;
    }

    /**
     * Same numbering scheme as findUniqueName, but only siblings whose node kind is GROUP count as
     * clashes.
     */
    private String findUniqueGroupName(INodeId p_ShortcutBelow, String p_Name)
    {
        boolean bFound = true;
        String p_newName ="";
        int i=1;
        AExplorerCacheObject container=m_ObjCache.get(p_ShortcutBelow);
        if(container==null)//Wenn der Container nicht da ist, kann auch nichts gefunden werden
            return p_Name;
        container.ensureLoaded();
        IExplorerObject[] children = container.getChildren();
        while (bFound)
        {
            bFound = false;
            if(i>1)
                p_newName = p_Name+"("+i+")";
            else
                p_newName = p_Name;
            for (int j=0; j<children.length; j++)
            {
                IItemKind kind= children[j].getNodeId().getKind();
                if( kind == ANodeKind.GROUP &&
                    children[j].getOriginalName().equals(p_newName) )
                    bFound = true;
            }
            ++i;
        }
        return p_newName;
    }

    /**
     * Same numbering scheme, but a sibling of any kind with the same original name counts as a
     * clash.
     */
    private String findUniqueShortCutName(INodeId p_ShortcutBelow, String p_Name)
    {
        boolean bFound = true;
        String p_newName ="";
        int i=1;
        AExplorerCacheObject container=m_ObjCache.get(p_ShortcutBelow);
        if(container==null)//Wenn der Container nicht da ist, kann auch nichts gefunden werden
            return p_Name;
        container.ensureLoaded();
        IExplorerObject[] children = container.getChildren();
        while (bFound)
        {
            bFound = false;
            if(i>1)
                p_newName = p_Name+"("+i+")";
            else
                p_newName = p_Name;
            for (int j=0; j<children.length; j++)
            {
                if( children[j].getOriginalName().equals(p_newName) )
                    bFound = true;
            }
            ++i;
        }
        return p_newName;
    }

    /**
     * Registers each name under its name attribute id and its language id; a null array would
     * throw on the length check.
     */
    private void addToNameHash( VNameData[] pNames)
    {
        for(int i=0;i<pNames.length;i++)
        {
            VNameData pId= pNames[i];
            m_NameCache.addToNameHash(getINodeIdForNameAttribute(pId.m_nameId),
                                        pId.m_sName,
                                        getINodeIdForLanguage(pId.m_languageId),
                                        m_databaseContext);
        }
    }

    /**
     * The object is always put into the cache. It is added to the parent's children only if the
     * parent is cached and loaded, because adding to an unloaded parent would give it a partial
     * child list.
     */
    private void addObjectToCache(AExplorerCacheObject object, INodeId parentID)
    {
        if(object==null)
            return;
        m_ObjCache.add(object);
        AExplorerCacheObject _parent = m_ObjCache.get(parentID);
        if(_parent!=null && _parent.isLoaded())
            _parent.addChild(object);
    }

    /**
     * The parent is looked up in the cache by id before the object is removed, so the cached
     * parent instance is the one that drops the child. A null object or a null parent is skipped.
     */
    private void removeObjectFromCache(AExplorerCacheObject object)
    {
        if(object==null)
            return;
        AExplorerCacheObject parent = null;
        if( object.getParent() != null)
            parent = m_ObjCache.get(object.getParent().getNodeId());
        m_ObjCache.remove(object);
        if( parent != null)
            parent.removeChild( object);
    }

    private VNodeId getVNodeIdForINodeId(INodeId pNodeId)
    {
            return ANodeIdFactory.createVNodeId(pNodeId);
    }

    private VNodeId[] getVNodeIdsForINodeIds(INodeId[] pNodeIds)
    {
        VNodeId[] vObjects = new VNodeId[pNodeIds.length];
        for (int i = 0; i < vObjects.length; i++)
        {
            vObjects[i] = getVNodeIdForINodeId(pNodeIds[i]);
        }
        return vObjects;
    }

    /**
     * The class id becomes an ANodeKind through its constant lookup; filter id and type string are
     * passed through to the factory.
     */
    public INodeId getINodeIdForVNodeId(VNodeId pNodeId,
                                           int pClassId,
                                           int pFilterID,
                                           String pTypeString)
    {
        return ANodeIdFactory.createNodeId(pNodeId,
                                           ANodeKind.getFromClassIDConstant(pClassId),
                                           pFilterID,
                                           pTypeString, m_databaseContext);
    }

    /**
     * Name attribute ids are always built as kind ATTRTEXTDEF, matching the keys the name cache
     * uses here.
     */
    private INodeId getINodeIdForNameAttribute(VNodeId pAttribute)
    {
        return ANodeIdFactory.createNodeId(pAttribute, ANodeKind.ATTRTEXTDEF, m_databaseContext);
    }

    private INodeId getINodeIdForLanguage(VNodeId pPlaceHolder)
    {
        return ANodeIdFactory.createNodeId(pPlaceHolder, ANodeKind.LANGUAGE, m_databaseContext);
    }

    /**
     * Maps server error codes to proxy codes through the switch; for example 40228 gives 1 and
     * 40215 gives 7, and unlisted codes give 0 with the server message. Remote failures get code 2
     * with the no-connection text. A name collision gets code 1 plus the duplicated names, and any
     * other exception gets code 0 with its own message.
     */
    private AExplorerProxyException genExplorerProxyException(Exception e)
    {
        long lCode=0;
        String sMessage=e.getMessage();
        if (e instanceof ServerException)
        {
            sMessage=((ServerException)e).m_sErrorMessage;
            switch(((ServerException)e).m_shErrorCode)
            {
                case 40003:
                    lCode=8;
                    break;
                case 40205:
                case 40228:
                case 40229:
                    lCode=1;
                    break;
                case 40208:
                    lCode=9;
                    break;
                case 40215:
                    lCode=7;
                    break;
                case 40222:
                    lCode=10;
                    break;
                case 40224:
                    lCode=5;
                    break;
                case 40227:
                    lCode=12;
                    break;
                case 40230:
                    lCode=3;
                    break;
                case 40231:
                    lCode=11;
                    break;
                case 40234:
                case 40601:
                    lCode=4;
                    break;
                default:
                    break;
            }
        }
        else if (e instanceof RemoteException)
        {

            // The remote message is kept only when it starts with the illegal-character text; all
            // other remote failures are shown as a lost connection.
            if (e.getLocalizedMessage() != null
                && e.getLocalizedMessage().startsWith("illegal char value for string"))
            {
                sMessage=e.getLocalizedMessage();
            }
            else
            {
                sMessage=m_Res.getString("ID_AERROR_NOCONNECTIONTOSERVER.STR" );
            }
            lCode=2;
        }
        else if (e instanceof NameCollisionException)
        {
            String sMsg = ((NameCollisionException)e).m_sErrorMessage;
            String []names = ((NameCollisionException)e).m_duplicatedNames;
            return new AExplorerProxyNameCollisionException(
                1,sMsg,e, names);
        }

        return new AExplorerProxyException(lCode,
                                            sMessage,
                                            e);
    }


    /**
     * Parses what follows the "OID:" marker as an OID and matches it against the caller's nodes,
     * returning the first match or null. If the marker is missing, indexOf gives -1, so parsing
     * starts at index 3 of the message. A parse failure is printed and null is passed on to the
     * converter.
     */
    private INodeId getLockedNodeFromMessage(INodeId[] pObjectsToBeRemoved,
                                               String sExceptionMessage)
    {
        int iExpIndex = sExceptionMessage.indexOf("OID:")
                                    + "OID:".length();
        String sLockedOID = sExceptionMessage.substring(iExpIndex, sExceptionMessage.length());
        IOID lockedOID = null;
        try
        {
            lockedOID = AClientRuntime.theInstance().getOIDFactory().createOID(sLockedOID);
        }
        catch (AOIDCreationException aoide)
        {
            ADebug.printStackTrace(aoide);
        }
        VNodeIdImpl vnode = new VNodeIdImpl(AConvertor.toVSOID(lockedOID));

        INodeId[] removedObjekte = getNodesFromVNodes(new VNodeId[]{vnode},
                pObjectsToBeRemoved);
        if (null != removedObjekte && 0 != removedObjekte.length)
            return removedObjekte[0];
        return null;

    }

    /**
     * Builds an object from its own kind and type, with the name wrapper taken from the name
     * cache, so the names must already be registered.
     */
    private AExplorerCacheObject createExplorerObject(VItemData pData)
    {
        ANameWrapper nameWrapper = m_NameCache.getNameFromNameHash(getINodeIdForNameAttribute(pData.m_nameId),
                                                                   m_databaseContext);
        return createExplorerObject(pData, pData.m_iItemKind, pData.m_iItemType, nameWrapper);
    }

    /**
     * Chooses the object class by class id: 10005 model, 10003 group, 30002 occurrence, 10017
     * model shortcut, 10018 object definition shortcut, and 10009 object definition with its
     * reorganisation flags, default symbol and subtype. Any other id returns null. Kind, type,
     * name and node id are set before the node id is used as a map key or the name is read for a
     * shortcut target.
     */
    private AExplorerCacheObject createExplorerObject (VItemData pData,
                                                       int pClassId,
                                                       int pFilterID,
                                                       ANameWrapper pName)
    {
        AExplorerCacheObject p_Object = null;
        switch(pClassId)
        {
            case 10005: p_Object = new AModel(m_ExplorerCache); break;
            case 10003: p_Object= new AGroup(m_ExplorerCache); break;
            case 30002: p_Object = new AObjOcc(m_ExplorerCache); break;
            case 10017: p_Object = new AModelShortcut(m_ExplorerCache); break;
            case 10018: p_Object = new AObjDefShortcut(m_ExplorerCache); break;
            case 10009:
            {
                VObjDefItemData data=(VObjDefItemData)pData;
                p_Object = new AObjDef(m_ExplorerCache,
                                        data.m_ReorgFlags,
                                        data.m_DefaultSymbolNum,
                                        data.m_SubtypeNum); break;
            }

        }
        if(p_Object==null)
            return null;

        p_Object.setItemKindNum(pClassId );
        p_Object.setItemTypeNum(pFilterID);
        p_Object.setNameWrapper(pName);
        p_Object.setVNodeId(pData.m_nodeId);

        // Occurrence data is kept so the symbol name and number can be read later from the item
        // type.
        if( pClassId == 30002) //Bei OccNodes aufheben
             m_MapForVItemData.put(p_Object.getNodeId(), pData);

        // The shortcut target is built with the target's class id, the shortcut's own filter id
        // and the shortcut's original name, so the name wrapper must already be set.
        if( p_Object instanceof AModelShortcut)
            ((AModelShortcut)p_Object).setTargetID(createTargetId( p_Object, pData, 10005, pFilterID, p_Object.getOriginalName()));
        else if( p_Object instanceof AObjDefShortcut)
            ((AObjDefShortcut)p_Object).setTargetID(createTargetId( p_Object, pData, 10009, pFilterID, p_Object.getOriginalName()));

        return p_Object;
    }


    /**
     * Casts the data to shortcut item data for the target VNodeId and wraps the resulting target
     * id together with the shortcut's own id.
     */
    private INodeId createTargetId( IExplorerObject p_Object, VItemData pData, int pClassId, int pFilterID, String pDH)
    {
        return new ATargetNodeId( getINodeIdForVNodeId( ((VShortcutItemData)pData).m_TargetId,
                                                        pClassId,
                                                        pFilterID,
                                                        pDH),
                                                        p_Object.getNodeId());
    }

  /**
   * A node id built from the target id through ANodeId's constructor that also carries the id of
   * the shortcut object that points to it.
   */
  private static class ATargetNodeId extends ANodeId implements IHasShortcutId
    {
        private INodeId m_shortcutId;
        public ATargetNodeId( INodeId p_Target, INodeId p_shortcutID)
        {
            super( p_Target);
            m_shortcutId = p_shortcutID;
        }

        public INodeId getShortcutId()
        {
            return m_shortcutId;
        }
    }

    /**
     * Asks the server for one group path per target. Each entry is turned into a path entry with
     * the group name and a node id built as kind 10003 with filter 0 and an empty type string.
     * Entry order is kept exactly as the server returns it.
     */
    public AGroupPath[] getPathToRoot(INodeId[] aTargetIDs, boolean isToAdd)
       throws AExplorerProxyException
    {
        try
        {
            GroupEntry[][] path2Root
                  = m_BlExplorer.getPathToRoot(m_iDbSessionId,getVNodeIdsForINodeIds(aTargetIDs),
                                               isToAdd);
            AGroupPath[] aGroupPaths = new AGroupPath[ path2Root.length];
            for (int i = 0; i < aGroupPaths.length; i++)
            {
                GroupEntry[] path2rt = path2Root[i];
                AGroupPath.AGroupPathEntry[] groups
                   = new AGroupPath.AGroupPathEntry[ path2rt.length];
                for (int j = 0; j < groups.length; j++)
                    groups[j]= new AGroupPath.AGroupPathEntry(
                                        path2rt[j].m_groupName,
                                        getINodeIdForVNodeId(path2rt[j].m_groupID,10003,0,""));
                aGroupPaths[i] = new AGroupPath(groups);
            }
            return aGroupPaths;

        }
        catch (Exception e)
        {
                throw genExplorerProxyException( e);
        }

    }

}
