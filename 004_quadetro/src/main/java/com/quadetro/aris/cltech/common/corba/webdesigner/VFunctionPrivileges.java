package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.portable.IDLEntity;

/**
 * struct contains all information for the privileges of a
 * user.
 *
 */
public final class VFunctionPrivileges implements IDLEntity
{

    /**
     * m_FunctionPrivileges stays null until assigned.
     */
    public VFunctionPrivileges() {
    }

    /**
     * The array reference is stored without copying, so later changes to the caller's array show
     * through.
     */
    public VFunctionPrivileges(boolean m_bIsSystemUser, VFPAssignedOrNot[] m_FunctionPrivileges) {
        this.m_bIsSystemUser = m_bIsSystemUser;
        this.m_FunctionPrivileges = m_FunctionPrivileges;
    }

    /**
     * Equal to the repository id returned by VFunctionPrivilegesHelper.id().
     */
    private final static String _ob_id = "IDL:webdesigner/VFunctionPrivileges:1.0";
    /**
     * <code>true</code> if this user is a system user; <code>false</code> otherwise
     */
    public boolean m_bIsSystemUser;
    /**
     * the function privileges, each marked as assigned or not
     */
    public VFPAssignedOrNot[] m_FunctionPrivileges;
}
