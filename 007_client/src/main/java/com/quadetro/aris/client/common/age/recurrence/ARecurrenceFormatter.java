package com.quadetro.aris.client.common.age.recurrence;

import com.quadetro.utils.resource.IResourceBundle;

/**
 * The texts of the parts of a recurrence, from a resource bundle.
 */
public class ARecurrenceFormatter
{
    private final IResourceBundle m_bundle;

    public ARecurrenceFormatter(IResourceBundle bundle)
    {
        m_bundle = bundle;
    }

    /**
     * The text of a week of the month, e.g. "First" or "Last".
     */
    public String asString(ARecurrence.WeekOfMonth weekOfMonth)
    {
        return m_bundle.getString("RECURRENCE.WeekOfMonth." + weekOfMonth.name() + ".DBI");
    }
}
