/*
 * Orders two Strings with a locale-aware Collator obtained from ATextHelper.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.tablecells;

import com.quadetro.utils.text.ATextHelper;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Locale abhängiger Textcomparator
 */
public class ATextComparator implements Comparator
{
    /**
     * Collator
     */
    private Collator m_collator;

    public ATextComparator(Locale locale)
    {
        m_collator = ATextHelper.getCollator(locale);
    }

    public int compare(Object o1, Object o2)
    {
        // Both arguments must be Strings; a mix, a null or any other type falls through to
        // IllegalArgumentException.
        if (o1 instanceof String && o2 instanceof String)
            return m_collator.compare((String) o1, (String) o2);

        throw new IllegalArgumentException();
    }
}
