/*
 * Adds four things to a nested VLDAPSettings: a backup server URL, separate search bases for users
 * and for groups, and a flag that disables group mapping. getLDAPSettingsExt returns this type and
 * editLDAPSettingsExt accepts it.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLDAPSettingsExt implements Serializable, ICLObject {

    static final long serialVersionUID = 5101614215772545588L;

    public String _getCLID() {
        return "IDL:webuseradministrator/VLDAPSettingsExt:1.0";
    }

    public VLDAPSettings m_Settings;
    public String m_BackupServerURL;
    public String m_UserSearchBase;
    public String m_UserGroupSearchBase;
    public boolean m_UserGroupMappingDisabled;

    public VLDAPSettingsExt() {}

    public VLDAPSettingsExt(VLDAPSettings m_Settings, String m_BackupServerURL, String m_UserSearchBase, String m_UserGroupSearchBase, boolean m_UserGroupMappingDisabled) {
        // Stores the given VLDAPSettings reference itself, so edits made through either reference
        // change the same object.
        this.m_Settings = m_Settings;
        this.m_BackupServerURL = m_BackupServerURL;
        this.m_UserSearchBase = m_UserSearchBase;
        this.m_UserGroupSearchBase = m_UserGroupSearchBase;
        this.m_UserGroupMappingDisabled = m_UserGroupMappingDisabled;
    }

}
