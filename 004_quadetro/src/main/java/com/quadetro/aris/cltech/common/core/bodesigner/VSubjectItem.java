/*
 * Serializable tree node returned in arrays by IBODesignerBI.searchSubjects. Each item holds a
 * subject's name, id and user type id, and its m_Nexts array holds child items of the same type,
 * so a result can nest to any depth.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSubjectItem implements Serializable,
        ICLObject {
    static final long serialVersionUID = -8469670885552643872L;
    public String m_SubjectName;
    public VNodeId m_SubjectId;
    public VNodeId m_UserTypeId;
    /**
     * Recursive field; a walk over the tree stops at items whose m_Nexts is null or empty.
     */
    public VSubjectItem[] m_Nexts;

    public VSubjectItem() {
    }

    public VSubjectItem(String subjectName, VNodeId subjectId, VNodeId userTypeId, VSubjectItem[] nexts) {
        this.m_SubjectName = subjectName;
        this.m_SubjectId = subjectId;
        this.m_UserTypeId = userTypeId;
        this.m_Nexts = nexts;
    }

    public String _getCLID() {
        return "IDL:bodesigner/VSubjectItem:1.0";
    }
}
