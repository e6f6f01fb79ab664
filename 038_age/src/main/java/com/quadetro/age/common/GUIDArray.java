package com.quadetro.age.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of GUIDs in the process engine's interface.
 */
public class GUIDArray implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final List<GUID> m_GUID = new ArrayList<GUID>();

    /**
     * Live list.
     */
    public List<GUID> getGUID()
    {
        return m_GUID;
    }
}
