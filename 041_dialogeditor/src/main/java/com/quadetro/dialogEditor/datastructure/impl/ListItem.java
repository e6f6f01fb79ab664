package com.quadetro.dialogEditor.datastructure.impl;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * An item of a list component: its value, its label per language and whether it is chosen by
 * default.
 */
public class ListItem
{
    private String m_value;
    private final Map<Locale, String> m_labels = new LinkedHashMap<Locale, String>();
    private boolean m_default;

    public ListItem(String value)
    {
        m_value = value;
    }

    public String getValue()
    {
        return m_value;
    }

    /**
     * Always accepted.
     */
    public boolean setValue(String value)
    {
        m_value = value;
        return true;
    }

    /**
     * The label in the default locale.
     */
    public void setLabel(String label)
    {
        setLabel(Locale.getDefault(), label);
    }

    public void setLabel(Locale locale, String label)
    {
        m_labels.put(locale, label);
    }

    /**
     * The label in the locale, else in the locale's language, else the value.
     */
    public String getLabel(Locale locale)
    {
        String label = m_labels.get(locale);
        if (label == null && locale != null)
        {
            label = m_labels.get(new Locale(locale.getLanguage()));
        }
        return label == null ? m_value : label;
    }

    /**
     * Live map of the labels per locale.
     */
    public Map<Locale, String> getAllLabels()
    {
        return m_labels;
    }

    public boolean isDefault()
    {
        return m_default;
    }

    public void setDefault(boolean isDefault)
    {
        m_default = isDefault;
    }

    public ListItem createCopy()
    {
        ListItem copy = new ListItem(m_value);
        copy.m_labels.putAll(m_labels);
        copy.m_default = m_default;
        return copy;
    }

    @Override
    public String toString()
    {
        return getLabel(Locale.getDefault());
    }
}
