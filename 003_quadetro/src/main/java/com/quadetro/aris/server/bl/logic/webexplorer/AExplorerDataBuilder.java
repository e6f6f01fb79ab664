/*
 * Builds the explorer tree and its name table for a web client from repository objects.
 * buildExplorerItemData and helpRefresh walk objects recursively through createExplorerItem. That
 * method wraps each object with createVItemData and asks getChildObjects for its children, based
 * on the use case id given at construction. While items are built, updateNameDataList collects
 * each named object into a map keyed by OID, so every name is stored once. createNameData then
 * turns that map into VNameData entries, so it must run after the tree is built. Failures are
 * rewrapped as server exceptions that carry the session id.
 */
package com.quadetro.aris.server.bl.logic.webexplorer;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData;
import com.quadetro.aris.cltech.common.core.webexplorer.VItemData;
import com.quadetro.aris.cltech.common.core.webexplorer.VNameData;
import com.quadetro.aris.cltech.common.core.webexplorer.VObjDefItemData;
import com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData;
import com.quadetro.aris.cltech.common.core.webexplorer.VTree;
import com.quadetro.aris.common.IBLErrorCodes;
import com.quadetro.aris.common.datatypes.ATypedPair;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULLoginException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IModelShortcut;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjDefShortcut;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IRename;
import com.quadetro.aris.server.ul.aris.IShortcut;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Instances keep state between calls: no method here clears the name map, so one builder gathers
 * names across every tree it builds, and helpRefresh can replace the language used for later name
 * output.
 */
class AExplorerDataBuilder
implements IBLErrorCodes {
    private long m_iDbSessionId;
    /**
     * Maps each named object's OID to the object that supplies its name. updateNameDataList fills
     * it and createNameData reads it. Hashtable rejects null keys and values, so a null OID fails
     * the put.
     */
    private Hashtable<IOID, IRename> m_NameDataList;
    /**
     * Language used to look up names. helpRefresh replaces it with the language of the net it
     * loads.
     */
    private ILanguage m_Language;
    /**
     * Selects which child kinds getChildObjects returns, and is passed to loadObjectNet in
     * helpRefresh.
     */
    private int m_iUseCaseId;
    private static final IArisObject[] EMPTY_ARIS_OBJECT = new IArisObject[0];

    public AExplorerDataBuilder(long lSessionId, ILanguage lang, int nUCId) {
        this.m_iDbSessionId = lSessionId;
        this.m_Language = lang;
        this.m_iUseCaseId = nUCId;
        this.m_NameDataList = new Hashtable<>();
    }

    /**
     * Builds one tree per root in the given order, then the name table from every name gathered so
     * far. That includes names from earlier calls on this instance. An empty roots array gives an
     * empty tree array, but the name table may still hold entries.
     */
    public VExplorerItemData buildExplorerItemData(IArisObject[] treeRoots, boolean bDefname) throws ServerException {
        try {
            VExplorerItemData itemData = new VExplorerItemData();
            VTree[] vTree = new VTree[treeRoots.length];
            for (int i = 0; i < treeRoots.length; ++i) {
                vTree[i] = this.createExplorerItem(treeRoots[i]);
            }
            itemData.m_itemTree = vTree;
            itemData.m_nameData = this.createNameData(bDefname);
            return itemData;
        } catch (ServerException e) {
            e.printStackTrace();
            throw AWebExceptionFactory.createException((Exception)e, this.m_iDbSessionId);
        } catch (Exception e) {
            e.printStackTrace();
            throw AWebExceptionFactory.createException(e, this.m_iDbSessionId);
        }
    }

    /**
     * Picks the payload class and type number by item kind. Kind 10009 yields a VObjDefItemData
     * with subtype, default symbol, reorg flags and the definition's type. Kind 10005 takes the
     * model type, and 30002 takes the occurrence's symbol number. Kinds 10017 and 10018 become
     * shortcut data whose type is read from the target, as a model for 10017 and as an object
     * definition for 10018. Any other kind keeps a plain VItemData with type 0. An object that is
     * not an IRename fails the cast, and the error is rewrapped.
     */
    public VItemData createVItemData(IArisObject arisObj, boolean bDefname) throws ServerException {
        try {
            int iTypeNum = 0;
            int iItemKind = arisObj.getItemKind();
            VNodeId nodeId = ABLHelper.createNodeId(arisObj.getOID());
            VItemData itemData = new VItemData();
            IRename rArisObj = (IRename)arisObj;
            if (iItemKind == 10009) {
                IObjDef objDef = (IObjDef)arisObj;
                VObjDefItemData objDefItemData = new VObjDefItemData();
                objDefItemData.m_SubtypeNum = objDef.getSubTypeNum();
                objDefItemData.m_DefaultSymbolNum = objDef.getSymbolNum();
                objDefItemData.m_ReorgFlags = objDef.getReorgFlags();
                iTypeNum = objDef.getTypeNum();
                itemData = objDefItemData;
            } else if (iItemKind == 10005) {
                iTypeNum = ((IModel)arisObj).getTypeNum();
            } else if (iItemKind == 30002) {
                iTypeNum = ((IObjOcc)arisObj).getSymbolNum();
            } else if (iItemKind == 10017 || iItemKind == 10018) {
                IShortcut shortcut = (IShortcut)arisObj;
                itemData = this.createVShortcutItemData(shortcut);
                iTypeNum = iItemKind == 10017 ? ((IModel)shortcut.getTarget()).getTypeNum() : ((IObjDef)shortcut.getTarget()).getTypeNum();
            }
            // The name id is the OID of the named object, which may differ from the item's own
            // OID. For shortcuts, the target's name is registered too, so the name table can
            // resolve it.
            itemData.m_nameId = this.updateNameDataList(rArisObj, bDefname);
            if (iItemKind == 10017 || iItemKind == 10018) {
                IShortcut vShortItemData2 = (IShortcut)arisObj;
                IRename rTargetArisObj = (IRename)vShortItemData2.getTarget();
                this.updateNameDataList(rTargetArisObj, bDefname);
            }
            itemData.m_iItemType = iTypeNum;
            itemData.m_iItemKind = iItemKind;
            itemData.m_nodeId = nodeId;
            return itemData;
        } catch (AULLoginException e) {
            throw AWebExceptionFactory.createException(((Exception)e), this.m_iDbSessionId);
        } catch (Exception e) {
            throw AWebExceptionFactory.createException(e, this.m_iDbSessionId);
        }
    }

    /**
     * Fills only the target node id; createVItemData sets the name, type, kind and node id
     * afterwards.
     */
    private VShortcutItemData createVShortcutItemData(IShortcut arisObj) throws ServerException, AULException {
        try {
            VShortcutItemData shortItemData = new VShortcutItemData();
            shortItemData.m_TargetId = ABLHelper.createNodeId(arisObj.getTarget().getOID());
            return shortItemData;
        } catch (AULException e) {
            throw AWebExceptionFactory.createException((Exception)e, this.m_iDbSessionId);
        } catch (Exception e) {
            throw AWebExceptionFactory.createException(e, this.m_iDbSessionId);
        }
    }

    /**
     * Reloads the object behind the client tree's root node and rebuilds its full subtree from the
     * database. For each child the client tree holds that still appears among the fresh children
     * by node id, it recurses to replace that child's subtree; children no longer present are
     * skipped. Each reloaded object is stored in the map under its node id, which refreshTree
     * reads later. If the object is missing from the net, the result is null at depth 0, and a
     * server exception with code 40221 is thrown at deeper levels.
     */
    public VTree helpRefresh(long lSessionId, final VTree p_ChildTrees, final Map<VNodeId, IArisObject> p_MapOfTreeData, final int p_nDepth) throws ServerException, AULException {
        return (VTree)new ABLExecuter(lSessionId, "helpRefresh"){

            @Override
            protected Object execute() throws ServerException, AULException {
                int nDepth = p_nDepth;
                VNodeId nodeId;
                VTree newDataTreeResolution = null;
                try {
                    nodeId = p_ChildTrees.m_itemData.m_nodeId;
                    IOID oid = createOID(nodeId);
                    AUCParamOID aucParamOID = new AUCParamOID(oid);
                    AUCParamInt netKind = new AUCParamInt(1);
                    IUserObjectNet objectNet = this.loadObjectNet(1, AExplorerDataBuilder.this.m_iUseCaseId, aucParamOID, this.getDBLanguageOID(), this.getUserOID(), netKind);
                    // Reads after this point go through the already loaded net object.
                    this.releaseTransaction();
                    // From here on, names for this and later builds on the builder come from the
                    // net's language.
                    AExplorerDataBuilder.this.m_Language = this.getILanguage(objectNet);
                    IArisObject objTreeElement = objectNet.getArisObject(oid);
                    p_MapOfTreeData.put(nodeId, objTreeElement);
                    VTree vTree = AExplorerDataBuilder.this.createExplorerItem(objTreeElement);
                    for (int i = 0; i < p_ChildTrees.m_subTrees.length; ++i) {
                        int iClickedItemIndex = AExplorerDataBuilder.this.getIndexFromChildObjecTree(vTree.m_subTrees, p_ChildTrees.m_subTrees[i]);
                        if (iClickedItemIndex == -1) continue;
                        // The freshly built child at the matched index is replaced by its
                        // refreshed version, which reloads that child and rebuilds its subtree
                        // again.
                        vTree.m_subTrees[iClickedItemIndex] = AExplorerDataBuilder.this.helpRefresh(this.m_iDBSessionId, p_ChildTrees.m_subTrees[i], p_MapOfTreeData, nDepth++);
                    }
                    newDataTreeResolution = vTree;
                } catch (AULObjectNotInNetException e) {
                    if (nDepth == 0) {
                        return null;
                    }
                    throw AWebExceptionFactory.createServerException(40221, "EXPLORER.ITEM.ParentGroupNotFound.STR", this.m_iDBSessionId, (Exception)e);
                }
                return newDataTreeResolution;
            }
        }.run();
    }

    /**
     * Linear search by node id equality that returns the first matching index, or -1. Example:
     * fresh ids [a, b, c] and client child b give 1.
     */
    private int getIndexFromChildObjecTree(VTree[] p_VTrees, VTree p_NewTree) {
        VNodeId objNodeId = p_NewTree.m_itemData.m_nodeId;
        for (int i = 0; i < p_VTrees.length; ++i) {
            VNodeId elementId = p_VTrees[i].m_itemData.m_nodeId;
            if (!objNodeId.equals(elementId)) continue;
            return i;
        }
        return -1;
    }

    /**
     * Rebuilds only the root item from the object that helpRefresh stored under the reference
     * tree's node id, and reuses the reference subtrees as they are. If the map lacks that id, the
     * null object fails in createVItemData and is rethrown as a server exception. The name table
     * is made with bDefname false, so names are read in the current language.
     */
    public VExplorerItemData refreshTree(Map<VNodeId, IArisObject> p_MapOfTreeData, VTree p_ReferenceTree) throws ServerException {
        try {
            IArisObject objTreeElement = p_MapOfTreeData.get(p_ReferenceTree.m_itemData.m_nodeId);
            VExplorerItemData newDataTreeData = new VExplorerItemData();
            VTree[] treeArray = new VTree[1];
            treeArray[0] = new VTree();
            treeArray[0].m_itemData = this.createVItemData(objTreeElement, true);
            treeArray[0].m_subTrees = p_ReferenceTree.m_subTrees;
            newDataTreeData.m_itemTree = treeArray;
            newDataTreeData.m_nameData = this.createNameData(false);
            return newDataTreeData;
        } catch (Exception e) {
            throw AWebExceptionFactory.createException(e, this.m_iDbSessionId);
        }
    }

    /**
     * Depth-first pre-order: a node's item data, and so its names, is built before its children.
     * Recursion depth follows the repository hierarchy.
     */
    private VTree createExplorerItem(IArisObject obj) throws ServerException {
        try {
            VTree vTree = new VTree();
            vTree.m_itemData = this.createVItemData(obj, true);
            IArisObject[] childObjs = this.getChildObjects(obj);
            VTree[] subTree = new VTree[childObjs.length];
            if (childObjs.length != 0) {
                for (int i = 0; i < childObjs.length; ++i) {
                    subTree[i] = this.createExplorerItem(childObjs[i]);
                }
            }
            vTree.m_subTrees = subTree;
            return vTree;
        } catch (Exception e) {
            throw AWebExceptionFactory.createException(e, this.m_iDbSessionId);
        }
    }

    /**
     * Children depend on the use case id. Use case 3021 gives a group's child groups, models,
     * object definitions, model shortcuts and object definition shortcuts, in that order. Use case
     * 3027 gives only groups, models and model shortcuts, and 3028 only groups, object definitions
     * and object definition shortcuts. Use case 3029 gives a model's object occurrences. A null
     * object, another kind or another use case id yields the shared empty array.
     */
    public IArisObject[] getChildObjects(IArisObject arisObj) throws ServerException {
        if (arisObj == null) {
            return EMPTY_ARIS_OBJECT;
        }
        try {
            List<IArisObject> allObjs = new ArrayList<>();
            IArisObject[] arisObjArray = null;
            switch (this.m_iUseCaseId) {
                case 3021: {
                    // Only item kind 10003 is read as a group; other kinds break out with no
                    // result.
                    if (arisObj.getItemKind() != 10003) break;
                    IGroup group = (IGroup)arisObj;
                    IGroup[] groups = group.getChildGroups();
                    IModel[] models = group.getModels();
                    IObjDef[] objDefs = group.getObjDefs();
                    IModelShortcut[] modelShortcuts = group.getModelShortcuts();
                    IObjDefShortcut[] objDefShortcuts = group.getObjDefShortcuts();
                    arisObjArray = new IArisObject[groups.length + models.length + objDefs.length + modelShortcuts.length + objDefShortcuts.length];
                    allObjs.addAll(Arrays.asList(groups));
                    allObjs.addAll(Arrays.asList(models));
                    allObjs.addAll(Arrays.asList(objDefs));
                    allObjs.addAll(Arrays.asList(modelShortcuts));
                    allObjs.addAll(Arrays.asList(objDefShortcuts));
                    // The presized array has exactly the list's size, so toArray fills it in
                    // place.
                    allObjs.toArray(arisObjArray);
                    break;
                }
                case 3027: {
                    if (arisObj.getItemKind() != 10003) break;
                    IGroup group = (IGroup)arisObj;
                    IGroup[] groups = group.getChildGroups();
                    IModel[] models = group.getModels();
                    IModelShortcut[] modelShortcuts = group.getModelShortcuts();
                    arisObjArray = new IArisObject[groups.length + models.length + modelShortcuts.length];
                    allObjs.addAll(Arrays.asList(groups));
                    allObjs.addAll(Arrays.asList(models));
                    allObjs.addAll(Arrays.asList(modelShortcuts));
                    allObjs.toArray(arisObjArray);
                    break;
                }
                case 3028: {
                    if (arisObj.getItemKind() != 10003) break;
                    IGroup group = (IGroup)arisObj;
                    IGroup[] groups = group.getChildGroups();
                    IObjDef[] objDefs = group.getObjDefs();
                    IObjDefShortcut[] objDefShortcuts = group.getObjDefShortcuts();
                    arisObjArray = new IArisObject[groups.length + objDefs.length + objDefShortcuts.length];
                    allObjs.addAll(Arrays.asList(groups));
                    allObjs.addAll(Arrays.asList(objDefs));
                    allObjs.addAll(Arrays.asList(objDefShortcuts));
                    allObjs.toArray(arisObjArray);
                    break;
                }
                case 3029: {
                    // In this use case, children come from a model of kind 10005 rather than from
                    // a group.
                    if (arisObj.getItemKind() != 10005) break;
                    IObjOcc[] objOccs = ((IModel)arisObj).getObjOccs();
                    int iSize = objOccs.length;
                    arisObjArray = new IArisObject[iSize];
                    System.arraycopy(objOccs, 0, arisObjArray, 0, iSize);
                    break;
                }
            }
            if (arisObjArray == null) {
                arisObjArray = EMPTY_ARIS_OBJECT;
            }
            return arisObjArray;
        } catch (AULLoginException e) {
            throw AWebExceptionFactory.createException(((Exception)e), this.m_iDbSessionId);
        } catch (Exception e) {
            e.printStackTrace();
            throw AWebExceptionFactory.createException(e, this.m_iDbSessionId);
        }
    }

    /**
     * Emits one entry per stored OID in Hashtable enumeration order, which does not follow tree
     * order. With bDefname true, an occurrence's name is read from its definition.
     * getNameWithLanguage then returns the name together with the language it came from, and that
     * language's OID becomes the entry's language id. With false, each name is read in the
     * builder's language, and that language's id is used for every entry.
     */
    private VNameData[] createNameData(boolean bDefname) throws ServerException {
        try {
            VNameData[] nameData = new VNameData[this.m_NameDataList.size()];
            int i = 0;
            Enumeration<IOID> oids = this.m_NameDataList.keys();
            while (oids.hasMoreElements()) {
                nameData[i] = new VNameData();
                IOID sKey = oids.nextElement();
                nameData[i].m_nameId = ABLHelper.createNodeId(sKey);
                IRename objRename = this.m_NameDataList.get(sKey);
                if (bDefname) {
                    IAttrDefObject attrDefObjName = objRename instanceof IObjOcc ? ((IObjOcc)objRename).getDefinition() : (IAttrDefObject)objRename;
                    ATypedPair namelaPair = ABLHelper.getNameWithLanguage(attrDefObjName, this.m_Language);
                    nameData[i].m_sName = (String)namelaPair.getFirst();
                    IOID oidLanguage = ((ILanguage)namelaPair.getSecond()).getOID();
                    nameData[i].m_languageId = ABLHelper.createNodeId(oidLanguage);
                } else {
                    nameData[i].m_sName = objRename.getName(this.m_Language);
                    nameData[i].m_languageId = ABLHelper.createNodeId(this.m_Language.getOID());
                }
                ++i;
            }
            return nameData;
        } catch (AULLoginException e) {
            throw AWebExceptionFactory.createException(((Exception)e), this.m_iDbSessionId);
        } catch (Exception e) {
            throw AWebExceptionFactory.createException(e, this.m_iDbSessionId);
        }
    }

    /**
     * For any non-null object, returns the named object's node id, even when the name is not
     * stored. A name is stored once per OID. When bDefname is false, it is stored only if a name
     * attribute exists in the current language. A null object yields an empty node id.
     */
    private VNodeId updateNameDataList(IRename objRename, boolean bDefname) throws ServerException {
        try {
            if (objRename == null) {
                return new VNodeIdImpl();
            }
            IOID oid = objRename.getNamedObjectOID();
            if (!this.isNameExists(oid) && (bDefname || objRename.getNameAttrDef(this.m_Language) != null)) {
                this.m_NameDataList.put(oid, objRename);
            }
            VNodeId nodeId = ABLHelper.createNodeId(oid);
            return nodeId;
        } catch (Exception e) {
            ABLHelper.printUnexpectedException(e, this.m_iDbSessionId);
            throw AWebExceptionFactory.createException(e, this.m_iDbSessionId);
        }
    }

    /**
     * A null lookup result means absent, since the Hashtable holds no null values.
     */
    private boolean isNameExists(IOID oid) throws ServerException {
        try {
            return this.m_NameDataList.get(oid) != null;
        } catch (Exception e) {
            throw AWebExceptionFactory.createException(e, this.m_iDbSessionId);
        }
    }
}
