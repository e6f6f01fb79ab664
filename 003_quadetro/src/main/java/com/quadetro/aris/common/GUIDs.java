package com.quadetro.aris.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of GUIDs; the list is live.
 */
public class GUIDs implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final List<GUID> m_guids = new ArrayList<GUID>();

    public List<GUID> getGUID()
    {
        return m_guids;
    }
}
