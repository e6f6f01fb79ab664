/*
 * Shared base for connection definitions; it links a source and a target connectable definition
 * and keeps both ends registered with the connection. The constructors, initFromActionObject and
 * undelete register this connection with each non-null end through updateAttachedObjDefs, and
 * delete and garbageCollected remove it again through unlink. Endpoint IDs are read from the
 * action object when loading, written back by updateIDs, and can be resolved lazily through the
 * getOrLoad methods. Read and write access come from flag bits of the action object's access
 * right, and userHasWriteAccess adds a cached fallback check.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefBaseActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDefBase;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.utils.AFlagHelper;

import java.util.Collection;
import java.util.Set;

/**
 * Base class for ACxnDef and AExtCxnDef
 *
 */
public abstract class ACxnDefBase extends AConnectableDef implements IArisBaseCxnDef, IDesignerCxnDefBase {

	/**
	 * Stays null until it is resolved. getConnectableSource returns it as it is, while
	 * getOrLoadConnectableSource loads it from the stored ID when needed.
	 */
	private AConnectableDef m_source;

	private AConnectableDef m_target;

	public ACxnDefBase(VCxnDefBaseActionObject actionObject,
			ADesignerContext context) {
		super(actionObject, context);
	}

	@Override
	public String getNameForPropertiesDialog(AArisLanguage language) {
		// Returns null when attribute 25 is missing for the language, and an empty string when it
		// exists but is not a text attribute.
		AAttrDef nameAttr = getAttrDef(25, language);
		if (nameAttr != null) {
			String attrName = "";
			if (nameAttr instanceof AAttrTextDef) {
				attrName = ((AAttrTextDef) nameAttr).getValue()
						.getPlainText();
			}
			return attrName;
		} else {
			return null;
		}
	}

	public ACxnDefBase(AConnectableDef from, AConnectableDef to, VCxnDefBaseActionObject actionObject) {
		super(actionObject, from);
		m_source = from;
		m_target = to;
		// New definitions start with access right 7, which hasReadAccess and hasWriteAccess then
		// test flag by flag.
		getVCxnDefBaseAO().m_iAccessRight = 7;
		updateAttachedObjDefs();
	}

	ACxnDefBase(ACxnDefBase original, AConnectableDef from, AConnectableDef to,
			VCxnDefBaseActionObject actionObject) {
		super(original, actionObject, from);

		m_source = from;
		m_target = to;
		updateAttachedObjDefs();
	}

	// make sure bidirectional references from source and target objects to
	// connection are consistant
	protected final void updateAttachedObjDefs() {
		// Each end gets addCxn(this). Null ends are skipped, so an end registers the connection
		// only once it is set and this method runs again.
		if (m_source != null) {
			m_source.addCxn(this);
		}

		if (m_target != null) {
			m_target.addCxn(this);
		}
	}

	@Override
	public void delete() {
		// The connection is detached from its ends after the superclass deletion; undelete
		// registers it again.
		super.delete();
		unlink();
	}

	public boolean canUnlink() {
		// not unlinkable only if reorg flag 1 is set and the def has changed
		return !hasReorgFlags(1) || !isChanged();
	}

	public void unlink() {
		if (getConnectableSource() != null) {
			getConnectableSource().removeCxn(this);
		}
		if (getConnectableTarget() != null) {
			getConnectableTarget().removeCxn(this);
		}
	}

	@Override
	public void garbageCollected() {
		super.garbageCollected();
		unlink();
	}

	protected VCxnDefBaseActionObject getVCxnDefBaseAO() {
		return (VCxnDefBaseActionObject) getActionObject();
	}


	@Override
	public void updateIDs() {
		// Copies the current endpoint IDs into the action object, leaving an ID unchanged when its
		// end is not resolved.
		if (m_source != null) {
			getVCxnDefBaseAO().m_FromObjDefID = m_source.getID();
		}
		if (m_target != null) {
			getVCxnDefBaseAO().m_ToObjDefID = m_target.getID();
		}
	}

	public AConnectableDef getConnectableTarget() {
		return m_target;
	}

	public AConnectableDef getConnectableSource() {
		return m_source;
	}

	public AConnectableDef getOrLoadConnectableTarget() {
		if (m_target == null) {
			// Loads the target by its stored ID on the first call and keeps the result, so later
			// calls return the same def.
			m_target = (AConnectableDef) getContext().loadAttrDefObject(getVCxnDefBaseAO().m_ToObjDefID, null, null);
		}
		return m_target;
	}

	public AConnectableDef getOrLoadConnectableSource() {
		if (m_source == null) {
			m_source = (AConnectableDef) getContext().loadAttrDefObject(getVCxnDefBaseAO().m_FromObjDefID, null, null);
		}
		return m_source;
	}

	@Override
	protected void initFromActionObject(AModel model) {
		super.initFromActionObject(model);

		// Both endpoints are resolved from the stored IDs before registration, so
		// updateAttachedObjDefs sees them.
		m_source = (AConnectableDef) getAndPostCreate(getVCxnDefBaseAO().m_FromObjDefID, model);
		m_target = (AConnectableDef) getAndPostCreate(getVCxnDefBaseAO().m_ToObjDefID, model);
		updateAttachedObjDefs();
	}

	public int getTypeNum() {
		return getVCxnDefBaseAO().m_iTypeNum;
	}

	protected int getAccessRight() {
		return getVCxnDefBaseAO().m_iAccessRight;
	}

	@Override
	public boolean hasWriteAccess() {
		if (!super.hasWriteAccess())
			return false;

		// Write access needs both the superclass check and flag 2 of the access right, whereas
		// read access needs only flag 1.
		return AFlagHelper.getFlag(getAccessRight(), 2);
	}

	@Override
	public boolean hasReadAccess() {
		return AFlagHelper.getFlag(getAccessRight(), 1);
	}

	private Boolean m_cachedUserHasWriteAccess = null;

	@Override
	public boolean userHasWriteAccess() {
		AConnectableDef source = getConnectableSource();
		AConnectableDef target = getConnectableTarget();

		// The context query is used only when both ends exist, both are readable and neither is
		// writable; in every other case the superclass answer is returned.
		if (source == null || target == null || !source.hasReadAccess() || !target.hasReadAccess()
				|| source.hasWriteAccess() || target.hasWriteAccess())
			return super.userHasWriteAccess();

		// The context result is computed on the first such call and reused on later ones.
		if (m_cachedUserHasWriteAccess == null)
			m_cachedUserHasWriteAccess = getContext().cxnOccursInSomeModelWithWriteAccess(this);

		return m_cachedUserHasWriteAccess;

	}

	@Override
	public boolean isFakeObject() {
		// The connection counts as fake if it or either end is fake; a missing end does not make
		// it fake.
		return super.isFakeObject() || isFakeObject(getConnectableSource()) || isFakeObject(getConnectableTarget());
	}

	private boolean isFakeObject(AConnectableDef def) {
		return def != null && def.isFakeObject();
	}

	@Override
	public void collectReachableObjects(Collection set) {
		super.collectReachableObjects(set);
		set.add(getConnectableSource());
		set.add(getConnectableTarget());
	}

	@Override
	protected void addForSave(ASaveSet saveSet) {
		// The visited check stops this def from being processed again when it is reached by
		// another path, and its ends are added after it.
		if (saveSet.wasVisited(this))
			return;

		super.addForSave(saveSet);
		AConnectableDef source = getConnectableSource();
		if (source != null) {
			source.addForSave(saveSet);
		}

		AConnectableDef target = getConnectableTarget();
		if (target != null) {
			target.addForSave(saveSet);
		}
	}

	@Override
	public void undelete() {
		super.undelete();
		updateAttachedObjDefs();
	}

	@Override
	public IArisConnectableDef getIArisConnectableSource() {
		return getConnectableSource();
	}

	@Override
	public IArisConnectableDef getIArisConnectableTarget() {
		return getConnectableTarget();
	}

	@Override
	public void collectDependentObjectsForCheckpoint(Set<AArisObject> objects) {
		super.collectDependentObjectsForCheckpoint(objects);
		objects.add(getConnectableSource());
		objects.add(getConnectableTarget());
	}


	@Override
	public IDesignerConnectableDef getDesignerSource() {
		return getConnectableSource();
	}


	@Override
	public IDesignerConnectableDef getDesignerTarget() {
		return getConnectableTarget();
	}
}
