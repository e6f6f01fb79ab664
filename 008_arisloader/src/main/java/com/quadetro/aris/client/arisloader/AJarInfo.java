package com.quadetro.aris.client.arisloader;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class to store parsed jar information. {@link AConfig}
 */
class AJarInfo {
    /** Filename of the jar, e.g. "aListener.jar". */
    public String m_fileName = "";

    /**
     * The component keys for which this jar is relevant. Empty if the jar is common.
     */
    public List<String> m_compKeys = new ArrayList<String>();

    /** See {@link AConfig}. */
    public boolean m_optional = false;

    /** See {@link AConfig}. */
    public boolean m_extendCP = false;

    /** See {@link AConfig}. */
    public boolean m_endorsed = false;

    /**
     * Returns if this jar is relevant for all clients in the order list.
     * @return true, if this jar is relevant for all clients in the order list.
     */
    public boolean isCommon() {
        return m_compKeys.size() == 0;
    }
}
