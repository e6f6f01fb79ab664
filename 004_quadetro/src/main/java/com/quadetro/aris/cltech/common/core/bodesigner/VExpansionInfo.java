/*
 * Serializable struct pairing a user type id and a set of subject ids with a boolean flag.
 * VSubjectInfo carries an array of these in m_Nexts.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VExpansionInfo implements Serializable,
        ICLObject {
    static final long serialVersionUID = 7066402778978816684L;
    public boolean m_isPred;
    public VNodeId m_UserTypeId;
    public VNodeId[] m_SubjectIds;

    public VExpansionInfo() {
    }

    public VExpansionInfo(boolean isPred, VNodeId userTypeId, VNodeId[] subjectIds) {
        this.m_isPred = isPred;
        this.m_UserTypeId = userTypeId;
        this.m_SubjectIds = subjectIds;
    }

    /**
     * Returns a constant IDL-style id naming this struct; it is the same for every instance and
     * ignores the field values.
     */
    public String _getCLID() {
        return "IDL:bodesigner/VExpansionInfo:1.0";
    }
}
