package com.quadetro.aris.client.common.externalidentityservice.importing.actioninput;

import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPInfo;

/**
 * Standard implementation of EIS import information.
 */
public class IEISImportInfoImpl implements IEISImportInfo {

    private final VLDAPInfo m_eisObject;
    private final boolean m_bCanImportObject;
    private final String m_strInvalidObjectReason;

    /**
     * Constructs a new instance of IEISImportInfoImpl
     * which represents an external LDAP object which can be imported 
     *
     * @param eisObject
     */
    public IEISImportInfoImpl(
            VLDAPInfo eisObject) {
        // Importable entries carry no reason, so getInvalidObjectReason() returns null for them.
        this(eisObject, true, null);
    }

    /**
     * Constructs a new instance of IEISImportInfoImpl
     * which represents an external LDAP object which can be imported or not
     * and the reason why it cannot be imported.
     *
     * @param eisObject
     * @param bCanImportObject
     * @param strInvalidObjectReason
     */
    public IEISImportInfoImpl(
            VLDAPInfo eisObject,
            boolean bCanImportObject,
            String strInvalidObjectReason) {

        m_eisObject = eisObject;
        m_bCanImportObject = bCanImportObject;
        m_strInvalidObjectReason = strInvalidObjectReason;
    }

    @Override
    public VLDAPInfo getEISObjectInfo() {
        return m_eisObject;
    }

    @Override
    public boolean canImportObject() {
        return m_bCanImportObject;
    }

    @Override
    public String getInvalidObjectReason() {
        return m_strInvalidObjectReason;
    }

    @Override
    public int hashCode() {
        // Sums the hashes of the same four fields equals() compares, so equal infos hash alike.
        // All four fields must be non-null, or this throws NullPointerException.
        return m_eisObject.m_ARISName.hashCode() +
                        m_eisObject.m_Cn.hashCode() +
                        m_eisObject.m_DistinguishedName.hashCode() +
                        m_eisObject.m_UniqueVal.hashCode();
    }

    @Override
    public boolean equals(Object other) {

        // Only the wrapped object's four fields count; the importable flag and reason are ignored,
        // so an importable and a non-importable info for the same object are equal.
        if (!(other instanceof IEISImportInfo)) {
            return false;
        }
        IEISImportInfo otherInfo = (IEISImportInfo) other;
        // Comparison is case-sensitive here, unlike the name and unique value checks of the user
        // import.
        return m_eisObject.m_ARISName.equals(otherInfo.getEISObjectInfo().m_ARISName) &&
                m_eisObject.m_Cn.equals(otherInfo.getEISObjectInfo().m_Cn) &&
                m_eisObject.m_DistinguishedName.equals(otherInfo.getEISObjectInfo().m_DistinguishedName) &&
                m_eisObject.m_UniqueVal.equals(otherInfo.getEISObjectInfo().m_UniqueVal);
    }

}
