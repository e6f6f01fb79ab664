package com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping;

import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.ALocalizedAttribute;

import java.io.Serializable;

/**
 * <p>
 * The AConstantElement is the base technical implementation of the IConstantElement interface.
 * It returns the value(s) of the localized attribute used to initialize this constant element object.
 *
 *
 */
public class AConstantElement  implements IConstantElement, Serializable
{
    private static final long serialVersionUID = 1L;
    // value of the constant element
    private ALocalizedAttribute m_LocalizableAttribute;
    // value used when the localized attribute has none
    private String m_sFallbackValue;

    public AConstantElement(String sValue)
    {
        // An empty localized attribute is used, so the given string acts as the fallback whenever
        // that attribute yields no value.
        this(new ALocalizedAttribute(), sValue);
    }

    /**
     * constructor
     * @param aLocalizableAttribute : the localizableAttribute holding all values
     * @param sFallbackValue : value returned when the localizableAttribute has no value
     */
    public AConstantElement(ALocalizedAttribute aLocalizableAttribute, String sFallbackValue)
    {
        m_LocalizableAttribute = aLocalizableAttribute;
        m_sFallbackValue = sFallbackValue;
    }

    public String getValue(int lLocale)
    {
        // A null localized attribute is allowed and is treated like a missing value for every
        // locale.
        String res = m_LocalizableAttribute != null ? m_LocalizableAttribute.getValue(lLocale) : null;
        if (res != null)
            return res;
        // This is reached when no localized value exists, and the result is null if the fallback
        // is null too.
        return m_sFallbackValue;
    }
}
