/*
 * Wraps a language with rights that do not depend on any group or model. Read and write are
 * granted unconditionally, and delete is refused only for the language whose locale ID is 0. Other
 * wrappers unwrap a language through getMyDelegate before passing it to their delegate.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class ALanguage extends AArisObject implements ILanguage {

    public ALanguage(IArisObject delegate, AAccessRightContext ctx) {
        super(delegate, ctx);
    }

    @Override
    boolean hasDeleteAccess() {
        // Example: locale ID 0 gives false, and any other ID, such as 5, gives true.
        if (getLocaleID() == 0) {
            return false;
        }
        return true;
    }

    @Override
    boolean hasReadAccess() {
        return true;
    }

    @Override
    boolean hasWriteAccess() {
        return true;
    }

    @Override
    public short getCodePage() {
        return getMyDelegate().getCodePage();
    }

    @Override
    public ALogfont getDefaultFont() {
        return getMyDelegate().getDefaultFont();
    }

    @Override
    public ILanguage getLanguageFamily() {
        // The family language is wrapped for the same context, so it can again be passed to
        // createAttr or getAttr.
        return (ILanguage)AContextHelper.createFilteredWrapper(getContext(), getMyDelegate().getLanguageFamily());
    }

    @Override
    public int getLocaleID() {
        return getMyDelegate().getLocaleID();
    }

    /**
     * The setters forward without calling hasWriteAccess, which would answer true anyway.
     */
    @Override
    public void setDefaultFont(ALogfont font) throws AAOMException {
        getMyDelegate().setDefaultFont(font);
    }

    @Override
    public boolean isDefault() {
        return getMyDelegate().isDefault();
    }

    @Override
    public void setDefault(boolean value) throws AAOMException {
        getMyDelegate().setDefault(value);
    }

    /**
     * Package-private so that AHasAttr can unwrap languages passed to createAttr and getAttr.
     */
    ILanguage getMyDelegate() {
        return (ILanguage) getDelegate();
    }

}
