package com.quadetro.age.ws.pa.types;

import java.io.Serializable;

/**
 * Whether the activity was skipped.
 */
public class SkipActivityResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    private boolean m_skipped;

    public boolean isSkipped()
    {
        return m_skipped;
    }

    public void setSkipped(boolean skipped)
    {
        m_skipped = skipped;
    }
}
