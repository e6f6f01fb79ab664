/*
 * Holds a named object definition with its assignee entries, a remark and a type, and renders the
 * name plus the assignee names as text.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

public class IObjDefWPInfoImpl extends IObjDefInfoImpl implements IObjDefWPInfo {
    /**
     * These defaults are overwritten by the constructor, which assigns all three fields from its
     * arguments.
     */
    private IObjDefAssigneePInfo[] 		m_objDefInfo 	 = new IObjDefAssigneePInfo[0];
    private String  					m_remark	 	 = "";
    private int 	                    m_wpType         = -1;

    public IObjDefWPInfoImpl(IObjDef aObjDef, String aName, IObjDefAssigneePInfo[] aObjDefInfo, String aRemark, int aWPType) {
        super(aObjDef, aName);
        m_objDefInfo    = aObjDefInfo;
        m_remark        = aRemark;
        m_wpType        = aWPType;
    }
    
    public IObjDefAssigneePInfo[] getObjDefAssigneePInfos() {
        return m_objDefInfo;
    }
    
    public void setObjDefAssigneeInfo(IObjDefAssigneePInfo[] aObjDefInfo) {
        m_objDefInfo = aObjDefInfo;
    }

    public String getRemark() {
        return m_remark;
    }

    public void setRemark(String remark) {
        m_remark = remark;
    }

    public int getWPType() {
        return m_wpType;
    }

    public void setWPType(int aWPType) {
        m_wpType = aWPType;
    }
    
    /**
     * Joins the name and the assignee names: name 'WP' with assignees 'A' and 'B' gives 'WP; A,
     * B', and an empty array gives 'WP;'.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(this.getName());
        sb.append(";");
        for(int i = 0; i < m_objDefInfo.length; i++) {
            if (i != 0)
                sb.append(",");
            sb.append(" ").append(m_objDefInfo[i].getName());
        }
        return sb.toString();
    }
}
