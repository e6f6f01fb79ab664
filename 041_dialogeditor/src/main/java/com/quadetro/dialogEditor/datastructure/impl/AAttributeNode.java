package com.quadetro.dialogEditor.datastructure.impl;

import com.quadetro.dialogEditor.datastructure.IAttributeNode;
import com.quadetro.dialogEditor.datastructure.IAttributeType;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An attribute of a node with its value, or its values per language.
 */
public class AAttributeNode implements IAttributeNode
{
    private final IAttributeType m_type;
    private final AGUINode m_owner;
    private final Map<Locale, Object> m_values = new LinkedHashMap<Locale, Object>();

    AAttributeNode(IAttributeType type, AGUINode owner)
    {
        m_type = type;
        m_owner = owner;
    }

    public IAttributeType getDefinition()
    {
        return m_type;
    }

    public Object getValue()
    {
        return getValue(m_owner.getDefaultLocale());
    }

    /**
     * A localized value falls back to the language of the locale, to the dialog's fallback
     * language and to the first value.
     */
    public Object getValue(Locale locale)
    {
        if (!m_type.isLocalized())
        {
            return m_values.get(null);
        }
        if (m_values.containsKey(locale))
        {
            return m_values.get(locale);
        }
        if (locale != null && m_values.containsKey(new Locale(locale.getLanguage())))
        {
            return m_values.get(new Locale(locale.getLanguage()));
        }
        Locale fallback = m_owner.getFallbackLocale();
        if (fallback != null && m_values.containsKey(fallback))
        {
            return m_values.get(fallback);
        }
        return m_values.isEmpty() ? null : m_values.values().iterator().next();
    }

    public Map<Locale, Object> getValues()
    {
        return m_values;
    }

    AAttributeNode copyFor(AGUINode owner)
    {
        AAttributeNode copy = new AAttributeNode(m_type, owner);
        copy.m_values.putAll(m_values);
        return copy;
    }
}
