package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VTempNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.cscommon.webactionobject.VTempNodeIdImpl;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The base class for all ARIS objects of the designer. It holds an {@link
 * VActionObject} which describes the object.
 * <p>
 * New {@link AArisObject} instances are automatically put into the {@link AArisObjectPool}
 * of the designer component.
 * Additionally, there is a control sequence (postCreate) to defer the initialization of
 * objects created for an existing {@link VActionObject}.
 * <p>
 * Equality is identity; the hash code is taken from the {@link VActionObjectId} at construction time.
 */
public abstract class AArisObject implements Comparable, IClassIDConstants, IArisItem, IDesignerHasOID {

  /**
   * Never null; asserted in the constructor.
   */
  private final ADesignerContext m_context;

  /**
   * Do not use this field outside this class, use getActionObject().
   */
  protected VActionObject m_actionObject;

  /**
   * False only for objects built from an existing action object until postCreate runs.
   */
  private boolean m_initialized;

  /**
   * Only meaningful while the object is deleted; it holds the action type from before delete.
   */
  private short m_savedActionType;

  /**
   * Mark flag used by the mark-sweep garbage collection.
   */
  boolean m_reachable;

  /**
   * Used only to assert that the ID matches the cached node id.
   */
  private VActionObjectId m_rememberedIDForDebug = null;
  /**
   * Cleared by setID and invalidateCachedNodeId; rebuilt lazily by getNodeId.
   */
  private INodeId m_cachedNodeId;

  /**
   * Copy of the action object taken at the first change.
   * null, if the object was never changed or was reset to unchanged persistent.
   */
  private VActionObject m_savedActionObject = null;

  private int m_changeCounter = 0;

  /**
   * This flag is set if the garbage collector collected this instance.
   */
  private boolean m_isGarbageCollected = false;

  public static final int NO_TYPENUM = 0;

  private final int m_hashCode;

  /** Creation numbers that order distinct objects with equal hash codes */
  private static final AtomicLong s_creationCounter = new AtomicLong();

  private final long m_creationNumber = s_creationCounter.getAndIncrement();

  public AArisObject(VActionObject actionObject, AArisObject parent) {
    // The parent must not be null here; its context is read before init asserts it.
    this(actionObject, parent, parent.getContext());
  }

  public AArisObject(VActionObject actionObject, ADesignerContext context) {
    this(actionObject, null, context);
  }

  private AArisObject(VActionObject actionObject, AArisObject parent, ADesignerContext context) {
    m_context = context;
    ADebug.Assert(m_context != null);
    init(actionObject, parent);

    // Taken after init so a new object hashes by its temporary ID. The value is fixed from here
    // on, so a later setID, e.g. in updateIDs after a save, does not change the hash code.
    m_hashCode = getID().hashCode();
    // register the new object in the pool
    m_context.getDesignerComponent().getArisObjectPool().put(this);
  }

  public INodeId createNodeId(VActionObjectId id) {
    return getContext().createNodeId(id, getItemKind(), getTypeNumForNodeId(), getNameForNodeId());
  }

  /**
   * Hook for derived classes: these classes may supply some name to the
   * node ids, enabling the developer to identify them more easily, e.g.
   * in the debugger.
   *
   * @return the name of the instance; never null.
   */
  protected String getNameForNodeId() {
    // Must not return null; the empty string is the default.
    return "";
  }

  /**
   * If actionObject.m_ID is null, the object is completely created here,
   * using a new temporary ID with the SWCV of the parent.
   * In this case, the parent must not be null.
   * <p>
   * Additionally, the action type is set to new.
   * <p>
   * If actionObject.m_ID is <em>not</em> null, initialization is deferred
   * until {@link #postCreate(AModel)}, the parent must be null.
   *
   * @param actionObject not null
   * @param parent       the parent of the object
   */
  private final void init(VActionObject actionObject, AArisObject parent) {
    m_actionObject = actionObject;
    m_reachable = false;
    // A null ID means a brand new object; a non-null ID means an existing action object whose
    // initialization waits for postCreate.
    if (m_actionObject.m_ID == null) {
      ADebug.Assert(parent != null);
      // A new object gets a temporary ID in the parent's SWCV and is fully initialized, so
      // postCreate does nothing for it.
      setID(newID(parent.getSWVC()));
      setActionType(3);
      m_initialized = true;
    } else {
      ADebug.Assert(parent == null);
      m_initialized = false;
    }
  }

  /**
   * @return the SWCV of the ID, if it is a {@link VTempNodeId},
   * otherwise the SWCV of the persistent OID.
   */
  public int getSWVC() {
    final VActionObjectId id = getID();
    // Temporary IDs carry their SWCV; for persistent IDs it is read from the converted OID.
    if (id instanceof VTempNodeIdImpl) {
      return ((VTempNodeIdImpl) id).getSWCV();
    }
    return getArisOID().getSwcv();
  }

  public ADesignerContext getContext() {
    return m_context;
  }

  public IArisEnvironment getIArisEnvironment() {
    return getContext();
  }

  public IArisWebdesignerEnvironment getIArisWebdesignerEnvironment() {
    return getContext();
  }

  /**
   * Update all fonts as they were changed.
   *
   * @param fontManager the font manager which has updated its font changes already
   */
  public void updateFonts(AFontManager fontManager) {
    // nothing to do in the common case
  }

  /**
   * Update the ID, especially the temp IDs after a save.
   */
  public abstract void updateIDs();

  /**
   * Hook to change the name of this item in the given language.
   *
   * @param name     the new name.
   * @param language the language to be used.
   * @return the changed name attribute, or null if nothing was changed;
   * the default implementation returns null.
   */
  public AAttrDef updateName(String name, AArisLanguage language) {
    return null;
  }

  public static VTempNodeId newID(int swcv) {
    return new VTempNodeIdImpl(swcv);
  }

  /**
   * Do <em>not</em> modify the returned VActionObject!
   *
   * @return the action object internally stored in this instance.
   */
  public VActionObject getActionObject() {
    return m_actionObject;
  }

  public VActionObjectId getID() {
    return m_actionObject.m_ID;
  }

  public boolean isDeleted() {
    return (getActionType() == 4);
  }

  public boolean isNew() {
    return (getActionType() == 3);
  }

  public int getItemKind() {
    return m_actionObject.m_iItemKind;
  }

  /**
   * Action types used here: 1 unchanged persistent, 2 modified, 3 new, 4 deleted.
   */
  private short getActionType() {
    return m_actionObject.m_shActionType;
  }

  private void setActionType(int actionType) {
    m_actionObject.m_shActionType = (short) actionType;
  }

  /**
   * Set the ID of the action object and drop the cached node id.
   */
  public void setID(VActionObjectId id) {
    m_cachedNodeId = null;
    m_actionObject.m_ID = id;
  }

  public INodeId getNodeId() {
    if (m_cachedNodeId == null) {
      m_cachedNodeId = createNodeId(getID());
      m_rememberedIDForDebug = getID();
    }
    else {
      // The ID must not change while a node id is cached; setID clears the cache, but writing
      // m_actionObject.m_ID directly does not.
      ADebug.Assert(m_rememberedIDForDebug.equals(getID()));
    }
    return m_cachedNodeId;
  }

  public IBaseObject getMacroObject() {
    return AMacroObjectFactory.createObject(getNodeId());
  }

  protected final void invalidateCachedNodeId() {
    m_cachedNodeId = null;
  }

  /**
   * Set the action type to modified and save the action object if necessary.
   * In other words, call this method on an object which is going to be changed.
   */
  public void prepareChange() {
    // Only unchanged persistent (1) becomes modified (2); new and deleted objects keep their
    // action type.
    if (getActionType() == 1) {
      setActionType(2);
      // The copy is taken only once, so isChanged compares against the state before the first
      // change, not the previous one.
      if (m_savedActionObject == null) {
        m_savedActionObject = m_actionObject.createCopy();
      }
    }
    // Counted on every call, whatever the action type.
    incChangeCounter();
  }

  protected void incChangeCounter() {
    ++m_changeCounter;
  }

  protected int getChangeCounter() {
    return m_changeCounter;
  }

  public void setUnchangedPersistent() {
    setActionType(1);
    // Dropping the copy makes the next prepareChange take a fresh one.
    m_savedActionObject = null;
  }

  // ------------------ special getter ---------------------

  public final boolean isCxnOcc() {
    return getItemKind() == 30001;
  }

  public final boolean isObjOcc() {
    return getItemKind() == 30002;
  }

  public final boolean isTextOcc() {
    return getItemKind() == 30004;
  }

  public final boolean isUnion() {
    return getItemKind() == 60004;
  }

  /**
   * This is a convenience method to allow access to the much simpler
   * typenum instead of dealing with the class ID.
   * <p>
   * Subclasses return their type number; the default is {@link AArisObject#NO_TYPENUM}.
   *
   * @return the type number as described above.
   */
  public int getTypeNum() {
    return NO_TYPENUM;
  }

  public int getTypeNumForNodeId() {
    return getTypeNum();
  }

  // ------------- Hash code, Sorting -------------

  public int compareTo(Object object) {
    if (this == object) {
      return 0;
    } else if (object == null) {
      return -1;
    }

    // Ordering is by the fixed hash code, equal hash codes by creation number, and never yields 0
    // for two distinct objects; compared with null, this object sorts first.
    if (hashCode() != object.hashCode()) {
      return hashCode() < object.hashCode() ? -1 : 1;
    } else if (object instanceof AArisObject) {
      return m_creationNumber < ((AArisObject) object).m_creationNumber ? -1 : 1;
    }
    return -1;
  }

  public boolean equals(Object object) {
    // Identity equality matches the hash code being fixed at construction.
    return this == object;
  }

  public int hashCode() {
    return m_hashCode;
  }

  // ------------- Post create handling ------------------

  /**
   * Finish initialization after all necessary objects for this instance
   * are constructed, i.e. this instance is <em>not</em> used by another
   * Aris object within the constructor!
   * <p>
   * Do not manipulate the ID of the underlying {@link VActionObject} m_actionObject
   * between creating the object and the call of this method!!!
   * <p>
   * The basic implementation calls {@link #initFromActionObject(AModel)} once if the instance
   * was not initialized yet.
   *
   * @param referencedObjectsContext referenced objects must exist already before this method
   *                                 is called.
   */
  void postCreate(AModel referencedObjectsContext) {
    // The flag is set before initFromActionObject runs, so a nested postCreate on the same object
    // during initialization does nothing, and a failing initialization is not retried.
    if (!m_initialized) {
      m_initialized = true;
      initFromActionObject(referencedObjectsContext);
    }
  }

  /**
   * Do the initialization from the action object for the new instance.
   *
   * @param referencedObjectsContext referenced objects must exist already before this method
   *                                 is called. For use cases, see the documentation of {@link #postCreate(AModel)}
   */
  protected abstract void initFromActionObject(AModel referencedObjectsContext);

  /**
   * Get the object for the given VActionObjectId from the {@link AArisObjectPool}
   * and post-create it.
   *
   * @param id     the identifier for the object, must not be null
   * @param parent the model passed on to postCreate. See {@link #postCreate(AModel)} for details.
   * @return the instance from the pool
   */
  protected AArisObject getAndPostCreate(final VActionObjectId id, AModel parent) {
    final AArisObjectPool.AArisObjectKey key = new AArisObjectPool.AArisObjectKey(getContext().getIDatabaseContext(), getContext().createObjectId(id));
    return getDesignerComponent().getArisObjectPool().getAndPostCreate(key, parent);
  }

  public ADesignerComponent getDesignerComponent() {
    return getContext().getDesignerComponent();
  }

  // ------------- Delete, Undelete handling ------------------

  /**
   * Mark this instance as deleted; {@link #undelete()} restores the previous action type.
   * The model containing this item is <em>not</em> modified.
   */
  public void delete() {
    ADebug.Assert(!isDeleted());
    // Remembered so undelete can restore it and newlyCreatedAndDeleted can tell a new object from
    // a persistent one. Deleting twice is asserted against, so the saved type is never overwritten
    // by 4.
    m_savedActionType = getActionType();
    setActionType(4);
  }

  public void undelete() {
    ADebug.Assert(isDeleted());
    setActionType(m_savedActionType);
  }

  /**
   * Hook to do any finishing jobs when the object was saved to the server.
   *
   * @param success true if saving was successful.
   */
  public void saveDone(boolean success) {
  }

  /**
   * @return true if this object was new when it was deleted
   * and is deleted now.
   */
  protected boolean newlyCreatedAndDeleted() {
    return getActionType() == 4 && m_savedActionType == 3;
  }

  protected boolean needsSave(boolean contentOnly) {
    return isChanged();
  }

  /**
   * An object is changed if its action type is not unchanged persistent
   * and it was not newly created and deleted again.
   * A modified object whose content equals the saved copy is reset
   * to unchanged persistent.
   *
   * @return True, if the object was really changed.
   */
  public boolean isChanged() {
    // Side effect: a modified object whose content equals the saved copy is reset to unchanged
    // persistent here, so this query can change the action type and drop the saved copy.
    if (getActionType() == 2 && !actionObjectChanged()) {
      setUnchangedPersistent();
      return false;
    }

    // Examples: new (3) is changed; deleted (4) after being new (3) is not, since there is nothing
    // to remove on the server; deleted (4) after unchanged persistent (1) is changed.
    return getActionType() != 1 && !newlyCreatedAndDeleted();
  }

  protected boolean actionObjectChanged() {
    // Without a saved copy the object always counts as changed.
    return m_savedActionObject == null || !AActionObjectEqualityChecker.same(m_savedActionObject, m_actionObject);
  }

  /**
   * Check that the item is unchanged.
   *
   * @return true, if the action type is unchanged persistent.
   */
  protected boolean isUnchangedPersistent() {
    return getActionType() == 1;
  }

  /**
   * Check whether the reorg flag of the connectable differs from
   * the saved copy of the action object.
   *
   * @return true, if the reorg flag of an existing connectable was changed.
   */
  protected boolean reorgFlagOfConnectableWasChanged() {
    // False when no copy was saved, i.e. since the object was last unchanged persistent.
    return m_savedActionObject instanceof VConnectableDefActionObject
            && ((VConnectableDefActionObject) getActionObject()).m_iReorgFlags
            != ((VConnectableDefActionObject) m_savedActionObject).m_iReorgFlags;
  }

  /**
   * Add this object, if and only if it needs to be saved; implementations might add more
   * objects to the save set.
   *
   * @param saveSet     the container to put the changed object into
   * @param contentOnly passed on to needsSave.
   */
  protected void addForSave(ASaveSet saveSet, boolean contentOnly) {
    if (needsSave(contentOnly)) {
      saveSet.add(this);
    }
  }

  /**
   * Hook for the mark-sweep garbage collection: subclasses add the objects
   * reachable from this instance to the collection.
   * The default implementation adds nothing.
   *
   * @param reachableObjects output parameter: The collection for the reachable objects.
   */
  public void collectReachableObjects(Collection reachableObjects) {
  }

  //----------------- Interface implementations  ----------------------

  public void garbageCollected() {
    m_isGarbageCollected = true;
  }

  public boolean isGarbageCollected() {
    return m_isGarbageCollected;
  }

  public void refreshFromActionObject(VActionObject actionObject) {
    // keep local changes that are not saved yet
    if (isChanged()) {
      return;
    }
    ADebug.Assert(actionObject.m_ID.equals(getID()));
    // The whole action object is replaced, including its action type.
    m_actionObject = actionObject;
  }

  public int compareTo(IArisItem object) {
    return compareTo((Object) object);
  }

  public int getItemKindNum() {
    return getItemKind();
  }

  public int getItemTypeNum() {
    return getTypeNum();
  }

  public boolean hasOID(IOID oid) {
    return getID().equals(new VNodeIdImpl(oid));
  }

  public IOID getIOID() {
    return getArisOID();
  }

  public final IOID getArisOID() {
    return toIOID(getID());
  }

  public static IOID toIOID(VActionObjectId id) {
    // Temporary IDs have no persistent OID, so null is returned for them.
    if (!(id instanceof VNodeIdImpl)) {
      return null;
    }
    return AConvertor.toAOID(((VNodeIdImpl) id).m_OID, AClientRuntime.theInstance().getOIDFactory());
  }

  public IGUID getGUID() {
    // Always throws; callers cannot rely on a GUID from this base class.
    throw new UnsupportedOperationException("com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject: AGUID getGUID()");
  }

  public void collectDependentObjectsForCheckpoint(Set<AArisObject> objectsForCheckpoint) {
    return;
  }

  public boolean isMarkedReachable() {
    return m_reachable;
  }

  public void setMarkedReachable(boolean reachable) {
    m_reachable = reachable;
  }

  public Object getKeyForGCPool() {
    // Built the same way as the key in getAndPostCreate, so both address the same pool entry.
    return new AArisObjectPool.AArisObjectKey(getContext().getIDatabaseContext(), getContext().createObjectId(getID()));
  }

  /**
   * Hook for the property dialogs to get the name.
   *
   * @param aArisLanguage - the language being used for this AArisObject
   * @return name the name that should be used for this AArisObject,
   * or null if the object has no name that can be determined and should be used.
   */
  public String getNameForPropertiesDialog(AArisLanguage aArisLanguage) {
    return null;
  }

  /**
   * Fills the node id, item kind and item type number of this object into the
   * copy format properties. Subclasses override this method to add their own formattings.
   */
  protected void fillFormattings(AArisCopyFormatProperties copyFormatProperties) {
    copyFormatProperties.setID(getNodeId());
    copyFormatProperties.setItemKindNum(getItemKindNum());
    copyFormatProperties.setItemTypeNum(getItemTypeNum());
  }

  /**
   * Subclasses override this method if they want to implement copy formattings into
   * this AArisObject.
   *
   * @param acopyFormatProperties the other copy format properties which shall be copied to this {@link AArisObject}
   * @param isPasteAttributes flag passed by the caller
   */
  public void applyCopyFormattings(ACopyFormatProperties acopyFormatProperties, boolean isPasteAttributes)
  {
  }

	/** add all objects that must be saved */
	protected void addForSave(ASaveSet saveSet) {
		addForSave(saveSet, false);
	}
}
