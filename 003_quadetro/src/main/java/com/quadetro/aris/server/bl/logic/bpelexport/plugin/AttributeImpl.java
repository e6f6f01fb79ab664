/*
 * Wraps one attribute type number of a model or object as a plugin Attribute. Type and display
 * names come from IBpelHelper and are cached after the first lookup. Both value getters share
 * getAttrValue, which resolves the language for the locale, fetches the attribute definition and
 * asks AULHelper for its text, passing true from getValue and false from getValueAsText. Any
 * missing language, missing definition or AULException gives null instead of an exception.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.plugin;

import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.server.bl.common.AULHelper;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.plugins.bpel.Attribute;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ILanguage;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AttributeImpl implements Attribute {
    private final IAttrDefObject m_theADO;
    private final int            m_nAttributeType;
    private final IBpelHelper    m_bpelHelper;
    /**
     * Lazily filled caches; both stay null until their getter first runs.
     */
    private String m_attributeName, m_attributeTypeName;

    public AttributeImpl(IAttrDefObject ado, int attrType, IBpelHelper bpelHelper) {
        m_theADO = ado;
        m_nAttributeType = attrType;
        m_bpelHelper = bpelHelper;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.plugins.bpel.Attribute#getType()
     */
    public String getType() {
        if (null == m_attributeTypeName) 
            m_attributeTypeName = m_bpelHelper.getAttrAPINameFromAttrTypeNum(m_nAttributeType);
        
        return m_attributeTypeName;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.plugins.bpel.Attribute#getName(java.util.Locale)
     */
    public String getName(Locale locale) {
        // The name is looked up only once, from the type number alone, so the locale passed here
        // does not affect it or later calls.
        if (null == m_attributeName) {
            m_attributeName = m_bpelHelper.getAttributeNameFromAttrTypeNum(m_nAttributeType);
        }
        return m_attributeName;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.plugins.bpel.Attribute#getValue(java.util.Locale)
     */
    public String getValue(Locale locale) {
        return getAttrValue(locale, true);
    }

    private String getAttrValue(Locale locale, boolean getValue) {
        ILanguage lang = m_bpelHelper.getLanguageFromLocale(locale);
        // No database language matches the locale, so there is no text to read.
        if (null == lang) {
            return null;
        }
        try {
            // A null definition means the object does not carry this attribute, which the caller
            // sees as a null value.
            IAttrDef attrDef = m_theADO.getAttrDef(m_nAttributeType, lang, true);
            if (null == attrDef) {
                return null;
            }
            IMethod current_method = AULHelper.getCurrentMethod(attrDef);
            return AULHelper.getText(attrDef, IItemTypeInfo.OBJECT, locale, current_method, getValue);
        } catch (AULException e) {
            // The failure is logged and printed, then reported to the caller as a null value.
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "AULException", e);  // can never be!
            ADebug.printStackTrace(e);
            return null;
        }
    }

    /**
     * @see com.quadetro.aris.server.plugins.bpel.Attribute#getValueAsText(java.util.Locale)
     */
    public String getValueAsText(Locale locale) {
        return getAttrValue(locale, false);
    }
}
