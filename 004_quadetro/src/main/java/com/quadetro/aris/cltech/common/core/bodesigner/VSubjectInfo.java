/*
 * Serializable struct for one subject, as returned by IBODesignerBI.getSubjectInfos: its name, own
 * id, user type id, sheet ids and VExpansionInfo entries. Unlike VSubjectItem, its m_Nexts entries
 * are flat VExpansionInfo records rather than nested subjects.
 */
package com.quadetro.aris.cltech.common.core.bodesigner;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VSubjectInfo implements Serializable,
        ICLObject {
    static final long serialVersionUID = -7952383007069346901L;
    public String m_SubjectName;
    public VNodeId m_SubjectId;
    public VNodeId m_UserTypeId;
    public VNodeId[] m_Sheets;
    public VExpansionInfo[] m_Nexts;

    public VSubjectInfo() {
    }

    /**
     * Stores all arguments as given; the two arrays are shared with the caller, not copied.
     */
    public VSubjectInfo(String subjectName, VNodeId subjectId, VNodeId userTypeId, VNodeId[] sheets, VExpansionInfo[] nexts) {
        this.m_SubjectName = subjectName;
        this.m_SubjectId = subjectId;
        this.m_UserTypeId = userTypeId;
        this.m_Sheets = sheets;
        this.m_Nexts = nexts;
    }

    public String _getCLID() {
        return "IDL:bodesigner/VSubjectInfo:1.0";
    }
}
