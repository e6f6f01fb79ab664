/*
 * Wraps an attribute occurrence, the placed and styled appearance of an attribute. Layout values
 * such as alignment, rotation, flags, order, port, offsets and size are read straight from the
 * delegate. Style sheets and the owning occurrence are returned through the context's filtering
 * factory. Each setter throws an access exception before touching the delegate when
 * hasWriteAccess, inherited from AHasModel, refuses.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrOcc extends AHasModel implements IAttrOcc {
	public AAttrOcc(IArisObject myObject, AAccessRightContext context) {
		super(myObject, context);
	}

	public short getAlignment() {
		return getMyDelegate().getAlignment();
	}

	public short getRotation() {
		return getMyDelegate().getRotation();
	}

	public int getAttrTypeNum() {
		return getMyDelegate().getAttrTypeNum();
	}

	public int getFlags() {
		return getMyDelegate().getFlags();
	}

	/**
	 * The wrapper may be null, since the list form of AContextHelper treats a null result from the
	 * context as a filtered-out object.
	 */
	public IFontStyleSheet getFontStyleSheet() {
		return (IFontStyleSheet) AContextHelper.createFilteredWrapper(getContext(),
				getMyDelegate().getFontStyleSheet());
	}

	/**
	 * Wrapped the same way as getFontStyleSheet, so a sheet the context filters out can also come
	 * back as null here.
	 */
	public IFontStyleSheet getFontStyleSheetWithFallback() {
		return (IFontStyleSheet) AContextHelper.createFilteredWrapper(getContext(),
				getMyDelegate().getFontStyleSheetWithFallback());
	}

	/**
	 * Goes through the filtering factory rather than returning the raw occurrence, so the caller
	 * stays inside the access-checked wrappers.
	 */
	public IOcc getOcc() {
		return (IOcc) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getOcc());
	}

	public IOID getOccID() {
		return getMyDelegate().getOccID();
	}

	public short getOrderNum() {
		return getMyDelegate().getOrderNum();
	}

	public short getPort() {
		return getMyDelegate().getPort();
	}

	public int getXOffset() {
		return getMyDelegate().getXOffset();
	}

	public int getYOffset() {
		return getMyDelegate().getYOffset();
	}

	public IGUID getTypeGUID() {
		return getMyDelegate().getTypeGUID();
	}

	/**
	 * All setters below follow one pattern: check write access, throw code 4 with this ID on
	 * refusal, and otherwise forward the value unchanged.
	 */
	public void setAlignment(short alignment) throws AAOMException {
		if (!hasWriteAccess()) {
			throw new AAOMAccessException(4, getID());
		}
		getMyDelegate().setAlignment(alignment);
	}

	public void setRotation(short rotation) throws AAOMException {
		if (!hasWriteAccess()) {
			throw new AAOMAccessException(4, getID());
		}
		getMyDelegate().setRotation(rotation);
	}

	public void setFlags(int flags) throws AAOMException {
		if (!hasWriteAccess()) {
			throw new AAOMAccessException(4, getID());
		}
		getMyDelegate().setFlags(flags);
	}

	public void setFontStyleSheet(IFontStyleSheet fontStyleSheet) throws AAOMException {
		if (!hasWriteAccess()) {
			throw new AAOMAccessException(4, getID());
		}
		// The style sheet argument is forwarded as given; no unwrapping happens here.
		getMyDelegate().setFontStyleSheet(fontStyleSheet);
	}

	public void setOrderNum(short orderNum) throws AAOMException {
		if (!hasWriteAccess()) {
			throw new AAOMAccessException(4, getID());
		}
		getMyDelegate().setOrderNum(orderNum);
	}

	public void setPort(short port) throws AAOMException {
		if (!hasWriteAccess()) {
			throw new AAOMAccessException(4, getID());
		}
		getMyDelegate().setPort(port);
	}

	public void setXOffset(int xOffset) throws AAOMException {
		if (!hasWriteAccess()) {
			throw new AAOMAccessException(4, getID());
		}
		getMyDelegate().setXOffset(xOffset);
	}

	public void setYOffset(int yOffset) throws AAOMException {
		if (!hasWriteAccess()) {
			throw new AAOMAccessException(4, getID());
		}
		getMyDelegate().setYOffset(yOffset);
	}

	public APosition getSize() {
		return getMyDelegate().getSize();
	}

	public void setSize(APosition size) throws AAOMException {
		if (!hasWriteAccess()) {
			throw new AAOMAccessException(4, getID());
		}
		// Size is a single APosition value, so width and height change together in one guarded
		// call.
		getMyDelegate().setSize(size);
	}

	protected IAttrOcc getMyDelegate() {
		return (IAttrOcc) getDelegate();
	}
}
