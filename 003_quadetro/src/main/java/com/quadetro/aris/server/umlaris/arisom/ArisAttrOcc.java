package com.quadetro.aris.server.umlaris.arisom;

import com.quadetro.aris.common.arisobjects.IArisAttrOcc;
import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.server.arisom.aris.IAttrOcc;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * Wraps the placement of one attribute on an occurrence: offsets, order and font.
 */
public class ArisAttrOcc extends ArisItem implements IArisAttrOcc {
	ArisAttrOcc(IAttrOcc ulAttrOcc, ArisOmEnvironment context) {
		super(ulAttrOcc, context);
	}

	final IAttrOcc getAttrOcc(){
		return (IAttrOcc) getArisObject();
	}

	/**
	 * This is the attribute's type number, not the occurrence's, and it equals getAttrTypeNum.
	 */
	@Override
	public final int getItemTypeNum() {
		return getAttrOcc().getAttrTypeNum();
	}

	@Override
	public final int getXOffset() {
		return getAttrOcc().getXOffset();
	}

	@Override
	public final int getYOffset() {
		return getAttrOcc().getYOffset();
	}

	@Override
	public final void setXOffset(int lOffset) {
		try {
			getAttrOcc().setXOffset(lOffset);
		} catch (AAOMException e) {
			handleAAOMException(e);
		}
	}

	@Override
	public final void setYOffset(int lOffset) {
		try {
			getAttrOcc().setYOffset(lOffset);
		} catch (AAOMException e) {
			handleAAOMException(e);
		}
	}

	/**
	 * NONAPI: do not call directly, this is not official API
	 */
	@Override
	public final int getAttrTypeNum() {
		return getAttrOcc().getAttrTypeNum();
	}

	/**
	 * NONAPI: do not call directly, this is not official API
	 */
	@Override
	public final short getOrderNum() {
		return getAttrOcc().getOrderNum();
	}

	/**
	 * NONAPI: do not call directly, this is not official API
	 */
	@Override
	public final void setOrderNum(short newOrderNum) {
		try {
			getAttrOcc().setOrderNum(newOrderNum);
		} catch (AAOMException e) {
			handleAAOMException(e);
		}
	}

	/**
	 * NONAPI: do not call directly, this is not official API
	 */
	@Override
	public final IArisFontStylesheet getArisFontStyleSheet() {
		// Uses the fallback style sheet, so a style sheet comes back even when none is set on this
		// occurrence.
		return (IArisFontStylesheet) ArisItemFactory.create(getAttrOcc().getFontStyleSheetWithFallback(), getEnvironment());
	}

	/**
	 * NONAPI: do not call directly, this is not official API
	 */
	@Override
	public final void setArisFontStyleSheet(IArisFontStylesheet afss) {
		// afss must be an ArisFontStyleSheet, or the cast fails.
		try {
			IFontStyleSheet ulFss = ((ArisFontStyleSheet)afss).getFontStyleSheet();
			getAttrOcc().setFontStyleSheet(ulFss);
		} catch (AAOMException e) {
			handleAAOMException(e);
		}
	}
}
