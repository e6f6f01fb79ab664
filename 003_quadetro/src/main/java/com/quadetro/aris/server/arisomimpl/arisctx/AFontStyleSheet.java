/*
 * Wraps a font style sheet delegate for an AArisContext. Deleting, setting the default flag and
 * setting a language's font each first require the context's canAdminFonts right, and otherwise
 * throw AAOMException(2L) before the delegate is touched. getLogfont falls back to the language's
 * default font. The INameCheck method gathers the names other style sheets use in a language,
 * taken from unsaved sheets in the context plus stored names fetched by a use case.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

final class AFontStyleSheet
extends AHasAttr
implements IFontStyleSheet, INameCheck {

    public AFontStyleSheet(IArisObject delegate, AArisContext ctx) {
        super(delegate, ctx);
    }

    @Override
    public void delete()
    throws AAOMException {
        // The right is checked before super.delete, so without it nothing is removed.
        if (!getContext().canAdminFonts()) {
            throw new AAOMException(2L);
        }
        super.delete();
    }

    public ALogfont getLogfont(ILanguage language) {
        ALogfont logfont = getMyDelegate().getLogfont(language);
        // When the delegate has no font for the language, the language's own default is returned,
        // so language must then be non-null.
        return (logfont == null) ? language.getDefaultFont() : logfont;
    }

    public boolean isDefault() {
        return getMyDelegate().isDefault();
    }

    public void setDefault(boolean _default)
    throws AAOMException {
        if (!getContext().canAdminFonts()) {
            throw new AAOMException(2L);
        }
        getMyDelegate().setDefault(_default);
    }

    public void setLogfont(ILanguage language, ALogfont logfont)
    throws AAOMException {
        if (!getContext().canAdminFonts()) {
            throw new AAOMException(2L);
        }
        // The language is unwrapped by casting to ALanguage, so a non-context ILanguage raises
        // ClassCastException.
        getMyDelegate().setLogfont(
            ((ALanguage) language).getMyDelegate(), logfont);
    }

    @Override
    public IGUID getGUID() {
        return getMyDelegate().getGUID();
    }

    private IFontStyleSheet getMyDelegate() {
        return (IFontStyleSheet) getDelegate();
    }

    public Set<String> getPossiblyColidatingNames(ILanguage language) {
        Set<String> collNames = new HashSet<String>();
        // Other New FontStyleSheet
        for (IFontStyleSheet other : getContext().getAllFontStyleSheets()) {
            // Only unsaved sheets are read from the context, and this one is skipped by ID; stored
            // names come from the use case below. Attribute type 1 is read in the given language,
            // and a sheet without it adds nothing.
            if (other.isNew() && !other.getID().equals(getID())) {
                IAttrTextDef attr = (IAttrTextDef)other.getAttr(
                        1, language);
                if (attr != null) {
                    collNames.add(attr.getText());
                }
            }
        }
        // Stored FontStyleSheet
        try {
            // Use case 6610 takes the language ID, and each initial object is treated as a text
            // attribute; one whose parent ID is this sheet's is skipped. If it throws, the failure
            // is logged and the names gathered so far are returned.
            IUseCaseResult ucr = getContext().execUseCase(
                    6610,
                    new AUCParam[] {
                        new AUCParamOID(language.getID()),
                    },
                    null);
            for (IArisObject obj : ucr.getInitialObjects()) {
                IAttrTextDef name = (IAttrTextDef) obj;
                // skip name attributes of this style sheet itself
                if (!name.getParentID().equals(getID())) {
                    collNames.add(name.getText());
                }
            }
            ucr.release();
        }
        catch (AAOMException e) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE,
                    "Cannot be", e);
        }

        return collNames;
    }

}
