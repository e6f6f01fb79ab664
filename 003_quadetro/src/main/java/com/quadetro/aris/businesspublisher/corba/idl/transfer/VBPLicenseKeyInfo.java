/*
 * IDL struct wrapping one license key string, which VBPLicenseKeyInfoHelper sends as a CORBA
 * wstring.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.portable.IDLEntity;

final public class VBPLicenseKeyInfo implements IDLEntity {
    public String m_LicenseKey;

    public VBPLicenseKeyInfo() {
    }

    public VBPLicenseKeyInfo(String m_LicenseKey) {
        this.m_LicenseKey = m_LicenseKey;
    }

    /**
     * Repository id, same as VBPLicenseKeyInfoHelper.id.
     */
    private static final String _ob_id = "IDL:transfer/VBPLicenseKeyInfo:1.0";
}
