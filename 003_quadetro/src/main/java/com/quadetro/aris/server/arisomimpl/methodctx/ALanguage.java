/*
 * Wraps an ILanguage for the method context and passes each property read and write straight to
 * the delegate. The language family is the exception: it is returned through
 * AContextHelper.createFilteredWrapper, so it is wrapped with the same context. isAllowed returns
 * true for every language.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class ALanguage extends AArisObject implements ILanguage {
	public ALanguage(IArisObject delegate, AMethodContext ctx) {
		super(delegate, ctx);
	}

	@Override
	boolean isAllowed() {
		return true;
	}

	public short getCodePage() {
		return getMyDelegate().getCodePage();
	}

	public ALogfont getDefaultFont() {
		return getMyDelegate().getDefaultFont();
	}

	public ILanguage getLanguageFamily() {
		return (ILanguage) AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getLanguageFamily());
	}

	public int getLocaleID() {
		return getMyDelegate().getLocaleID();
	}

	public void setDefaultFont(ALogfont defaultFont) throws AAOMException {
		getMyDelegate().setDefaultFont(defaultFont);
	}

	public boolean isDefault() {
		return getMyDelegate().isDefault();
	}

	public void setDefault(boolean isDefault) throws AAOMException {
		getMyDelegate().setDefault(isDefault);
	}

	/**
	 * Casts the stored delegate, so the wrapper must have been built with an ILanguage.
	 */
	ILanguage getMyDelegate() {
		return (ILanguage) getDelegate();
	}
}
