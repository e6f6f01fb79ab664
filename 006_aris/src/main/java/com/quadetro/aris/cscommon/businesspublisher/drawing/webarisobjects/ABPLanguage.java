/*
 * Wraps a single Locale as a designer language object. The public constructor asserts that the
 * locale is non-null, while init copies the locale from another IDesignerLanguage without that
 * check. Equality and hashing depend only on the locale, and a transient flag records whether the
 * instance came from deserialization.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Locale;
import java.util.Objects;

public class ABPLanguage extends ABPArisObject implements IDesignerLanguage {

    private Locale m_locale;
    /**
     * Transient, so it is false for instances built in memory and becomes true only in readObject.
     */
    private transient boolean m_deserialized = false;

    ABPLanguage() {}

    public ABPLanguage(Locale locale) {
        setLocale(locale, true);
    }

    @Override
    public void dispose() {
        // Makes repeated dispose calls harmless once the object is no longer valid.
        if (!isObjectValid()) {
            return;
        }

        super.dispose();
        
        m_locale = null;
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        m_deserialized = true;
    }
    
    public final boolean isDeserialized() {
        return m_deserialized;
    }
    
    @Override
    protected void init(IDesignerObject o, ABPArisObjectFactory ariso) {
        IDesignerLanguage language = (IDesignerLanguage) o;

        // Passing false skips the assertion, so a null locale from the source object is accepted
        // here.
        setLocale(language.getLocale(), false);
    }

    @Override
    public boolean equals(Object o) {
        // Two instances with equal locales, including two null locales, compare equal. This
        // matches hashCode below.
        return
                this == o
            ||
                o instanceof ABPLanguage && Objects.equals(this.m_locale, ((ABPLanguage)o).m_locale);
    }
    
    @Override
    public int hashCode() {
        return Objects.hashCode(this.m_locale);
    }
    
    public final Locale getLocale() {
        return m_locale;
    }

    private void setLocale(Locale locale, boolean notNull) {
        if (notNull) {
            ADebug.Assert(locale != null, "Parameter locale must not be null!");
        }

        m_locale = locale;
    }

}
