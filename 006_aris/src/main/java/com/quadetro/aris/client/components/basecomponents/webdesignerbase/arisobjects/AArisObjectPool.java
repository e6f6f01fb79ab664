/*
 * Keeps the designer's loaded objects in a pool keyed by database context plus object id, and
 * answers most queries by scanning every pooled object and filtering by type, context, connection
 * ends, names or occurrences. The pool registers itself as a GC root in its constructor, and the
 * root objects it reports are the groups found in the pool at that moment. After each base garbage
 * collection it releases locks on attribute-definition objects that no registered lock holder asks
 * to keep. Groups missing from the pool are fetched in batches through the designer context and
 * turned into pool objects by AActionObjectConverter. After a save, objects are rekeyed to their
 * new IDs and matching clipboard entries are rewritten.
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
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * Manages all current objects of the running application. You cannot get any
 * unique AArisObjects by yourself, because the pool you added them already.
 * This class takes care for garbage collection.
 * 
 */
public class AArisObjectPool extends AGarbageCollectableObjectPool<AArisObject> implements IGCRoot
	{
		/**
		 * The pool itself is the GC root, and the root set is rebuilt by a fresh scan on each
		 * call, so groups added after construction become roots as well.
		 */
		@Override
		public IGarbageCollectableObject[] getGCRootObjects()
			{
				return getAllGroups(); // all groups are GCRoots, all other object are reachables
	                                      // via groups
			}

		/**
		 * Returns a new array rather than a view of the pool, so callers such as
		 * removeGroupsOfServersOrDBs can remove groups while walking the result. The order of the
		 * array is not defined because it comes from a HashSet.
		 */
		private AGroup[] getAllGroups()
			{
				Set<AGroup> allGroups = new HashSet<AGroup>();
				for (AArisObject arisObject : this)
					{
						if (arisObject instanceof AGroup)
							{
								allGroups.add((AGroup) arisObject);
							}
					}
				return allGroups.toArray(new AGroup[allGroups.size()]);
			}

		public AArisObjectPool(int initialCapacity)
			{
				super(initialCapacity);
				// Registering here means no caller has to add this pool as a root before the first
				// garbage collection.
				super.addGCRoot(this);
			}

		/**
		 * Looks only in the pool and loads nothing. A miss returns whatever the base getByKey
		 * gives back for an unknown key.
		 */
		public AArisObject getWhichMustBeOnlyCalledFromADesignerComponent(INodeId nodeId)
			{
				return getInternal(nodeId);
			}

		private AArisObject getInternal(INodeId nodeId)
			{
				// The key uses only the database context and the object id of the node id, so any
				// other data carried by the INodeId plays no part in the lookup.
				return getByKey(new AArisObjectKey(nodeId));
			}

		@Override
		protected AArisObject getByKey(Object aKey)
			{
				// Any other key type would never match a stored entry, because
				// AArisObjectKey.equals rejects objects that are not AArisObjectKey instances.
				ADebug.Assert(aKey.getClass() == AArisObjectKey.class);

				return super.getByKey(aKey);
			}

		public void removeGroupsOfDBs(INodeId[] dbNodeIds)
			{
				removeGroupsOfServersOrDBs(dbNodeIds, true);
			}

		public void removeGroupsOfServers(INodeId[] serverNodeIds)
			{
				removeGroupsOfServersOrDBs(serverNodeIds, false);
			}

		/**
		 * The first loop collects each node id's database context (searchDBs true) or server
		 * context (false) into a set, so duplicates count once. Every group whose node id has one
		 * of those contexts is then removed. An empty nodeIds array removes nothing.
		 */
		private void removeGroupsOfServersOrDBs(INodeId[] nodeIds, boolean searchDBs)
			{
				Set<IDatabaseContext> contexts = new HashSet<IDatabaseContext>();
				for (int i = 0; i < nodeIds.length; i++)
					{
						contexts.add(searchDBs ? nodeIds[i].getDatabaseContext() : nodeIds[i].getServerContext());
					}

				AGroup[] allGroups = getAllGroups();

				for (int i = 0; i < allGroups.length; i++)
					{
						if (contexts.contains(searchDBs ? allGroups[i].getNodeId().getDatabaseContext() : allGroups[i].getNodeId().getServerContext()))
							{
								remove(allGroups[i]);
							}
					}
			}

		/**
		 * Both fields are dereferenced without checks in equals and hashCode, so each must be
		 * non-null. Example hash: an objectId hash of 3 and a context hash of 5 give 29 * 3 + 5 =
		 * 92.
		 */
		protected static class AArisObjectKey
			{
				private final IObjectId objectId;

				private final IDatabaseContext databaseContext;

				public AArisObjectKey(INodeId nodeId)
					{
						this(nodeId.getDatabaseContext(), nodeId.getObjectId());
					}

				public AArisObjectKey(IDatabaseContext databaseContext, IObjectId objectId)
					{
						this.databaseContext = databaseContext;
						this.objectId = objectId;
					}

				@Override
				public boolean equals(Object obj)
					{

						if (this == obj)
							return true;

						if (!(obj instanceof AArisObjectKey))
							return false;

						AArisObjectKey lhs = (AArisObjectKey) obj;

						if (!databaseContext.equals(lhs.databaseContext))
							return false;

						if (!objectId.equals(lhs.objectId))
							return false;

						return true;
					}

				@Override
				public int hashCode()
					{
						final int prime = 29;
						int hashCode = objectId.hashCode();
						hashCode = prime * hashCode + databaseContext.hashCode();
						return hashCode;
					}

			}

		/**
		 * Returns null without calling postCreate when nothing is stored under the key; otherwise
		 * it tells the existing object which model it now belongs to.
		 */
		AArisObject getAndPostCreate(AArisObjectKey aObjectKey, AModel model)
			{
				AArisObject res = getByKey(aObjectKey);
				if (res != null)
					{
						res.postCreate(model);
					}
				return res;
			}

		/**
		 * Returns the first match in pool iteration order and skips deleted and fake definitions.
		 * The source must equal the first argument and the target the second, so a connection
		 * stored in the opposite direction is not found.
		 */
		public ACxnDefBase searchCxnDef(AConnectableDef aConnnectableDef1, AConnectableDef aConnnectableDef2, int iTypeNum)
			{

				for (AArisObject aArisObject : this)
					{
						if (!(aArisObject instanceof ACxnDefBase))
							{
								continue;
							}
						ACxnDefBase realReturn = (ACxnDefBase) aArisObject;
						if (realReturn.isDeleted() || realReturn.isFakeObject())
							{
								continue;
							}
						if (!realReturn.getConnectableSource().equals(aConnnectableDef1))
							{
								continue;
							}
						if (!realReturn.getConnectableTarget().equals(aConnnectableDef2))
							{
								continue;
							}
						if (realReturn.getTypeNum() == iTypeNum)
							{
								// invariant: source == connectable1 AND target == connectable2
								return realReturn;
							}
					}

				return null;
			}

		/**
		 * Turning the ids into a set makes each contains check constant-time during the full pool
		 * scan. Ids that have no object in the given context are simply absent from the map, and
		 * duplicate input ids collapse into one entry.
		 */
		public Map<VActionObjectId, AArisObject> searchByContextAndIDs(ADesignerContext aContext, VActionObjectId[] idsToLookFor)
			{

				// convert to set, this works like a filter to search through the whole pool
				Set<VActionObjectId> vIDsToLookFor = new HashSet<VActionObjectId>();
				ACollectionHelper.addAll(vIDsToLookFor, idsToLookFor);

				Map<VActionObjectId, AArisObject> res = new HashMap<VActionObjectId, AArisObject>();
				for (AArisObject aArisObject : this)
					{
						if (aArisObject.getContext().equals(aContext) && vIDsToLookFor.contains(aArisObject.getID()))
							{
								res.put(aArisObject.getID(), aArisObject);
							}
					}
				return res;
			}

		public AObjDef[] searchObjDefs(final String p_sPattern, final boolean useWildcards, final int[] p_aiTypeNums, final AArisLanguage p_Lang)
			{
				// Copies the whole pool into a list sized by getSize so it can be passed to
				// ACollectionHelper.filter.
				ArrayList<AArisObject> alleObjektPoolObjekte = new ArrayList<AArisObject>(getSize());

				for (AArisObject objekt : this)
					{
						alleObjektPoolObjekte.add(objekt);
					}

				Collection<AArisObject> geleriteteObjDefs = ACollectionHelper.filter(alleObjektPoolObjekte, new IFilter<AArisObject>()
					{

						@Override
						public boolean include(AArisObject p_Object)
							{
								if (p_Object instanceof AObjDef)
									{
										AObjDef aktuellObjDef = (AObjDef) p_Object;
										// An object passes only if its context equals the
										// language's context, its type number is one of
										// p_aiTypeNums, and its name loaded in that language
										// matches the pattern under ATextHelper.matches. An empty
										// type array therefore yields an empty result.
										return aktuellObjDef.getContext().equals(p_Lang.getContext()) && containsInt(aktuellObjDef.getTypeNum(), p_aiTypeNums) &&
												ATextHelper.matches(p_sPattern, aktuellObjDef.getLoadedName(p_Lang), true, useWildcards);
									}
								else
									{
										return false;
									}
							}
					});

				AObjDef[] erg = new AObjDef[geleriteteObjDefs.size()];

				geleriteteObjDefs.toArray(erg);

				return erg;
			}

		/**
		 * Linear search; it returns false for an empty array.
		 */
		private static boolean containsInt(int p_i, int[] p_is)
			{
				for (int i = 0; i < p_is.length; i++)
					{
						if (p_i == p_is[i])
							{
								return true;
							}
					}
				return false;
			}

		/**
		 * Skips the object being edited and any object that is not an AAttrDefObject. For every
		 * other object it reads attribute type iAttrDefTypeNum in pLang and requires that
		 * attribute's context to equal the language context. The attribute's plain text must equal
		 * sValueToFind exactly (case-sensitive String.equals) before the getSWVC comparison
		 * decides the result.
		 */
		public boolean existsOtherAttrDefWithAttribute(IAEAttrDefObject currentObject, String sValueToFind, AArisLanguage pLang, int iAttrDefTypeNum)
			{
				for (AArisObject aArisObject : this)
					{
						if (aArisObject.equals(currentObject))
							{
								continue;
							}
						if (!(aArisObject instanceof AAttrDefObject))
							{
								continue;
							}
						AAttrDefObject other = (AAttrDefObject) aArisObject;
						AAttrTextDef attrOnCurrentlyEditedObject = (AAttrTextDef) ((AAttrDefObject) aArisObject).getLoadedAttrDef(iAttrDefTypeNum, pLang);
						if (attrOnCurrentlyEditedObject == null)
							{
								continue;
							}
						if (!attrOnCurrentlyEditedObject.getContext().equals(pLang.getContext()))
							{
								continue;
							}
						if (!attrOnCurrentlyEditedObject.getValue().getPlainText().equals(sValueToFind))
							{
								continue;
							}
						if (other.getSWVC() == currentObject.getSWVC()) // TODO Abfrage korrekt?
							{
								return true;
							}
					}
				return false;
			}

		/**
		 * A candidate must share the language context, the item kind and the type number of the
		 * object being edited before its name is compared. The name must match exactly. With
		 * groupsMatter, a match counts only when both objects sit in the same parent group;
		 * otherwise the first match returns true.
		 */
		public boolean existsOtherAttrDefWithName(IAEAttrDefObject currentAttrDefObject, String sValueToFind, AArisLanguage pLang, boolean groupsMatter)
			{
				for (AArisObject aArisObject : this)
					{
						if (aArisObject.equals(currentAttrDefObject))
							{
								continue;
							}
						if (!aArisObject.getContext().equals(pLang.getContext()))
							{
								continue;
							}
						if (!(aArisObject instanceof AAttrDefObject))
							{
								continue;
							}
						if (aArisObject.getItemKind() != currentAttrDefObject.getItemKind())
							{
								continue;
							}
						if (aArisObject.getItemTypeNum() != currentAttrDefObject.getTypeNum())
							{
								continue;
							}
						AAttrDefObject other = (AAttrDefObject) aArisObject;
						// attribute type 1: name
						AAttrTextDef nameAttrDefOnCurrentlyEditedObject = (AAttrTextDef) other.getLoadedAttrDef(1, pLang);

						if (nameAttrDefOnCurrentlyEditedObject == null)
							{
								continue;
							}
						if (nameAttrDefOnCurrentlyEditedObject.getValue().getPlainText().equals(sValueToFind))
							{
								if (groupsMatter)
									{
										if (areInSameGroup(currentAttrDefObject, other))
											{
												return true;
											}
										else
											{
												continue; // kein Konflikt gefunden, wir suchen weiter
											}
									}
								else
									{
										return true;
									}
							}
					}
				return false;
			}

		/**
		 * Two objects with no parent group count as being in the same group. An object with no
		 * parent group is never in the same group as one that has a parent group.
		 */
		private boolean areInSameGroup(IAEAttrDefObject currentAttrDefObject, IAEAttrDefObject other)
			{
				VNodeId currentGroupId = currentAttrDefObject.getParentGroup();
				VNodeId otherGroupId = other.getParentGroup();

				if (currentGroupId == null)
					{
						return otherGroupId == null;
					}
				else
					{
						if (otherGroupId == null)
							{
								return false;
							}
						else
							{
								return currentGroupId.equals(otherGroupId);
							}
					}
			}

		/**
		 * The first pass collects the connection definitions of all non-deleted connection
		 * occurrences. The second pass keeps only new connection definitions that
		 * doNotShowInCxnInfoComponent does not exclude. A null aObjDef returns all of them;
		 * otherwise only those whose source or target is aObjDef are returned.
		 */
		public Set<ACxnDef> getNewCxnDefWhichHaveOccs(AObjDef aObjDef)
			{
				Set<ACxnDef> cxnDefsWithOccs = new HashSet<ACxnDef>();
				for (AArisObject curOcc : this)
					{
						if ((curOcc instanceof ACxnOcc) && (!curOcc.isDeleted()))
							{
								cxnDefsWithOccs.add(((ACxnOcc) curOcc).getCxnDef());
							}
					}
				Set<ACxnDef> res = new HashSet<ACxnDef>();
				for (AArisObject curnewCxnDef : this)
					{
						if (!(curnewCxnDef instanceof ACxnDef))
							{
								continue;
							}
						ACxnDef aNewCxnDef = (ACxnDef) curnewCxnDef;
						if (!aNewCxnDef.isNew())
							{
								continue;
							}
						if (doNotShowInCxnInfoComponent(aNewCxnDef, cxnDefsWithOccs))
							{
								continue;
							}
						if (aObjDef == null)
							{
								res.add(aNewCxnDef);
							}
						else
							{
								AObjDef source = aNewCxnDef.getSourceObjDef();
								AObjDef target = aNewCxnDef.getTargetObjDef();
								// Because && binds tighter than ||, a match on either end is
								// enough, and null ends are skipped.
								if ((source != null && source.equals(aObjDef) || (target != null && target.equals(aObjDef))))
									{
										res.add(aNewCxnDef);
									}
							}
					}
				return res;
			}

		/**
		 * Since the caller has already checked isNew, this is true exactly when reorg flag 1 is
		 * not set and no non-deleted occurrence exists. In other words, a new definition stays
		 * visible if it has reorg flag 1 or at least one live occurrence.
		 */
		private boolean doNotShowInCxnInfoComponent(ACxnDef aNewCxnDef, Set<ACxnDef> cxnDefsWithOccs)
			{
				return !aNewCxnDef.hasReorgFlags(1) && aNewCxnDef.isNew() && !cxnDefsWithOccs.contains(aNewCxnDef);
			}

		/**
		 * Unlike searchCxnDef, this collects every match rather than the first. It compares object
		 * definitions instead of connectables, and definitions with a null source or target never
		 * match.
		 */
		public ACxnDef[] getCxnDefs(AObjDef aSourceObjDef, AObjDef aTargetObjDef, int iTypeNumParam)
			{
				List<ACxnDef> res = new ArrayList<ACxnDef>();
				for (AArisObject aArisObject : this)
					{
						if (!(aArisObject instanceof ACxnDef))
							{
								continue;
							}
						ACxnDef aCxnDef = (ACxnDef) aArisObject;
						if (aCxnDef.isDeleted() || aCxnDef.isFakeObject())
							{
								continue;
							}
						if (aCxnDef.getTypeNum() != iTypeNumParam)
							{
								continue;
							}
						if (aCxnDef.getSourceObjDef() == null || !aCxnDef.getSourceObjDef().equals(aSourceObjDef))
							{
								continue;
							}
						if (aCxnDef.getTargetObjDef() == null || !aCxnDef.getTargetObjDef().equals(aTargetObjDef))
							{
								continue;
							}
						res.add(aCxnDef);
					}
				ACxnDef[] resArray = new ACxnDef[res.size()];
				res.toArray(resArray);
				return resArray;
			}

		public AConnectableDef[] getConnectableDefs()
			{
				List<AConnectableDef> res = new ArrayList<AConnectableDef>();
				for (AArisObject aAOCur : this)
					{
						if (aAOCur instanceof AConnectableDef)
							{
								res.add((AConnectableDef) aAOCur);
							}
					}
				return res.toArray(new AConnectableDef[res.size()]);
			}

		/**
		 * Matches by the node id of each occurrence's definition. Deleted occurrences are
		 * included, and the result is always a new, possibly empty, list.
		 */
		public final List<AConnectableOcc> getOccs(INodeId p_Id)
			{
				List<AConnectableOcc> occList = new ArrayList<AConnectableOcc>();

				for (AArisObject aObject : this)
					{
						if (aObject instanceof AConnectableOcc)
							{
								AConnectableOcc aConnOcc = (AConnectableOcc) aObject;

								if ((aConnOcc.getDef().getNodeId().equals(p_Id)))
									{
										occList.add(aConnOcc);
									}
							}
					}
				return occList;
			}

		/**
		 * Starts with the immutable shared empty list and allocates an ArrayList only on the first
		 * match. Callers must therefore not add to a result that came back empty. Deleted
		 * occurrences are included.
		 */
		public final List<AOcc> getOccs(ADef def)
			{
				List<AOcc> occList = Collections.emptyList();

				for (AArisObject aObject : this)
					{
						if (aObject instanceof AOcc)
							{
								AOcc aOcc = (AOcc) aObject;

								if (aOcc.getDef().equals(def))
									{
										if (occList.isEmpty())
											{
												occList = new ArrayList<AOcc>();
											}

										occList.add(aOcc);
									}
							}
					}
				return occList;
			}

		/**
		 * With alsoDeleted false, only a non-deleted occurrence makes the result true. A deleted
		 * occurrence of the definition is skipped and the scan continues.
		 */
		public boolean hasOccs(ADef def, boolean alsoDeleted)
			{
				for (AArisObject aObject : this)
					{
						if (aObject instanceof AOcc)
							{
								AOcc occ = (AOcc) aObject;

								if (occ.getDef().equals(def))
									{
										if (alsoDeleted)
											{
												return true;
											}
										if (!occ.isDeleted())
											{
												return true;
											}
									}
							}
					}
				return false;
			}

		/**
		 * The two arrays are parallel: p_NewNodeIds[i] is the new ID for
		 * p_VActionObjectIDsToBeModified[i], so p_NewNodeIds must be at least as long. Ids not
		 * found in the given context are skipped.
		 */
		public void patchIDsAfterSave(ADesignerContext aDesignerContext, VActionObjectId[] p_VActionObjectIDsToBeModified, VNodeId[] p_NewNodeIds)
			{
				Map<VActionObjectId, AArisObject> res = searchByContextAndIDs(aDesignerContext, p_VActionObjectIDsToBeModified);
				for (int idloop = 0; idloop < p_VActionObjectIDsToBeModified.length; idloop++)
					{
						AArisObject aao = res.get(p_VActionObjectIDsToBeModified[idloop]);
						if (aao != null)
							{
								INodeId oldNodeId = aao.getNodeId();
								// Each object is removed while it still carries its old ID and put
								// back after setID, so the pool stores it under its new identity.
								remove(aao);
								aao.setID(p_NewNodeIds[idloop]);
								put(aao);

								adaptClipboard(aDesignerContext, oldNodeId, aao.getNodeId());
							}
					}

			}

		/**
		 * Does nothing when the ID did not change, when the clipboard is empty, or when the
		 * clipboard content came from a different component. Otherwise every clipboard entry equal
		 * to the old node id is replaced, and the clipboard is written back only if at least one
		 * entry changed.
		 */
		private void adaptClipboard(ADesignerContext aDesignerContext, INodeId oldNodeId, INodeId newNodeId)
			{
				ITransferSourceContext clipboardContent = aDesignerContext.getDesignerComponent().getContainer().getClipboardController().getClipboardContent(false);
				if (oldNodeId.equals(newNodeId) || clipboardContent == null || clipboardContent.getSourceCompId() != aDesignerContext.getDesignerComponent().getComponentId())
					{
						return;
					}
				INodeId[] oldNodeIds = clipboardContent.getSourceNodes();
				INodeId[] newNodeIds = new INodeId[oldNodeIds.length];
				boolean modified = false;
				for (int idx = 0; idx < newNodeIds.length; idx++)
					{
						if (oldNodeIds[idx].equals(oldNodeId))
							{
								newNodeIds[idx] = newNodeId;
								modified = true;
							}
						else
							{
								newNodeIds[idx] = oldNodeIds[idx];
							}
					}
				if (modified)
					{
						aDesignerContext.getDesignerComponent().setClipboardContent(newNodeIds);
					}
			}

		public void updateIDs()
			{
				for (AArisObject aObject : this)
					{
						aObject.updateIDs();
					}
			}

		/**
		 * Matching objects are collected first, so every updateFonts call runs after the pool
		 * iteration has finished.
		 */
		public void updateFonts(AFontManager aFontManager)
			{
				Set<AArisObject> copy = new HashSet<AArisObject>();
				for (AArisObject aObject : this)
					{
						if (aObject.getContext().equals(aFontManager.getContext()))
							{
								copy.add(aObject);
							}
					}

				for (AArisObject aArisObject : copy)
					{
						aArisObject.updateFonts(aFontManager);
					}
			}

		/**
		 * Renames only objects already in the pool and returns null when the node id is not
		 * present.
		 */
		public AAttrDef updateName(INodeId aNodeId, String aNewObjectName, AArisLanguage aLanguage)
			{
				AArisObject obj = getInternal(aNodeId);
				if (obj != null)
					{
						return obj.updateName(aNewObjectName, aLanguage);
					}
				return null;
			}

		/**
		 * The assert expects the converter to turn the single group action object into exactly one
		 * AGroup. getGroup and getGroupPaths read the group back from the pool right after
		 * loading.
		 */
		private void addGroup(ADesignerContext aDesignerContext, VGroupActionObject aAO)
			{
				AArisObject[] added = AActionObjectConverter.createModelItems(new VActionObject[]
					{ aAO }, aDesignerContext);
				ADebug.Assert(added.length == 1 && added[0] instanceof AGroup);
			}

		/**
		 * Returns null when the group is not in the pool.
		 */
		private AGroup getLoadedGroup(INodeId aNodeId)
			{
				return (AGroup) getInternal(aNodeId);
			}

		/**
		 * Every group lookup in this class builds its node id with type number 10003. On a miss it
		 * loads just this one group and reads the pool again, so the result is still null if
		 * loading failed.
		 */
		public AGroup getGroup(ADesignerContext aContext, VNodeId aVNodeId)
			{
				INodeId nodeId = aContext.createNodeId(aVNodeId, 10003);
				AGroup ret = getLoadedGroup(nodeId);
				if (ret != null)
					{
						return ret;
					}
				else
					{
						Set<INodeId> loadNodeIds = new HashSet<INodeId>();
						loadNodeIds.add(nodeId);
						loadGroups(loadNodeIds, aContext);
						return getLoadedGroup(nodeId);
					}
			}

		/**
		 * Reloads all groups currently held in the pool, per context.
		 */
		public void refreshGroupCache()
			{
				AGroup[] alleGruppen = getAllGroups();

				// Node ids are bucketed by context so that loadGroups makes one batched request
				// per context. Groups already in the pool are fetched again and re-added.
				Map<ADesignerContext, Set<INodeId>> groupsToRefresh = new HashMap<ADesignerContext, Set<INodeId>>();
				for (AGroup aGruppe : alleGruppen)
					{
						Set<INodeId> gleicherKontext = groupsToRefresh.get(aGruppe.getContext());
						if (gleicherKontext == null)
							{
								gleicherKontext = new HashSet<INodeId>();
								groupsToRefresh.put(aGruppe.getContext(), gleicherKontext);
							}
						gleicherKontext.add(aGruppe.getNodeId());
					}

				for (Map.Entry<ADesignerContext, Set<INodeId>> tuple : groupsToRefresh.entrySet())
					{
						loadGroups(tuple.getValue(), tuple.getKey());
					}
			}

		/**
		 * Returns "" when the parent group cannot be loaded.
		 */
		public String getGroupPath(ADesignerContext p_Context, IHasGroup group)
			{
				String[] ret = getGroupPaths(p_Context, new IHasGroup[]
					{ group });
				ADebug.Assert(ret.length == 1);
				return ret[0];
			}

		/**
		 * All parent groups that are missing from the pool are loaded in a single batch; the set
		 * ensures a parent shared by several items is requested only once. The second loop then
		 * builds each path from the pool and uses "" for any group that is still unavailable.
		 */
		public String[] getGroupPaths(ADesignerContext aContext, IHasGroup[] groups)
			{
				Set<INodeId> missing = new HashSet<INodeId>(groups.length);
				for (int i = 0; i < groups.length; i++)
					{
						INodeId groupNodeId = aContext.createNodeId(groups[i].getParentGroup(), 10003);
						if (getLoadedGroup(groupNodeId) == null)
							{
								missing.add(groupNodeId);
							}
					}

				loadGroups(missing, aContext);

				String[] ret = new String[groups.length];
				for (int i = 0; i < groups.length; i++)
					{
						AGroup group = getLoadedGroup(aContext.createNodeId(groups[i].getParentGroup(), 10003));
						if (group != null)
							{
								ret[i] = group.getPathToRoot();
							}
						else
							{
								ret[i] = "";
							}
					}
				return ret;
			}

		/**
		 * An empty set causes no request. If the context returns null, a soft assert is raised and
		 * nothing is added, so callers then see null groups or "" paths.
		 */
		private void loadGroups(Set<INodeId> missing, ADesignerContext aContext)
			{
				if (!missing.isEmpty())
					{
						INodeId[] missingArray = new INodeId[missing.size()];
						missing.toArray(missingArray);
						VGroupActionObject[] missingGroups = aContext.getGroupPaths(missingArray);

						if (missingGroups == null)
							{
								ADebug.SoftAssert(false, "loadGroups: error, see log files! INodeIds to retrieve: " + missing);
								return;
							}

						for (int i = 0; i < missingGroups.length; i++)
							{
								addGroup(aContext, missingGroups[i]);
							}
					}
			}

		@Override
		public String toString()
			{
				return "Aris Object Pool";
			}

		@Override
		public void garbageCollect()
			{
				// The base collection runs first, so releaseUnusedLocks only looks at
				// attribute-definition objects that survived it.
				super.garbageCollect();

				releaseUnusedLocks();
			}

		/**
		 * Definitions are put into a set so each occurrence check costs one lookup. Deleted
		 * occurrences also contribute their model.
		 */
		public Set<AModel> getModelsWithOccsForDefs(ADef[] defs)
			{
				Set<ADef> defSet = new HashSet<ADef>(defs.length);
				ACollectionHelper.addAll(defSet, defs);
				Set<AModel> res = new HashSet<AModel>();
				for (AArisObject object : this)
					{
						if (object instanceof AOcc)
							{
								AOcc occ = (AOcc) object;
								if (defSet.contains(occ.getDef()))
									{
										res.add(occ.getModel());
									}
							}
					}
				return res;
			}

		public Set<ADesignerContext> getUsedContexts()
			{
				Set<ADesignerContext> res = new HashSet<ADesignerContext>();
				for (AArisObject obj : this)
					{
						res.add(obj.getContext());
					}
				return res;
			}

		/**
		 * Matching nodes are collected first and removed afterwards, so the pool is not changed
		 * while it is being iterated. Garbage collection runs only if at least one node was
		 * removed.
		 */
		public void removeAllFontInformation(ADesignerContext context)
			{
				Set<IGarbageCollectableObject> nodesToRemove = new HashSet<IGarbageCollectableObject>();
				for (AArisObject arisObject : this)
					{
						if (arisObject.getContext().equals(context) && (arisObject instanceof AFontStyleNode || arisObject instanceof AFontStyleSheet))
							{
								nodesToRemove.add(arisObject);
							}
					}
				for (IGarbageCollectableObject node : nodesToRemove)
					{
						remove(node);
					}
				if (!nodesToRemove.isEmpty())
					{
						// Objekte weg, das muessen wir aufraeumen
						garbageCollect();
					}
			}

		/**
		 * Returns the connectable definitions in the given context that are flagged for deletion
		 * on save, with no duplicates.
		 */
		public Collection<AConnectableDef> getConnnectableDefsToDeletOnSave(ADesignerContext context)
			{
				Set<AConnectableDef> res = new HashSet<AConnectableDef>();
				for (AArisObject obj : this)
					{
						if (obj.getContext().equals(context) && (obj instanceof AConnectableDef))
							{
								if (((AConnectableDef) obj).getDeleteOnSave())
									{
										res.add((AConnectableDef) obj);
									}
							}
					}
				return res;
			}

		/**
		 * Works on a copy, so the caller's collection is unchanged. Each connectable occurrence in
		 * the pool, deleted or not, removes one copy of its definition. For example, if a
		 * definition appears twice in the input and has one occurrence, one copy remains.
		 */
		public Collection<AConnectableDef> getConnnectableDefsWithoutOccs(Collection<AConnectableDef> defsToCheck)
			{
				List<AConnectableDef> res = new ArrayList<AConnectableDef>(defsToCheck);
				for (AArisObject obj : this)
					{
						if (obj instanceof AConnectableOcc)
							{
								res.remove((AConnectableDef) ((AConnectableOcc) obj).getDef());
							}
					}
				return res;
			}

		/**
		 * A lock survives garbage collection if any registered holder returns true for its object.
		 */
		public static interface ILockHolder
			{
				public boolean keepLockForObjectAfterGC(AAttrDefObject p_Object);
			}

		/**
		 * Plain list: registering the same holder twice adds it twice, and dregisterLockHolder
		 * removes one instance per call.
		 */
		private final List<ILockHolder> m_lockHolders = new ArrayList<ILockHolder>();

		public void registerLockHolder(ILockHolder p_LockHolder)
			{
				m_lockHolders.add(p_LockHolder);
			}

		public void dregisterLockHolder(ILockHolder p_LockHolder)
			{
				m_lockHolders.remove(p_LockHolder);
			}

		/**
		 * Only locked attribute-definition objects are checked. With no holders registered, every
		 * such lock is released.
		 */
		private void releaseUnusedLocks()
			{
				for (AArisObject arisObject : this)
					{
						if (arisObject instanceof AAttrDefObject)
							{
								AAttrDefObject attrDefObject = (AAttrDefObject) arisObject;
								if (!attrDefObject.isLocked())
									{
										continue;
									}

								boolean keepLock = keepLockForObjectAfterGC(attrDefObject);
								if (!keepLock)
									{
										attrDefObject.releaseLock();
									}
							}
					}
			}

		/**
		 * Stops at the first holder that wants the lock kept.
		 */
		private boolean keepLockForObjectAfterGC(AAttrDefObject p_AttrDefObject)
			{
				for (ILockHolder holder : m_lockHolders)
					{
						if (holder.keepLockForObjectAfterGC(p_AttrDefObject))
							return true;
					}
				return false;
			}

		@Override
		public Collection<IGCRoot> getGcRoots()
			{
				return super.getGcRoots();
			}

	}
