package com.quadetro.aris.cltech.common.ejb.queryexecution;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * <p>Title: SGroupPathElement</p>
 * <p>Description: One group of a group path, with its ID and name</p>
 */
public class SGroupPathElement implements Serializable, ITLObject {

    /**
     * Fixed serialization ID. Changing it makes elements serialized with the old value fail to
     * deserialize.
     */
    static final long serialVersionUID = -76373716545711186L;

    public VSOID m_GroupID;
    public String m_GroupName;

    public SGroupPathElement() {
    }

    /**
     * Both references are stored as given, without copying.
     */
    public SGroupPathElement(VSOID m_GroupID, String m_GroupName) {
        this.m_GroupID = m_GroupID;
        this.m_GroupName = m_GroupName;
    }
}
