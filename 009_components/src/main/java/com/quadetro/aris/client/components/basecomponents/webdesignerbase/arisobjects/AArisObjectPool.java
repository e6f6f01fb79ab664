/*
 * Keeps the designer's loaded AArisObject instances in a garbage-collectable pool, keyed by
 * database context plus object id, and answers most queries by scanning the whole pool with
 * instanceof filters. The pool registers itself as a GC root and reports every AGroup as a root
 * object, so groups survive collection and leave only through explicit removal. After a save,
 * patchIDsAfterSave re-files objects under their permanent ids and records a
 * temporary-to-permanent map; getInternal uses that map, and garbageCollect prunes it. Missing
 * groups are fetched from the server in batches through loadGroups and then looked up again in the
 * pool. After each collection, registered lock holders decide which attribute-definition locks are
 * kept.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.components.info.attreditor.IAEAttrDefObject;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.logic.garbagecollection.AGarbageCollectableObjectPool;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.container.IFilter;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AArisObjectPool extends AGarbageCollectableObjectPool<AArisObject> implements IGCRoot {

    /**
     * Lookup key of the pool: two keys are equal only when both the database context and the
     * object id are equal, so the same object id in two databases gives two distinct entries. Both
     * fields must be non-null, because equals and hashCode dereference them without checks.
     */
    protected static class AArisObjectKey {
        private final IObjectId objectId;
        private final IDatabaseContext databaseContext;

        /**
         * Only the database context and object id of the node id go into the key; any other part
         * of the node id, such as its server context, plays no part in lookups.
         */
        public AArisObjectKey(INodeId nodeId) {
            this(nodeId.getDatabaseContext(), nodeId.getObjectId());
        }

        public AArisObjectKey(IDatabaseContext databaseContext, IObjectId objectId) {
            this.databaseContext = databaseContext;
            this.objectId = objectId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AArisObjectKey)) {
                return false;
            }
            AArisObjectKey arisObjectKey = (AArisObjectKey) obj;
            if (!databaseContext.equals(arisObjectKey.databaseContext)) {
                return false;
            } else if (!objectId.equals(arisObjectKey.objectId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines both fields that equals compares, so equal keys always hash alike.
            return 29 * objectId.hashCode() + databaseContext.hashCode();
        }
    }


    /**
     * Filled by patchIDsAfterSave with old temporary node id to new permanent node id, read by
     * getInternal as a fallback, and pruned by cleanupTempToPermanentMap after each garbage
     * collection.
     */
    private final Map<INodeId, INodeId> m_tempToPermanentIDs = new HashMap<INodeId, INodeId>();
    /**
     * Consulted by releaseUnusedLocks after garbage collection; a list, so one holder registered
     * twice is asked twice and must be deregistered twice.
     */
    private final List<ILockHolder> m_lockHolders = new ArrayList<ILockHolder>();


    public AArisObjectPool(final int initialCapacity) {
        super(initialCapacity);

        //we want to have the groups as GCRoot so that they are never deleted
        super.addGCRoot(this);
    }

    /**
     * Root objects handed to the collector are all groups currently in the pool, so garbageCollect
     * never drops a group; groups leave only through remove, as in removeGroupsOfServersOrDBs.
     */
    public IGarbageCollectableObject[] getGCRootObjects() {
        return getAllGroups();
    }

    /**
     * Gathers the groups through a HashSet, so the order of the returned array is not defined.
     */
    private AGroup[] getAllGroups() {
        final Set<AGroup> s = new HashSet<AGroup>();
        for (Iterator i = iterator(); i.hasNext();) {
            final AArisObject ao = (AArisObject) i.next();
            if (ao instanceof AGroup) {
                s.add((AGroup) ao);
            }
        }
        return s.toArray(new AGroup[s.size()]);
    }

    /**
     * This method must be called only from {@link ADesignerComponent}.
     *
     * @param nodeId   The node id of the object looked for.
     * @return the AArisObject or null if not found.
     */
    public AArisObject getWhichMustBeOnlyCalledFromADesignerComponent(INodeId nodeId) {
        return getInternal(nodeId);
    }

    /**
     * Tries an exact key lookup first; only on a miss with a non-permanent object id does it
     * translate the id through m_tempToPermanentIDs and retry. Example: a caller still holding the
     * temporary id of an object saved earlier misses on the first lookup, gets the permanent id
     * from the map and finds the object under it. A miss on a permanent id, or on an unmapped
     * temporary id, returns null.
     */
    private AArisObject getInternal(INodeId nodeId) {
        final AArisObject result = getByKey(new AArisObjectKey(nodeId));
        if (result == null && !nodeId.getObjectId().isPermanent()) {
            nodeId = m_tempToPermanentIDs.get(nodeId);
            if (nodeId == null) {
                return null;
            }
            return getByKey(new AArisObjectKey(nodeId));
        } else {
            return result;
        }
    }

    @Override
    protected AArisObject getByKey(Object key) {
        // The assertion requires the exact AArisObjectKey class, not a subclass, so every lookup
        // uses the equality rules defined above.
        ADebug.Assert(key.getClass() == AArisObjectKey.class);
        return super.getByKey(key);
    }

    public void removeGroupsOfDBs(final INodeId[] contexts) {
        removeGroupsOfServersOrDBs(contexts, true);
    }

    public void removeGroupsOfServers(final INodeId[] contexts) {
        removeGroupsOfServersOrDBs(contexts, false);
    }

    /**
     * Collects the database contexts (fromDBContext true) or the server contexts (false) of the
     * given node ids into a set, then removes each group whose own node id has a matching context
     * of the same kind. Only groups are removed here; other objects of those contexts stay in the
     * pool. Duplicate contexts in the input collapse in the set.
     */
    private void removeGroupsOfServersOrDBs(final INodeId[] contexts, final boolean fromDBContext) {
        final Set<Object> sdc = new HashSet<Object>();
        for (int i = 0; i < contexts.length; i++) {
            sdc.add(fromDBContext ? contexts[i].getDatabaseContext() : contexts[i].getServerContext());
        }
        final AGroup[] allGroups = getAllGroups();
        for (int i = 0; i < allGroups.length; i++) {
            if (sdc.contains(fromDBContext ? allGroups[i].getNodeId().getDatabaseContext() : allGroups[i].getNodeId().getServerContext())) {
                remove(allGroups[i]);
            }
        }
    }

    /**
     * Finds an already pooled object and runs postCreate on it with the given model; a miss
     * returns null without creating anything.
     */
    AArisObject getAndPostCreate(final AArisObjectKey key, final AModel model) {
        final AArisObject result = getByKey(key);
        if (result != null) {
            result.postCreate(model);
        }
        return result;
    }

    /**
     * Returns the first match in iteration order, skipping deleted and fake connection
     * definitions; a definition whose source or target is null never matches.
     */
    public ACxnDefBase searchCxnDef(final AConnectableDef sourceDef, final AConnectableDef targetDef, final int typeNum) {
        for (Iterator i = iterator(); i.hasNext();) {
            final AArisObject ao = (AArisObject) i.next();
            if (!(ao instanceof ACxnDefBase)) {
                continue;
            }
            final ACxnDefBase cd = (ACxnDefBase) ao;
            final AConnectableDef _sourceDef = cd.getConnectableSource();
            final AConnectableDef _targetDef = cd.getConnectableTarget();
            if (!cd.isDeleted()
                    && !cd.isFakeObject()
                    && _sourceDef != null
                    && _sourceDef.equals(sourceDef)
                    && _targetDef != null
                    && _targetDef.equals(targetDef)
                    && cd.getTypeNum() == typeNum) {
                return cd;
            }
        }
        return null;
    }

    /**
     * Scans the whole pool once against a set of the wanted ids; the result holds only objects of
     * the given context, and ids with no such object are simply absent from the map.
     */
    public Map<VActionObjectId, AArisObject> searchByContextAndIDs(final ADesignerContext context, final VActionObjectId[] searchedIds) {
        final Set<VActionObjectId> s = new HashSet<VActionObjectId>();
        ACollectionHelper.addAll(s, searchedIds);
        final Map<VActionObjectId, AArisObject> result = new HashMap<VActionObjectId, AArisObject>();
        for (Iterator i = iterator(); i.hasNext();) {
            final AArisObject arisObject = (AArisObject) i.next();
            if (arisObject.getContext().equals(context) && s.contains(arisObject.getID())) {
                result.put(arisObject.getID(), arisObject);
            }
        }
        return result;
    }

    /**
     * Copies the pool into a list and filters it: an object is kept only when it is an object
     * definition in the language's context, its type number occurs in p_iTypes, and its name
     * loaded in that language matches the pattern, with wildcards as useWildcards says. An empty
     * p_iTypes therefore yields an empty array.
     */
    public AObjDef[] searchObjDefs(final String p_sPattern, final boolean useWildcards, final int[] p_iTypes, final AArisLanguage p_Lang) {
        final List<AArisObject> list = new ArrayList<AArisObject>(getSize());
        for (Iterator i = iterator(); i.hasNext();) {
            final AArisObject ao = (AArisObject) i.next();
            list.add(ao);
        }
        final Collection<AArisObject> col = ACollectionHelper.filter(list, new IFilter<AArisObject>() {
            @Override
            public boolean include(AArisObject arisObject) {
                if (!(arisObject instanceof AObjDef)) {
                    return false;
                }
                final AObjDef objDef = (AObjDef) arisObject;
                return objDef.getContext().equals(p_Lang.getContext())
                        && containsInt(objDef.getTypeNum(), p_iTypes)
                        && ATextHelper.matches(p_sPattern, objDef.getLoadedName(p_Lang), true, useWildcards);
            }
        });
        AObjDef[] objDefs = new AObjDef[col.size()];
        col.toArray(objDefs);
        return objDefs;
    }

    /**
     * Linear scan; an empty array gives false.
     */
    private static boolean containsInt(int i, int[] iarray) {
        for (int j = 0; j < iarray.length; j++) {
            if (i == iarray[j]) return true;
        }
        return false;
    }


    /**
     * True when some other attribute-definition object with the same SWVC value holds, in the
     * given language, an attribute of attributeType whose context is the language's and whose
     * plain text matches newName. The loaded attribute is cast to AAttrTextDef, so attributeType
     * must name a text attribute or the cast throws.
     */
    public boolean existsOtherAttrDefWithAttribute(final IAEAttrDefObject object, final String newName,
            final AArisLanguage language, final int attributeType) {
        for (Iterator iter = iterator(); iter.hasNext();) {
            final AArisObject ao = (AArisObject)iter.next();
            if (!ao.equals(object) && (ao instanceof AAttrDefObject)) {
                final AAttrDefObject adobject = (AAttrDefObject) ao;
                final AAttrTextDef textDef = (AAttrTextDef) adobject.getLoadedAttrDef(attributeType, language);
                if (textDef != null &&
                    textDef.getContext().equals(language.getContext()) &&
                    ATextHelper.matches(newName, textDef.getValue().getPlainText(), true, false) &&
                    ao.getSWVC() == object.getSWVC()) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Candidates must differ from object, share the language's context and item kind, and have an
     * item type number equal to object's type number. A candidate then counts when its attribute
     * type 1 in that language equals newName exactly. With ignoreNamesFromOtherModelsGroups set, a
     * hit counts only when both objects are in the same parent group.
     */
    public boolean existsOtherAttrDefWithName(final IAEAttrDefObject object, final String newName,
        final AArisLanguage language, final boolean ignoreNamesFromOtherModelsGroups) {
        for (final Iterator iter = iterator(); iter.hasNext();) {
            final AArisObject ao = (AArisObject) iter.next();
            if (!ao.equals(object) && ao.getContext().equals(language.getContext())
                && (ao instanceof AAttrDefObject) &&
                ao.getItemKind() == object.getItemKind() && ao.getItemTypeNum() == object.getTypeNum()) {
                final AAttrDefObject adobject = (AAttrDefObject) ao;
                final AAttrTextDef textDef = (AAttrTextDef) adobject.getLoadedAttrDef(1, language);
                if (textDef != null && textDef.getValue().getPlainText().equals(newName)) {
                    if (ignoreNamesFromOtherModelsGroups) {
                        if (areInSameGroup(object, adobject)) {
                            return true;
                        }
                    } else {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Two objects without a parent group count as being in the same group; one missing group
     * versus one present group counts as different.
     */
    private boolean areInSameGroup(final IAEAttrDefObject object1, final IAEAttrDefObject object2) {
        final VNodeId o1NodeId = object1.getParentGroup();
        final VNodeId o2NodeId = object2.getParentGroup();
        if (o1NodeId == null) {
            return (o2NodeId == null) ? true : false;
        } else {
            return (o2NodeId != null && o1NodeId.equals(o2NodeId)) ? true : false;
        }
    }
    
    /**
     * Runs two passes: first it gathers the connection definitions referenced by non-deleted
     * connection occurrences, then it keeps new connection definitions that
     * doNotShowInCxnInfoComponent does not hide. A null objdef returns all of them; otherwise only
     * those whose source or target object definition equals objdef.
     */
    public Set<ACxnDef> getNewCxnDefWhichHaveOccs(final AObjDef objdef) {
        // collect all cxndefs which have occs:
        final Set<ACxnDef> cxnDefsWithOccs = new HashSet<ACxnDef>();
        for (Iterator it = iterator(); it.hasNext();) {
            final AArisObject aos = (AArisObject) it.next();
            if (aos instanceof ACxnOcc && !aos.isDeleted()) {
                final ACxnOcc o = (ACxnOcc) aos;
                cxnDefsWithOccs.add(o.getCxnDef());
            }
        }

        // search for the cxndefs:
        final Set<ACxnDef> result = new HashSet<ACxnDef>();
        for (Iterator it = iterator(); it.hasNext();) {
            final AArisObject aos = (AArisObject) it.next();
            if (!(aos instanceof ACxnDef)) {
                continue;
            }
            final ACxnDef cxndef = (ACxnDef) aos;
            if (cxndef.isNew() && !doNotShowInCxnInfoComponent(cxndef, cxnDefsWithOccs)) {
                if (objdef == null) {
                    result.add(cxndef);
                } else {
                    // test if the source or target of the cxndef is the given objdef:
                    final AObjDef sourceObjDef = cxndef.getSourceObjDef();
                    final AObjDef targetObjDef = cxndef.getTargetObjDef();
                    // && binds tighter than ||, so each side carries its own null check before
                    // equals.
                    if (sourceObjDef != null && sourceObjDef.equals(objdef) ||
                            targetObjDef != null && targetObjDef.equals(objdef)) {
                        result.add(cxndef);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Hides a new connection definition that has no occurrence and lacks reorg flag 1. Example: a
     * new definition without occurrences is hidden, unless it carries reorg flag 1, in which case
     * it is shown.
     */
    private boolean doNotShowInCxnInfoComponent(final ACxnDef cxndef, final Set cxnDefsWithOccs) {
        return !cxndef.hasReorgFlags(1)
                   && cxndef.isNew() && !cxnDefsWithOccs.contains(cxndef);
    }

    /**
     * Unlike searchCxnDef, collects every match rather than the first; the result is an empty
     * array when none match.
     */
    public ACxnDef[] getCxnDefs(final AObjDef source, final AObjDef target, final int cxndefTypenum) {
        final List<ACxnDef> list = new ArrayList<ACxnDef>();
        for (Iterator it = iterator(); it.hasNext();) {
            final AArisObject aos = (AArisObject) it.next();
            if (!(aos instanceof ACxnDef)) {
                continue;
            }
            final ACxnDef d = (ACxnDef) aos;
            if (d.isDeleted() || d.isFakeObject()
                    || d.getTypeNum() != cxndefTypenum
                    || d.getSourceObjDef() == null || !d.getSourceObjDef().equals(source)
                    || d.getTargetObjDef() == null || !d.getTargetObjDef().equals(target)) {
                continue;
            }
            list.add(d);
        }
        final ACxnDef[] result = new ACxnDef[list.size()];
        list.toArray(result);
        return result;
    }

    /**
     * Returns all connectable definitions, with no filter on context or deleted state.
     */
    public AConnectableDef[] getConnectableDefs() {
        final List<AConnectableDef> result = new ArrayList<AConnectableDef>();
        for (Iterator it = iterator(); it.hasNext();) {
            final AArisObject ao = (AArisObject) it.next();
            if (ao instanceof AConnectableDef) {
                result.add((AConnectableDef) ao);
            }
        }
        return result.toArray(new AConnectableDef[result.size()]);
    }

    /**
     * Matches occurrences by full node id equality of their definition, not by the pool's key, so
     * node ids that differ only in parts outside the key do not match. Every connectable
     * occurrence is expected to have a definition.
     */
    public final List<AConnectableOcc> getOccs(final INodeId nodeId) {
        final List<AConnectableOcc> result = new ArrayList<AConnectableOcc>();
        for (Iterator it = iterator(); it.hasNext();) {
            final AArisObject c = (AArisObject) it.next();
            if (!(c instanceof AConnectableOcc)) {
                continue;
            }
            final AConnectableOcc occ = (AConnectableOcc) c;
            if (!occ.getDef().getNodeId().equals(nodeId)) {
                continue;
            }
            result.add(occ);
        }
        return result;
    }

    /**
     * Returns the immutable shared empty list when nothing matches, and allocates an ArrayList
     * only on the first hit, so callers must not add to a result that came back empty.
     */
    public final List<AOcc> getOccs(final ADef def) {
        List<AOcc> result = Collections.emptyList();
        for (Iterator it = iterator(); it.hasNext();) {
            final AArisObject c = (AArisObject) it.next();
            if (!(c instanceof AOcc)) {
                continue;
            }
            if (!((AOcc) c).getDef().equals(def)) {
                continue;
            }
            if (result.isEmpty()) {
                result = new ArrayList<AOcc>();
            }
            result.add((AOcc) c);
        }
        return result;
    }
    
    /**
     * includeDeletedOccs decides whether a deleted occurrence of def also counts as one.
     */
    public boolean hasOccs(final ADef def, boolean includeDeletedOccs) {
        for (Iterator it = iterator(); it.hasNext();) {
            final AArisObject c = (AArisObject) it.next();
            if (!(c instanceof AOcc)) {
                continue;
            }
            AOcc aOcc = (AOcc)c;
            if ((aOcc.getDef().equals(def)) && (includeDeletedOccs || !aOcc.isDeleted())) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Patch un- saved {@link VActionObjectId}s locally.
     */
    public void patchIDsAfterSave(ADesignerContext context,
                                  final VActionObjectId[] searchedActionIDs,
                                  final VNodeId[] persistedNodeIDs) {

        // search all locally patchable IDs:
        final Map<VActionObjectId, AArisObject> aoMap = searchByContextAndIDs(context, searchedActionIDs);
        // searchedActionIDs and persistedNodeIDs are parallel arrays: the id at index i of the
        // first becomes the id at index i of the second, so persistedNodeIDs must be at least as
        // long. Ids with no pooled object in this context are skipped.
        for (int i = 0; i < searchedActionIDs.length; i++) {
            final AArisObject ao = aoMap.get(searchedActionIDs[i]);
            if (ao == null) {
                // this ID is not locally available
                continue;
            }
            // patch ID locally:
            final INodeId oldNodeId = ao.getNodeId();
            // The object is removed before its id changes and put back afterwards, so the pool
            // files it under its new id rather than the old one.
            remove(ao);
            ao.setID(persistedNodeIDs[i]); // here we've afterwards a permanent ID
            put(ao);

            final INodeId newNodeId = ao.getNodeId();
            // The clipboard is updated and the old-to-new mapping recorded, so callers still
            // holding the temporary id resolve it through getInternal.
            adaptClipboard(context, oldNodeId, newNodeId);

            // store mapping from temporary ID to permanent ID:
            m_tempToPermanentIDs.put(oldNodeId, newNodeId);
        }
    }

    /**
     * Does nothing when the id did not change, when the clipboard is empty, or when the clipboard
     * content came from another designer component. Otherwise it builds a copy of the source nodes
     * with every match replaced; AClipboardNodeId entries are patched through patchID, so they
     * stay clipboard ids. The clipboard is written back only when at least one entry changed.
     */
    private void adaptClipboard(ADesignerContext context, final INodeId oldNodeId, final INodeId newNodeId) {
        // patch also the Clipboard
        final ITransferSourceContext sourceContext = context.getDesignerComponent().getContainer().getClipboardController()
                .getClipboardContent(false);
        if (oldNodeId.equals(newNodeId) || sourceContext == null
                || sourceContext.getSourceCompId() != context.getDesignerComponent().getComponentId()) {
            return;
        }
        // search in the whole clipboard-content, not only in the selection!
        final INodeId[] nodeIds = sourceContext.getSourceNodes();
        boolean clipboardUpdateNecessary = false;
        final INodeId[] nodeIds2 = new INodeId[nodeIds.length];
        for (int i = 0; i < nodeIds2.length; i++) {
            if (nodeIds[i].equals(oldNodeId)) {
                if (nodeIds[i] instanceof AClipboardNodeId) {
                    nodeIds2[i] = ((AClipboardNodeId) nodeIds[i]).patchID(newNodeId);
                } else {
                    nodeIds2[i] = newNodeId;
                }
                clipboardUpdateNecessary = true;
            } else {
                nodeIds2[i] = nodeIds[i];
            }
        }
        if (clipboardUpdateNecessary) {
            context.getDesignerComponent().setClipboardContent(nodeIds2);
        }
    }

    /**
     * Lets every pooled object refresh its own ids.
     */
    public void updateIDs() {
        for (Iterator it = iterator(); it.hasNext();) {
            ((AArisObject) it.next()).updateIDs();
        }
    }

    /**
     * Update every {@link AArisObject} of one context after changing the font setting for this context.
     */
    public void updateFonts(final AFontManager fontmanager) {
        // Collecting first keeps the iteration over the pool separate from the font updates that
        // follow.
        final Set<AArisObject> s = new HashSet<AArisObject>();
        for (Iterator it = iterator(); it.hasNext();) {
            final AArisObject ao = (AArisObject) it.next();
            if (ao.getContext().equals(fontmanager.getContext())) {
                s.add(ao);
            }
        }
        // update afterwards the selected objects
        for (AArisObject o : s) {
            o.updateFonts(fontmanager);
        }
    }

    /**
     * Resolves through getInternal, so a temporary id from before a save still reaches the object;
     * returns null when no object is found.
     */
    public AAttrDef updateName(final INodeId nodeId, final String newName,
            final AArisLanguage language) {
        final AArisObject obj = getInternal(nodeId);
        if (obj != null) {
            return obj.updateName(newName, language);
        }
        return null;
    }

    /**
     * Creates the {@link AGroup} object for the given {@link VGroupActionObject}.
     */
    private void addGroup(ADesignerContext context, final VGroupActionObject group) {
        // The created array is only checked here: exactly one AGroup is expected, and getGroup and
        // getGroupPaths then find the group by looking it up in the pool.
        final AArisObject[] o = AActionObjectConverter.createModelItems(new VActionObject[] { group }, context);
        ADebug.Assert(o.length == 1 && o[0] instanceof AGroup);
    }

    /**
     * Throws ClassCastException if the object under this id is not a group.
     */
    private AGroup getLoadedGroup(final INodeId nodeId) {
        return (AGroup) getInternal(nodeId);
    }

    /**
     * Get the {@link AGroup} of this {@link VNodeId}. If the group is not available in the current object pool it is loaded
     * from the server and will be in the objectpool afterwards.
     *
     * @return the loaded {@link AGroup}.
     */
    public AGroup getGroup(final ADesignerContext context, VNodeId cxnGroupID) {
        // Builds the node id with the same constant 10003 that getGroupPaths uses, so both find
        // the same pooled groups. The server is asked only on a miss, and the result can still be
        // null if loading fails.
        final INodeId nodeId = context.createNodeId(cxnGroupID, 10003);
        final AGroup root = getLoadedGroup(nodeId);
        if (root != null) {
            return root;
        }
        final Set<INodeId> set = new HashSet<INodeId>();
        set.add(nodeId);
        loadGroups(set, context);
        return getLoadedGroup(nodeId);
    }

    /**
     * Groups all pooled groups by their designer context and reloads each context's groups from
     * the server in one request per context.
     */
    public void refreshGroupCache() {
        final AGroup[] allGroups = getAllGroups();
        final Map<ADesignerContext, Set<INodeId>> m = new HashMap<ADesignerContext, Set<INodeId>>();
        for (int i = 0; i < allGroups.length; i++) {
            Set<INodeId> s = m.get(allGroups[i].getContext());
            if (s == null) {
                s = new HashSet<INodeId>();
                m.put(allGroups[i].getContext(), s);
            }
            s.add(allGroups[i].getNodeId());
        }
        for (Iterator it = m.entrySet().iterator(); it.hasNext(); ) {
            final Map.Entry<ADesignerContext, Set<INodeId>> entry = (Map.Entry) it.next();
            final ADesignerContext context = entry.getKey();
            loadGroups(entry.getValue(), context);
        }
    }

    /**
     * Get the group-path of the {@link VNodeId} of an {@link IHasGroup} object. It is loaded from the server if necessary.
     *
     * @return the path of the group of the IHasGroup wrapper. Never returns
     *         null. If the path could not be retrieved from the server, the empty string is returned.
     */
    public String getGroupPath(final ADesignerContext context, final IHasGroup wrapper) {
        // Delegates with a one-element array, so the assertion checks that exactly one path came
        // back.
        final String[] groupPaths = getGroupPaths(context, new IHasGroup[] {wrapper});
        ADebug.Assert(groupPaths.length == 1);
        return groupPaths[0];
    }

    /**
     * Get the group-paths of the {@link VNodeId}s of an array of {@link IHasGroup} object. They are loaded from the server
     * if necessary.
     *
     * @ensure |getGroupPaths(wrappers)[i] == getGroupPath(wrappers[i])
     * @return never null and {@code result.length == wrappers.length}
     */
    public String[] getGroupPaths(final ADesignerContext context, final IHasGroup[] wrappers) {
        // The first pass collects only groups not yet pooled, where duplicates collapse in the
        // set, and loads them in a single request. The second pass resolves each wrapper again and
        // falls back to an empty string when its group is still missing, so the result lines up
        // index for index with wrappers.
        final Set<INodeId> set = new HashSet<INodeId>(wrappers.length);
        for (int i = 0; i < wrappers.length; i++) {
            final INodeId nodeId = context.createNodeId(wrappers[i].getParentGroup(), 10003);
            if (getLoadedGroup(nodeId) == null) {
                set.add(nodeId);
            }
        }
        loadGroups(set, context);
        final String[] result = new String[wrappers.length];
        for (int i = 0; i < wrappers.length; i++) {
            final AGroup group = getLoadedGroup(context.createNodeId(wrappers[i].getParentGroup(), 10003));
            if (group != null) {
                result[i] = group.getPathToRoot();
            } else {
                result[i] = "";
            }
        }
        return result;
    }

    /**
     * Loads all groups of the given {@link VNodeId}s from the Server
     */
    private void loadGroups(final Set<INodeId> nodeIds, final ADesignerContext context) {
        // An empty set makes no server call.
        if (!nodeIds.isEmpty()) {
            final INodeId[] array = new INodeId[nodeIds.size()];
            nodeIds.toArray(array);
            final VGroupActionObject[] result = context.getGroupPaths(array);
            // the result of a failed "getGroupPaths" call is null
            if (result == null) {
                // A failed server call adds no groups; callers then see null from getLoadedGroup,
                // or an empty path.
                ADebug.SoftAssert(false, "loadGroups: error, see log files! INodeIds to retrieve: " + nodeIds);
                return;
            }
            for (int i = 0; i < result.length; i++) {
                addGroup(context, result[i]);
            }
        }
    }

    @Override
    public String toString() {
        return "Aris Object Pool";
    }

    @Override
    public void garbageCollect() {
        // Order matters: the base collection runs first, then locks are released on the attribute
        // definitions that survived, and finally the id map is pruned against what is still
        // pooled.
        super.garbageCollect();
        releaseUnusedLocks();
        cleanupTempToPermanentMap();
    }

    private void cleanupTempToPermanentMap() {
        // may be a tempID is not anylonger in the pool (because its Occs or CxnDefs are deleted) so we can throw it
        // out of the map.
        final Set<INodeId> removableTempNids = new HashSet<INodeId>();
        // Keys are gathered first and removed after the loop, so the map is not changed while its
        // entry set is being iterated. The values are permanent ids, so getInternal resolves them
        // with a direct lookup.
        for (Iterator<Map.Entry<INodeId, INodeId>> it = m_tempToPermanentIDs.entrySet().iterator(); it.hasNext();) {
            final Map.Entry<INodeId, INodeId> e = it.next();
            if (getInternal(e.getValue()) == null) {
                // The permanent ID is no longer avaible in the object pool, so remove the temp ID and the pair from the
                // map.
                removableTempNids.add(e.getKey());
            }
        }
        for (INodeId rtpnid : removableTempNids) {
            m_tempToPermanentIDs.remove(rtpnid);
        }
    }

    /**
     * Defs go into a set for constant-time checks; each occurrence of a listed def adds its model,
     * and a model reached by several occurrences appears once.
     */
    public Set<AModel> getModelsWithOccsForDefs(final ADef[] defs) {
        final Set<ADef> defSetFilter = new HashSet<ADef>(defs.length);
        ACollectionHelper.addAll(defSetFilter, defs);
        final Set<AModel> models = new HashSet<AModel>();
        for (Iterator it = iterator(); it.hasNext();) {
            final AArisObject c = (AArisObject) it.next();
            if (!(c instanceof AOcc)) {
                continue;
            }
            final AOcc occ = (AOcc) c;
            if (defSetFilter.contains(occ.getDef())) {
                final AModel model = occ.getModel_2();
                models.add(model);
            }
        }
        return models;
    }

    /**
     * Distinct contexts of all pooled objects, deleted ones included.
     */
    public Set<ADesignerContext> getUsedContexts() {
        Set<ADesignerContext> set = new HashSet<ADesignerContext>();
        for (Iterator it = iterator(); it.hasNext();) {
            set.add(((AArisObject)it.next()).getContext());
        }
        return set;
    }

    /**
     * Returning true keeps the lock on that object after garbage collection; a single holder
     * saying so is enough.
     */
    public interface ILockHolder {
        boolean keepLockForObjectAfterGC(final AAttrDefObject attrDefObject);
    }

    /**
     * Clean up FontStyleNodes or FontStyleSheets for a given Context
     */
    public void removeAllFontInformation(ADesignerContext context) {
        // Matching objects are collected before removal so the pool is not changed during its own
        // iteration; a collection runs only if something was removed.
        Set<AArisObject> fontStyleNodes = new HashSet<AArisObject>();
        for (Iterator it = iterator(); it.hasNext();) {
            final AArisObject ao = (AArisObject) it.next();
            if(ao.getContext().equals(context)
               &&
               (
                       ao instanceof AFontStyleNode
                       ||
                       ao instanceof AFontStyleSheet
               ))
            {
                fontStyleNodes.add(ao);
            }
        }
        for (AArisObject gc : fontStyleNodes) {
            remove(gc);
        }
        if (!fontStyleNodes.isEmpty()) {
            garbageCollect();
        }
    }

    /**
     * Find ConnectableDefs which shall be deleted on save
     * @param context
     * @return collection with defs which shall be deleted
     */
    public Collection<AConnectableDef> getConnnectableDefsToDeletOnSave(final ADesignerContext context) {
        // Only connectable definitions of the given context that are flagged delete-on-save are
        // returned.
        Set<AConnectableDef> result = new HashSet<AConnectableDef>();
        for (Iterator it = iterator(); it.hasNext();) {
            final AArisObject ao = (AArisObject) it.next();
            if(ao.getContext().equals(context)
               &&
               (ao instanceof AConnectableDef)
               &&
               ((AConnectableDef)ao).getDeleteOnSave()
            )
            {
                result.add((AConnectableDef)ao);
            }
        }
        return result;
    }

    /**
     * Find ConnectableDefs in a given collection which have no occs so they should be deleted.
     * @param collection connectable defs to check
     * @return reduced collection in which all defs with occs are removed
     */
    public Collection<AConnectableDef> getConnnectableDefsWithoutOccs(final Collection<AConnectableDef> collection) {
        // Works on a copy, so the caller's collection is untouched. List.remove drops one
        // occurrence per call: if a def appears twice in the input and has one occurrence in the
        // pool, one copy remains in the result.
        List<AConnectableDef> tmp = new ArrayList<AConnectableDef>(collection);
        for (Iterator it = iterator(); it.hasNext();) {
            final AArisObject ao = (AArisObject) it.next();
            if (ao instanceof AConnectableOcc) {
                tmp.remove(((AConnectableOcc)ao).getDef());
            }
        }
        return tmp;
    }

    /**
     * Registered holders are asked on every garbage collection until they are deregistered.
     */
    public void registerLockHolder(final ILockHolder lockHolder) {
        m_lockHolders.add(lockHolder);
    }

    /**
     * Removes the first equal entry only.
     */
    public void dregisterLockHolder(final ILockHolder lockHolder) {
        m_lockHolders.remove(lockHolder);
    }

    /**
     * Releases the lock of every locked attribute-definition object in the pool that no registered
     * holder claims.
     */
    private void releaseUnusedLocks() {
        for (Iterator it = iterator(); it.hasNext();) {
            final AArisObject ao = (AArisObject) it.next();
            if (ao instanceof AAttrDefObject) {
                AAttrDefObject attrDefObject = (AAttrDefObject) ao;
                if (attrDefObject.isLocked() && !keepLockForObjectAfterGC(attrDefObject)) {
                    attrDefObject.releaseLock();
                }
            }
        }
    }

    private boolean keepLockForObjectAfterGC(final AAttrDefObject attrDefObject) {
        // The first holder that returns true ends the search; with no holders registered, every
        // lock is released.
        for (Iterator<ILockHolder> it = m_lockHolders.iterator(); it.hasNext();) {
            ILockHolder holder = it.next();
            if (holder.keepLockForObjectAfterGC(attrDefObject)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Collection<IGCRoot> getGcRoots() {
        // Only delegates to the base pool.
        return super.getGcRoots();
    }

}
