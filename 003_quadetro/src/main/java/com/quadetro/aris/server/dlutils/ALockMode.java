package com.quadetro.aris.server.dlutils;

import com.quadetro.dl.ALockType;

/**
 * Lock mode of a generated query plan: the lock clause that follows "select" in the plan text and
 * the data layer lock type it stands for.
 */
public final class ALockMode {

    public static final ALockMode NONE = new ALockMode("", ALockType.NONE);

    public static final ALockMode PREVENT_DELETE = new ALockMode("lock type pd", ALockType.PD);

    public static final ALockMode UPDATE = new ALockMode("lock type ux", ALockType.UX);

    public static final ALockMode DELETE = new ALockMode("lock type dx", ALockType.DX);

    private final String m_sText;
    private final ALockType m_DLLock;

    private ALockMode(String text, ALockType dlLock) {
        m_sText = text;
        m_DLLock = dlLock;
    }

    /**
     * @return the lock clause of the plan text, empty for NONE
     */
    public String getAsText() {
        return m_sText;
    }

    public ALockType getDLLock() {
        return m_DLLock;
    }

    public String toString() {
        return m_DLLock.toString();
    }
}
