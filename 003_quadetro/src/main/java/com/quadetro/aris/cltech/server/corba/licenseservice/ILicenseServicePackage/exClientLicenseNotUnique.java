/*
 * CORBA user exception carrying one public string, m_sNotUniqueKey. Each constructor passes the
 * helper's repository ID to the superclass as the message: the two-argument form appends a space
 * and the reason, and the key-only form stores the key without changing the message.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public final class exClientLicenseNotUnique extends org.omg.CORBA.UserException
{
    private static final String _ob_id = "IDL:licenseservice/ILicenseService/exClientLicenseNotUnique:1.0";
    public String m_sNotUniqueKey;

    public exClientLicenseNotUnique()
    {
        super(exClientLicenseNotUniqueHelper.id());
    }
    public exClientLicenseNotUnique(String m_sNotUniqueKey)
    {
        super(exClientLicenseNotUniqueHelper.id());
        this.m_sNotUniqueKey = m_sNotUniqueKey;
    }
    public exClientLicenseNotUnique(String reason, String m_sNotUniqueKey)
    {
        super(exClientLicenseNotUniqueHelper.id() + " " + reason);
        this.m_sNotUniqueKey = m_sNotUniqueKey;
    }
}
