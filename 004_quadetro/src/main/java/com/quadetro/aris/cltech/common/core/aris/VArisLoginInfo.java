/*
 * Serializable login request: database name, user name, one filter GUID, database language id, a
 * filter GUID list and raw user token bytes, all in public mutable fields.
 */
package com.quadetro.aris.cltech.common.core.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class VArisLoginInfo implements java.io.Serializable, ICLObject {

    static final long serialVersionUID = -8810212750706476601L;

    public VArisLoginInfo() {
    }

    /**
     * Stores each argument as given, so both arrays stay shared with the caller and later changes
     * show through.
     */
    public VArisLoginInfo(String m_DatabaseName, String m_UserName, VGUID m_Filter, int m_DbLanguageID, VGUID[] m_listFilterGuid, byte[] m_UserToken) {
        this.m_DatabaseName = m_DatabaseName;
        this.m_UserName = m_UserName;
        this.m_Filter = m_Filter;
        this.m_DbLanguageID = m_DbLanguageID;
        this.m_listFilterGuid = m_listFilterGuid;
        this.m_UserToken = m_UserToken;
    }

    /**
     * Returns a fixed type identifier string, the same for every instance.
     */
    public String _getCLID() {
        return "IDL:aris/VArisLoginInfo:1.0";
    }

    public String m_DatabaseName;
    public String m_UserName;
    public VGUID m_Filter;
    public int m_DbLanguageID;
    public VGUID[] m_listFilterGuid;
    public byte[] m_UserToken;
}
