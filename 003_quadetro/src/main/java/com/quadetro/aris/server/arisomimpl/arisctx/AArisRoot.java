/*
 * Wraps the root object so that objects it creates come back as wrappers bound to the context,
 * with default attributes created where needed. Before the delegate is reached, creating font
 * style sheets, prefixes, users and user groups, and setting the default filter, each check a
 * login-user right and throw AAOMException(2L) when it is refused. A new language is added to the
 * context's cached list and set on every existing font style sheet, and a new style sheet receives
 * the default font of each language with a positive locale ID.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IArisRoot;
import com.quadetro.aris.server.arisom.aris.IComObjDef;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IPrefix;
import com.quadetro.aris.server.arisom.aris.ITextDef;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.aris.IUserGroup;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;

final class AArisRoot
	extends AHasAttr
	implements IArisRoot {

	public AArisRoot(IArisObject delegate, AArisContext ctx) {
		super(delegate, ctx);
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.arisom.aris.IArisRoot#createComObjDef(com.quadetro.aris.common.datatypes.ABLOB, com.quadetro.aris.common.datatypes.ABLOB, java.lang.String)
	 */
	public IComObjDef createComObjDef(ABLOB smallIco, ABLOB largeIco, String name) {
		// The cast relies on createFilteredWrapper returning an AComObjDef for this delegate;
		// default attributes are created on the wrapper only after wrapping.
		AComObjDef tc = (AComObjDef) AContextHelper.createFilteredWrapper(
			getContext(),
			getMyDelegate().createComObjDef(smallIco, largeIco, name));
		tc.createDefaultAttrs();
		return (tc);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.arisom.aris.IArisRoot#createFontStyleSheet()
	 */
	public IFontStyleSheet createFontStyleSheet() throws AAOMException {
		// The right is checked before the delegate is called, so a refused call never creates a
		// style sheet.
		if (!getContext().canAdminFonts()) {
			throw (new AAOMException(2L));
		}
		AFontStyleSheet fss =
			(AFontStyleSheet) AContextHelper.createFilteredWrapper(
				getContext(),
				getMyDelegate().createFontStyleSheet());
		initFSS(fss);
		return (fss);
	}

	/**
	 * Creates the default attributes first, then sets each language's default font on the sheet.
	 * Languages with locale ID 0 or below are skipped, so the locale-0 language returned by
	 * getIndependentLanguage gets no font here.
	 */
	private void initFSS(AFontStyleSheet fss) throws AAOMException {
		fss.createDefaultAttrs();	
		
		for (ILanguage lang : getContext().getLanguages()) {
			if (lang.getLocaleID() <= 0) continue;
			ALogfont font = lang.getDefaultFont();
			fss.setLogfont(lang, font);
		}
	
	}
	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.arisom.aris.IArisRoot#createFontStyleSheet(com.quadetro.aris.common.datatypes.IGUID)
	 */
	public IFontStyleSheet createFontStyleSheet(IGUID guid)
		throws AAOMException {

		if (!getContext().canAdminFonts()) {
			throw (new AAOMException(2L));
		}
		AFontStyleSheet fss =
			(AFontStyleSheet) AContextHelper.createFilteredWrapper(
				getContext(),
				getMyDelegate().createFontStyleSheet(guid));
		initFSS(fss);
		return (fss);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.arisom.aris.IArisRoot#createLanguage(int, short, com.quadetro.aris.common.datatypes.ALogfont, com.quadetro.aris.server.arisom.aris.ILanguage)
	 */
	public ILanguage createLanguage(
		int localeID,
		short codePage,
		ALogfont defaultFont,
		ILanguage toDuplicate)
		throws AAOMException {

		// No rights check is made here. The wrapped language joins the context's list before use
		// case 6613 runs, and every initial object of that use case is cast to a font style sheet
		// and given defaultFont for the new language.
		ILanguage lang =
			(ILanguage) AContextHelper.createFilteredWrapper(
				getContext(),
				getMyDelegate().createLanguage(
					localeID,
					codePage,
					defaultFont,
					toDuplicate));
		getContext().addLanguage(lang);

		// all FontStyleSheets must know about the new language
		IUseCaseResult res =
			getContext().execUseCase(
				6613,
				new AUCParam[0],
				null);
		IArisObject[] fssArr = res.getInitialObjects();
		for (IArisObject fss : fssArr) {
			((IFontStyleSheet)fss).setLogfont(lang, defaultFont);
		}
		return (lang);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.arisom.aris.IArisRoot#createPrefix(java.lang.String)
	 */
	public IPrefix createPrefix(String name) throws AAOMException {
		// Creating prefixes needs the prefix-admin right rather than the user-admin right used for
		// users and the filter.
		if (!getContext().canAdminPrefixes()) {
			throw (new AAOMException(2L));
		}
		return (
			(IPrefix) AContextHelper.createFilteredWrapper(
				getContext(),
				getMyDelegate().createPrefix(name)));
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.arisom.aris.IArisRoot#createTextDef()
	 */
	public ITextDef createTextDef() {
		ATextDef td =
			(ATextDef) AContextHelper.createFilteredWrapper(
				getContext(),
				getMyDelegate().createTextDef());
		td.createDefaultAttrs();
		return (td);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.arisom.aris.IArisRoot#createUser()
	 */
	public IUser createUser() throws AAOMException {
		if (!getContext().canAdminUser()) {
			throw (new AAOMException(2L));
		}
		// The cast relies on the wrapper for a created user being an AUser, so that
		// createDefaultAttrs can be called before it is returned.
		AUser u =
			(AUser) AContextHelper.createFilteredWrapper(
				getContext(),
				getMyDelegate().createUser());
		u.createDefaultAttrs();
		return (u);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.arisom.aris.IArisRoot#createUserGroup()
	 */
	public IUserGroup createUserGroup() throws AAOMException {
		if (!getContext().canAdminUser()) {
			throw (new AAOMException(2L));
		}
		AUserGroup ug =
			(AUserGroup) AContextHelper.createFilteredWrapper(
				getContext(),
				getMyDelegate().createUserGroup());
		ug.createDefaultAttrs();
		return (ug);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.arisom.aris.IArisRoot#getDefaultFilter()
	 */
	public IGUID getDefaultFilter() {
		return (getMyDelegate().getDefaultFilter());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.arisom.aris.IArisRoot#getIDNum()
	 */
	public int getIDNum() {
		return (getMyDelegate().getIDNum());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.arisom.aris.IArisRoot#isAutoID()
	 */
	public boolean isAutoID() {
		return (getMyDelegate().isAutoID());
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.arisom.aris.IArisRoot#setAutoID(boolean)
	 */
	public void setAutoID(boolean autoID) throws AAOMException {
		// The auto-ID flag and the ID number are passed through without any rights check.
		getMyDelegate().setAutoID(autoID);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.arisom.aris.IArisRoot#setDefaultFiler(com.quadetro.aris.common.datatypes.IGUID)
	 */
	public void setDefaultFiler(IGUID filter) throws AAOMException {
		// Changing the default filter needs the user-admin right, while reading it is
		// unrestricted.
		if (!getContext().canAdminUser()) {
			throw (new AAOMException(2L));
		}
		getMyDelegate().setDefaultFiler(filter);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.arisom.aris.IArisRoot#setIDNum(int)
	 */
	public void setIDNum(int idNum) throws AAOMException {
		getMyDelegate().setIDNum(idNum);
	}
	
	/**
	 * Casts the wrapped object back to IArisRoot for the root-specific calls.
	 */
	private IArisRoot getMyDelegate() {
		return ((IArisRoot) getDelegate());
	}
}
