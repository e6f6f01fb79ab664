/*
 * Holds whether a recurrence start succeeded together with the process version it concerns; both
 * values are fixed at construction and only read back through the getters.
 */
package com.quadetro.aris.client.components.agebase.common.process;

import com.quadetro.aris.client.components.agebase.common.data.process.AProcessVersion;

public class AStartRecurrenceResult
{
    private final boolean m_successful;
    private final AProcessVersion m_version;

    public AStartRecurrenceResult( boolean successful, AProcessVersion version )
    {
        m_successful = successful;
        m_version = version;
    }

    public boolean successful()
    {
        return m_successful;
    }

    public AProcessVersion getVersion()
    {
        return m_version;
    }
}
