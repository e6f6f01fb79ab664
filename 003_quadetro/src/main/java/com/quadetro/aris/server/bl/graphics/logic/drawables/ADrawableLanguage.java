/*
 * Wraps a language so designer code can get its Java Locale, converted from the language's locale
 * ID; ADrawableLane casts to this class to reach the underlying ILanguage.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

public class ADrawableLanguage extends ADrawable implements IDesignerLanguage {

    public ADrawableLanguage(ILanguage language) {
        super(language);
    }

    protected ILanguage getLanguage() {
        return (ILanguage) getArisObject();
    }

    public Locale getLocale() {
        return ALocaleConverter.getLocale(getLanguage().getLocaleID());
    }

}
