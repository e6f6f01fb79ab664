/*
 * Describes one LDAP entry by its distinguished name, common name, a uniqueness value and a
 * matching name on the application side. The browse and search calls return arrays of it.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLDAPInfo implements Serializable, ICLObject {

    static final long serialVersionUID = 7111392528560971921L;

    public String _getCLID() {
        return "IDL:webuseradministrator/VLDAPInfo:1.0";
    }

    public String m_DistinguishedName;
    public String m_Cn;
    public String m_UniqueVal;
    public String m_ARISName;

    public VLDAPInfo() {}

    /**
     * Stores the arguments in declaration order; no field is checked for null.
     */
    public VLDAPInfo(String m_DistinguishedName, String m_Cn, String m_UniqueVal, String m_ARISName) {
        this.m_DistinguishedName = m_DistinguishedName;
        this.m_Cn = m_Cn;
        this.m_UniqueVal = m_UniqueVal;
        this.m_ARISName = m_ARISName;
    }

}
