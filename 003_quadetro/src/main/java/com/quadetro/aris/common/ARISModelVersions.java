package com.quadetro.aris.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of model versions, e.g. the models whose deployed processes are asked for.
 */
public class ARISModelVersions implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final List<ARISModelVersion> m_version = new ArrayList<ARISModelVersion>();

    /**
     * Live list.
     */
    public List<ARISModelVersion> getVersion()
    {
        return m_version;
    }
}
