/*
 * Wraps an occurrence of a common object, exposing its position, size and union. Reads of position
 * and size pass straight through, and the union is returned as a filtered wrapper. Every setter
 * first runs hasWriteAccess, inherited from AOcc, and throws an access exception on refusal.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.server.arisom.aris.IComObjOcc;
import com.quadetro.aris.server.arisom.aris.IUnion;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AComObjOcc extends AOcc implements IComObjOcc {
	public AComObjOcc(IArisObject comobjocc, AAccessRightContext context) {
		super(comobjocc, context);
	}

	public APosition getPosition() {
		return getMyDelegate().getPosition();
	}

	public APosition getSize() {
		return getMyDelegate().getSize();
	}

	public void setPosition(APosition pos) throws AAOMException {
		if (!hasWriteAccess()) {
			throw new AAOMAccessException(4, getID());
		}
		getMyDelegate().setPosition(pos);
	}

	/**
	 * Size is one APosition value, so both dimensions change in a single guarded call.
	 */
	public void setSize(APosition size) throws AAOMException {
		if (!hasWriteAccess()) {
			throw new AAOMAccessException(4, getID());
		}
		getMyDelegate().setSize(size);
	}

	/**
	 * Wrapped through the context, so a union the context filters out can be returned as null.
	 */
	public IUnion getUnion() {
		return (IUnion) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getUnion());
	}

	public void setUnion(IUnion union) throws AAOMException {
		if (!hasWriteAccess()) {
			throw new AAOMAccessException(4, getID());
		}

		// The argument must be an AUnion wrapper or null; the raw union inside it is what the
		// delegate stores, and any other IUnion implementation throws ClassCastException.
		IUnion myUnion = union != null ? ((AUnion) union).getMyDelegate() : null;
		getMyDelegate().setUnion(myUnion);
	}

	protected IComObjOcc getMyDelegate() {
		return (IComObjOcc) getDelegate();
	}
}
