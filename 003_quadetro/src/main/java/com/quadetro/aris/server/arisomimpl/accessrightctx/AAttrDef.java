/*
 * Wraps an attribute definition so that its rights come from the object that owns the attribute.
 * Read access needs the owner's read access, while write and delete access both need the owner's
 * write access. A missing owner denies all three. Getters that return objects send the result back
 * through the context's filtering factory. IDs, type numbers and GUIDs come straight from the
 * delegate.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.IArisObject;

class AAttrDef extends AArisObject implements IAttrDef {
	AAttrDef(IArisObject myObject, AAccessRightContext context) {
		super(myObject, context);
	}

	@Override
	boolean hasDeleteAccess() {
		// The cast assumes the context wraps an attribute's owner as an AHasAttr; any other
		// wrapper type would throw ClassCastException here.
		AHasAttr parent = (AHasAttr) getDirectParent();

		if (parent == null) {
			return false;
		}
		return parent.hasWriteAccess();
	}

	@Override
	boolean hasReadAccess() {
		AHasAttr parent = (AHasAttr) getDirectParent();

		if (parent == null) {
			return false;
		}
		return parent.hasReadAccess();
	}

	@Override
	boolean hasWriteAccess() {
		// In write-on-save mode the owner is not consulted at all, so every setter guarded by this
		// method goes through and the check happens when the object is saved.
		if (getContext().isWriteTestOnSave()) {
			// the write test is done on save; only register this object
            getContext().registerWriteOnObject(this);
            return true;
        }
		AHasAttr parent = (AHasAttr) getDirectParent();

		if (parent == null) {
			return false;
		}
		return parent.hasWriteAccess();
	}

	public ILanguage getLanguage() {
		return (ILanguage) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getLanguage());
	}

	/**
	 * Returns null both when the owner is unreadable and when there is no owner, since
	 * hasReadAccess yields false for a missing owner.
	 */
	public IHasAttr getParent() {
		if (hasReadAccess()) {
			return getDirectParent();
		}
		return null;
	}

	private IHasAttr getDirectParent() {
		return (IHasAttr) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getParent());
	}

	public IOID getParentID() {
		return getMyDelegate().getParentID();
	}

	public int getTypeNum() {
		return getMyDelegate().getTypeNum();
	}

	public IGUID getTypeGUID() {
		return getMyDelegate().getTypeGUID();
	}

	private IAttrDef getMyDelegate() {
		return (IAttrDef) getDelegate();
	}

	public IOID getLanguageID() {
		return getMyDelegate().getLanguageID();
	}
}
