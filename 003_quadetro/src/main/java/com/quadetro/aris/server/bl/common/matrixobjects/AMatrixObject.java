/*
 * Adapts an object that has attributes to the matrix object interface. Attributes are read and
 * written by type number and language, where a Locale is mapped to one of the context's database
 * languages and null means the maintenance language. Text attributes are created on first write
 * and deleted when set to null. Equality and hash code delegate to the wrapped object.
 */
package com.quadetro.aris.server.bl.common.matrixobjects;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.matrixdesigner.matrixobjects.IMatrixObject;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

/**
 * Base class for matrix objects that are backed by an ARIS object with attributes.
 */
class AMatrixObject implements IMatrixObject {
    /**
     * The wrapped object: every attribute read and write goes to it, and equals and hashCode are
     * defined by it.
     */
    private final IHasAttr m_arisObject;
    private final AMatrixContext m_context;

    /**
     * Creates this instance from the given ARIS Object and context
     */
    public AMatrixObject(IHasAttr arisObject, AMatrixContext ctx) {
        m_arisObject = arisObject;
        m_context = ctx;
    }

    /**
     * @return the matrix's context
     */
    public AMatrixContext getContext() {
        return m_context;
    }

    /**
     * @return the locale of the DB maintenance language
     */
    protected Locale getLocale() {
        ILanguage dbLang = getContext().getDBMaintenanceLanguage();
        // Turns the maintenance language's locale id back into a Locale, the reverse of the
        // mapping getLanguage performs.
        return ALocaleConverter.getLocale(dbLang.getLocaleID());
    }

    /**
     * Returns the object ID of the object
     */
    @Override
    public IOID getID() {
        return m_arisObject.getID();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AStyledDocument getName(Locale locale) {
        // Attribute type 1 holds the name; null is returned when it is absent or is not a text
        // attribute.
        return getTextAttr(1, locale);
    }

    protected AStyledDocument getTextAttr(int attrTypeNum, Locale locale) {
        IAttrDef attr = m_arisObject.getAttr(attrTypeNum, getLanguage(locale));
        // Both a missing attribute and a non-text one yield null rather than an exception.
        if (attr instanceof IAttrTextDef) {
            return ((IAttrTextDef) attr).getStyledText();
        }
        return null;
    }

    protected String getTextAttrAsPlaintext(int attrTypeNum, Locale locale) {
        AStyledDocument doc = getTextAttr(attrTypeNum, locale);
        return doc == null ? null : doc.getPlainText();
    }

    protected Integer getIntAttr(int attrTypeNum, Locale locale) {
        IAttrDef attr = m_arisObject.getAttr(attrTypeNum, getLanguage(locale));
        // Mirrors getTextAttr for long-typed attributes: any other kind, or none, gives null.
        if (attr instanceof IAttrLongDef) {
            return ((IAttrLongDef) attr).getValue();
        }
        return null;
    }

    /**
     * @return the current ARIS object
     */
    protected IHasAttr getArisObject() {
        return m_arisObject;
    }

    /**
     * Returns the ILanguage instance corresponding to the given locale. <br/>
     * Notice: this method will return the DB maintenance language if the locale is null
     */
    private ILanguage getLanguage(Locale locale) {
        // Null stands for the maintenance language, the same language getLocale reports.
        if (locale == null) {
            return getContext().getDBMaintenanceLanguage();
        }

        for (ILanguage lang : getContext().getDBLanguages()) {
            // Languages are matched by numeric locale id, so a Locale with no matching database
            // language falls through the loop.
            if (ALocaleConverter.getLocaleId(locale) == lang.getLocaleID()) {
                return lang;
            }
        }
        assert false;
        // When no language matches, null is returned, provided assertions are disabled.
        return null;
    }

    /**
     * @return the ARIS object's type
     */
    public int getType() {
        return m_arisObject.getTypeNum();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setName(AStyledDocument newName, Locale locale) {
        setTextAttr(newName, 1, locale);
    }

    protected void setTextAttr(AStyledDocument newName, int attrTypeNum, Locale locale) {
        ILanguage lang = getLanguage(locale);
        IAttrDef attr = m_arisObject.getAttr(attrTypeNum, lang);

        try {
            // A null document clears the attribute: it is deleted if present, and nothing happens
            // if it is already absent.
            if (newName == null) {
                // remove attr
                if (attr != null) {
                    attr.delete();
                }
            }
            else {
                if (attr == null) {
                    // The attribute is created empty and then filled, so the styled text is set
                    // the same way whether or not it existed before.
                    attr = m_arisObject.createAttr(attrTypeNum, lang, "");
                }

                ((IAttrTextDef) attr).setStyledText(newName);
            }
        } catch (AAOMException ex) {
            // Failures are only logged here; the caller gets no exception and the attribute may be
            // left unchanged.
            AMatrixHelper.handleAAOMException(ex);
        }
    }

    protected void setIntAttr(int value, int attrTypeNum, Locale locale) {
        ILanguage lang = getLanguage(locale);
        IAttrDef attr = m_arisObject.getAttr(attrTypeNum, lang);
        try {
            // Unlike text attributes, an int attribute is never deleted; it is either created
            // directly with the value or updated in place.
            if (attr == null) {
                m_arisObject.createAttr(attrTypeNum, lang, value);
            }
            else {
                ((IAttrLongDef) attr).setValue(value);
            }
        } catch (AAOMException ex) {
            AMatrixHelper.handleAAOMException(ex);
            // After logging, the failure is rethrown unchecked, so, unlike with setTextAttr, a
            // caller of setIntAttr sees the error.
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Because getClass is compared, an AMatrixObjDef and a plain AMatrixObject wrapping the
        // same object are not equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        AMatrixObject other = (AMatrixObject) obj;
        return m_arisObject.equals(other.getArisObject());
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal wrappers share the wrapped object and therefore its hash.
        return m_arisObject.hashCode();
    }

    protected IMethod getMethod() {
        return getContext().getMethod().getIMethod();
    }
}
