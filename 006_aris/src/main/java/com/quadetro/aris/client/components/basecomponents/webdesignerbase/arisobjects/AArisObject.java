package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.AClientRuntime;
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

/** Base class for all Designer objects */
public abstract class AArisObject implements Comparable, IClassIDConstants,
		IArisItem, IDesignerHasOID {

	private final ADesignerContext m_context;

	/** the associated action object */
	protected VActionObject m_actionObject;

	/**
	 * false if the action object was constructed as a pure id placeholder from
	 * db, true after it has been merged with the actual action object
	 */
	private boolean m_initialized;

	/** to remember the action type while we are deleted (DE: loeschflag) */
	private short m_savedActionType;

	/**
	 * attribute indicating whether this ArisObject was reached through a "from
	 * file" traversal (instead of traversal through opening by the user or via
	 * import)
	 */
	boolean m_reachable;

	// //////////////////////////////////////////////////// creation and dispose
	public AArisObject(VActionObject actionObject, AArisObject parent) {
		// The parent must be non-null here, and the new object shares the parent's context.
		this(actionObject, parent, parent.getContext());
	}

	public AArisObject(VActionObject actionObject, ADesignerContext context) {
		this(actionObject, null, context);
	}

	private AArisObject(VActionObject actionObject, AArisObject parent,
			ADesignerContext context) {

		m_context = context;
		ADebug.Assert(m_context != null);
		init(actionObject, parent);
		// The hash code is taken once, after init() may have assigned a temporary ID. A later
		// setID() does not change it, so hashing stays stable while equals() stays identity-based.
		m_hashCode = getID().hashCode();
		// The object registers itself in the pool from this base constructor, after its ID and
		// hash code are set.
		context.getDesignerComponent().getArisObjectPool().put(this);
	}

	/** Returns a new id of the required type */
	public INodeId createNodeId(VActionObjectId sourceId) {
		// Subclasses shape the node ID by overriding getTypeNumForNodeId() and getNameForNodeId().
		return getContext().createNodeId(sourceId, getItemKind(),
				getTypeNumForNodeId(), getNameForNodeId());

	}

	/**
	 * The name which shall be used as node name for the node id. To be
	 * overwritten.
	 */
	protected String getNameForNodeId() {
		// An empty name is the default for subclasses that do not override this.
		return "";
	}

	/** Init attributes */
	private final void init(VActionObject actionObject, AArisObject parent) {

		m_actionObject = actionObject;
		m_reachable = false;
		// A null ID marks a fresh object. It needs a parent only to borrow the swcv for its
		// temporary ID, is flagged new (3), and is complete at once. An object with an ID is a
		// placeholder that is filled in later by postCreate().
		if (m_actionObject.m_ID == null) {
			// the fresh brand creates her own ID, but we must be told the swcv,
			// i.e. the id of any relative
			ADebug.Assert(parent != null);
			setID(newID(parent.getSWVC()));
			setActionType(3);
			m_initialized = true;
		} else {
			ADebug.Assert(parent == null);
			m_initialized = false;
		}
	}

	// ///////////////////////////////////////////////////////////// attributes
	/** the swcv of this AArisObject */
	public int getSWVC() {
		VActionObjectId id = getID();
		// A temporary ID carries its own swcv. Any other ID is read through its OID, which toIOID
		// gives only for VNodeIdImpl.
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

	// //////////////////////////////////////////// abstract and default methods
	/** update all fonts under AArisObject; default does nothing */
	public void updateFonts(AFontManager ribbon) {
	}

	/**
	 * Update all contained ids with the new swcv.
	 */
	public abstract void updateIDs();

	/**
	 * Change the aris name of the object, if it has one Use only in
	 * "reorganization" jobs, otherwise it is bad user style
	 */
	public AAttrDef updateName(String sNewName, AArisLanguage language) {
		return null;
	}

	/** a fresh id from same swcv that another AArisObject */
	public static VTempNodeId newID(int swcv) {
		// Each call yields a new temporary ID in the given swcv.
		return new VTempNodeIdImpl(swcv);
	}

	/** get the contained action object */
	public VActionObject getActionObject() {
		return m_actionObject;
	}

	/** get the id of the contained action object */
	public VActionObjectId getID() {
		return m_actionObject.m_ID;
	}

	public boolean isDeleted() {
		return getActionType() == 4;
	}

	public boolean isNew() {
		return getActionType() == 3;
	}

	/** get the contained action object's ItemKind */
	public int getItemKind() {
		return m_actionObject.m_iItemKind;
	}

	/** get the contained action object's ActionType */
	private short getActionType() {
		return m_actionObject.m_shActionType;
	}

	/** set the contained action object's ActionType */
	private void setActionType(int iActionType) {
		m_actionObject.m_shActionType = (short) iActionType;
	}

	/** set the id of the contained action object */
	public void setID(VActionObjectId ID) {
		// the cached node id no longer matches the new id
		m_cachedNodeId = null;
		// The hash code was fixed at construction and is not updated here.
		m_actionObject.m_ID = ID;
	}

	private VActionObjectId m_rememberedIDForDebug = null;
	private INodeId m_cachedNodeId;

	public INodeId getNodeId() {
		// this caching strategy only works as long as the id is not changed
		// without resetting the cache
		if (m_cachedNodeId == null) {
			m_cachedNodeId = createNodeId(getID());
			m_rememberedIDForDebug = getID();
		} else {
			ADebug.Assert(m_rememberedIDForDebug.equals(getID()));
		}
		return m_cachedNodeId;
	}

	protected final void invalidateCachedNodeId() {
		m_cachedNodeId = null;
	}

	/**
	 * a backup copy of the contained action object for undo, only needed during
	 * Designer session
	 */
	private VActionObject m_savedActionObject = null;

	/**
	 * Default value to be overwritten by non-owner aris objects
	 */
	public static final int NO_TYPENUM = 0;

	/** Cached value for hashCode */
	private final int m_hashCode;

	/** Source of creation numbers that order objects with equal hash codes */
	private static final AtomicLong s_creationCounter = new AtomicLong();

	/** Creation number of this object, unique within the runtime */
	private final long m_creationNumber = s_creationCounter.getAndIncrement();

	// /////////////////////////////////////////////////////////// flag handling
	public void prepareChange() {
		// Only unchanged persistent objects (1) move to changed (2); new and deleted objects keep
		// their type. The first snapshot is kept, so repeated calls do not overwrite the undo and
		// compare baseline.
		if (getActionType() == 1) {
			setActionType(2);
			if (m_savedActionObject == null) {
				m_savedActionObject = m_actionObject.createCopy();
			}
		}
	}

	public void setUnchangedPersistent() {
		setActionType(1);
		m_savedActionObject = null;
	}

	// ////////////////////////////////////////////////////////// item kind test
	/** is this a connection occurrence? */
	public final boolean isCxnOcc() {
		return getItemKind() == 30001;
	}

	/** is this an non-connection occurrence? */
	public final boolean isObjOcc() {
		return getItemKind() == 30002;
	}

	/** is this some kind of text occurrence? */
	public final boolean isTextOcc() {
		return getItemKind() == 30004;
	}

	public final boolean isUnion() {
		return getItemKind() == 60004;
	}

	// /////////////////////////////////////////////// comparable implementation
	/**
	 * java.lang.Comparable implementation
	 * 
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 * @returns <0 if this < o; 0 if this.equals(o); >0 if this >o This method
	 *          shall be in sync with the hashCode method below.
	 */
	public int compareTo(Object o) {
		if (this == o)
			return 0;
		// Null sorts after this object instead of throwing.
		if (o == null)
			return -1;
		// Distinct objects never compare as 0, matching identity equals(). Order otherwise follows
		// the cached hash codes, with equal hash codes ordered by creation number.
		int h = hashCode();
		int oh = o.hashCode();
		if (h != oh)
			return h < oh ? -1 : 1;
		if (o instanceof AArisObject)
			return m_creationNumber < ((AArisObject) o).m_creationNumber ? -1 : 1;
		return -1;
	}

	/**
	 * Objects of this class can be in at most one environment.
	 */
	@Override
	public boolean equals(Object obj) {
		return this == obj;
	}

	/**
	 * Hash codes shall be stable and unique. This method shall be in sync with
	 * the equals and compareTo methods.
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
    public int hashCode() {
		return m_hashCode;
	}

	/**
	 * this method must perform some operations just before putting the new
	 * object into the pool
	 */
	void postCreate(AModel model) {

		// initFromActionObject runs at most once. Fresh objects were marked initialized in init()
		// and skip it.
		if (!m_initialized) {
			m_initialized = true;
			initFromActionObject(model);
		}
	}

	// ///////////////////////////////////////////////////////////////////////////
	/**
	 * This object has been anew created by value copying (databases swcv) and
	 * must read in its sources to complete that copy.
	 */
	protected abstract void initFromActionObject(AModel model);

	/**
	 * <u>For undo only!</u><br>
	 * Tries to retrieve a copy of an AArisObject from the local pool.
	 */
	protected AArisObject getAndPostCreate(VActionObjectId ID, AModel model) {
		// The key is built the same way as in getKeyForGCPool(): from the database context plus
		// the object ID.
		AArisObjectPool.AArisObjectKey key = new AArisObjectPool.AArisObjectKey(getContext()
				.getIDatabaseContext(), getContext().createObjectId(ID));

		return getDesignerComponent().getArisObjectPool().getAndPostCreate(key,
				model);
	}

	// ///////////////////////////////////////////////////////////////////////////

	public ADesignerComponent getDesignerComponent() {
		return getContext().getDesignerComponent();
	}

	/**
	 * Delete the ArisObject, prepare for changing e.g. attacherelation. In
	 * undo/redo case, prepare()/cancel() must be performed after creation of
	 * new actionobjects belonging to the same packet, to reconnect correctly.
	 */
	public void delete() {
		ADebug.Assert(!isDeleted());
		// The prior type is kept so undelete() can restore it and newlyCreatedAndDeleted() can
		// tell new objects apart. For example, a type of 3 is saved, the type becomes 4, and
		// undelete restores 3.
		m_savedActionType = getActionType();
		setActionType(4);
	}

	/**
	 * Undelete the ArisObject, prepare for changing e.g. attacherelation. In
	 * undo/redo case, prepare()/cancel() must be performed after creation of
	 * new actionobjects belonging to the same packet, to reconnect correctly.
	 */
	public void undelete() {
		ADebug.Assert(isDeleted());
		setActionType(m_savedActionType);
	}

	/** save is completed with or without success. Remove temporary flags */
	public void saveDone(boolean success) {

	}

	/** is this object scheduled to not be saved although it is marked deleted? */
	protected boolean newlyCreatedAndDeleted() {
		return getActionType() == 4
				&& m_savedActionType == 3;
	}

	/**
	 * returns true when the object is modified and shall be saved.
	 * 
	 * @return boolean
	 */
	protected boolean needsSave() {
		return isChanged();
	}

	/**
	 * like needsSave() but without the lazy dependence flag propagation (if
	 * neccessary, of course)
	 */
	public boolean isChanged() {

		// This has a side effect: a changed object whose content equals its snapshot falls back to
		// unchanged (1) and drops the snapshot.
		if (getActionType() == 2
				&& !actionObjectChanged()) {
			setUnchangedPersistent();
		}

		// An object created and then deleted in the same session is not saved.
		return getActionType() != 1
				&& !newlyCreatedAndDeleted();
	}

	/** Has the write action object changed? */
	protected boolean actionObjectChanged() {
		// With no snapshot, the object counts as changed.
		return m_savedActionObject == null
				|| !AActionObjectEqualityChecker.same(m_savedActionObject,
						m_actionObject);
	}

	protected boolean isUnchangedPersistent() {
		return getActionType() == 1;
	}

	protected boolean reorgFlagOfConnectableWasChanged() {
		// Flags are compared only when the snapshot is connectable. The current action object is
		// then cast to the same kind.
		return (m_savedActionObject instanceof VConnectableDefActionObject)
				&& (((VConnectableDefActionObject) getActionObject()).m_iReorgFlags != ((VConnectableDefActionObject) m_savedActionObject).m_iReorgFlags);
	}

	/** add all objects that must be saved */
	protected void addForSave(ASaveSet saveSet) {

		// add if ...
		if (needsSave()) {
			saveSet.add(this);
		}
	}

	// ///////////////////////////////////////////////////////////////////////////
	/**
	 * Traverse all directly reached ArisObjects into JobObject structure from
	 * given collection of top-level ArisObjects
	 */
	public void collectReachableObjects(Collection group) {
		// default: only "value" semantics for attributes etc., no objects are
		// collected below
	}

	// ///////////////////////////////////////////////////////////////////////////
	private boolean m_isGarbageCollected = false;

	public void garbageCollected() {
		m_isGarbageCollected = true;
	}

	public boolean isGarbageCollected() {
		return m_isGarbageCollected;
	}

	// ///////////////////////////////////////////////////////////////////////////

	/**
	 * refresh the internal AA object. Precondition: this and action object
	 * have to be *equals* (in the sense of OID)
	 */
	public void refreshFromActionObject(VActionObject actionObject) {
		// Local edits win: a changed object keeps its own action object and ignores the refreshed
		// one.
		if (isChanged())
			return;
		// The replacement must carry an equal ID, or the cached node ID and the pool key would no
		// longer match.
		ADebug.Assert(actionObject.m_ID.equals(getID()));
		m_actionObject = actionObject;
	}

	/**
	 * Compare by AADatabase unique cluster id
	 * 
	 * @param iadbobject
	 * @return
	 */
	public int compareTo(IArisItem iadbobject) {
		// This delegates to the Object overload, so the ordering is the same as compareTo(Object).
		return compareTo((Object) iadbobject);
	}

	/**
	 * TODO: actual rename to getItemKind()
	 * 
	 * @return ItemKind
	 */
	public int getItemKindNum() {
		return getItemKind();
	}

	/**
	 * TODO: actual rename to getTypeNum
	 * 
	 * @return type num
	 */
	public int getItemTypeNum() {
		return getTypeNum();
	}

	public int getTypeNum() {
		return NO_TYPENUM;
	}

	/**
	 * Allows to override the typenum used in node ids for object model objects.
	 * 
	 * @return type num
	 */
	public int getTypeNumForNodeId() {
		return getTypeNum();
	}

	/**
	 * TODO: move this to IArisItem since it is needed for i->o / o->i node id
	 * translations (via AFactory)
	 * 
	 * @param oid
	 * @return true iff the given OID is matched by this ArisObject
	 */
	public boolean hasOID(IOID oid) {
		// This compares the ID against a node ID wrapping the given OID.
		return getID().equals(new VNodeIdImpl(oid));
	}

	/** returns the IOID of this Object or null if it doesn't have one */
	public IOID getIOID() {
		return getArisOID();
	}
	
	/**
	 * returns the OID of this object, or in case of objects with cluster proxy
	 * instead of a real ID, a null OID.
	 * 
	 * @return IOID
	 */
	public final IOID getArisOID() {
		return toIOID(getID());
	}
	
	public static IOID toIOID(VActionObjectId actionObjectId) {
		// Temporary and other non-node IDs have no OID, so this returns null.
		if (!(actionObjectId instanceof VNodeIdImpl))
			return null;
		return AConvertor.toAOID(((VNodeIdImpl) actionObjectId).m_OID,
				AClientRuntime.theInstance().getOIDFactory());
	}

	/** not supported for this object */
	public IGUID getGUID() {
	    // This always throws for this class.
	    throw new UnsupportedOperationException("com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject: AGUID getGUID()");
	}

	/**
	 * a Java usage relation
	 */
	public void collectDependentObjectsForCheckpoint(Set<AArisObject> checkpointObjects) {
		/** default does nothing **/
	}

	public boolean isMarkedReachable() {
		return m_reachable;
	}

	public void setMarkedReachable(boolean includeByLazyRead) {
		m_reachable = includeByLazyRead;
	}

	public Object getKeyForGCPool() {
		return new AArisObjectPool.AArisObjectKey(getContext().getIDatabaseContext(),
				getContext().createObjectId(getID()));
	}

	public String getNameForPropertiesDialog(AArisLanguage designerLanguage) {
		return null;
	}
}
