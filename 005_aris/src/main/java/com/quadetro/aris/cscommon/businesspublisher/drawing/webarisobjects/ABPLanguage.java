/*
 * Wraps a Locale as a designer language, with equality and hashing defined by that locale.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;

import java.util.Locale;

public final class ABPLanguage extends ABPArisObject implements IDesignerLanguage {

    private final Locale m_locale;

    public ABPLanguage(final Locale p_locale) {
    	// A non-null locale is relied on by equals and hashCode, which dereference it.
    	ABPLoggerProvider.getLogger().assureIf(null, p_locale != null, "Parameter locale must not be null!");
        this.m_locale = p_locale;
    }

    public final boolean equals(Object p_object) {
        // Two ABPLanguage objects with equal locales are equal, which keeps them interchangeable
        // as map keys alongside hashCode.
        return this == p_object || p_object instanceof ABPLanguage && this.m_locale.equals(((ABPLanguage) p_object).m_locale);
    }

    public final int hashCode() {
        return this.m_locale.hashCode();
    }

    public final Locale getLocale() {
        return this.m_locale;
    }
}
