/*
 * Plain CORBA struct holding a provider's name, id and configuration name as strings, plus an
 * array of provider properties. Its public fields are read and written directly by
 * VDMSProviderHelper and VDMSProviderConvertor.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

import org.omg.CORBA.portable.IDLEntity;

public final class VDMSProvider implements IDLEntity
{
    public java.lang.String m_providerName;

    public java.lang.String m_providerID;

    public java.lang.String m_configurationName;

    public VDMSProviderProperty[] m_providerPropList;

    /**
     * Repository id for this struct; it matches the string returned by VDMSProviderHelper.id().
     */
    private static final String _ob_id = "IDL:dmsintegration/VDMSProvider:1.0";

    public VDMSProvider()
    {
    } // ctor

    /**
     * Stores the given references as they are; the property array is not copied, so the caller and
     * this struct share it.
     */
    public VDMSProvider(java.lang.String _m_providerName, java.lang.String _m_providerID, java.lang.String _m_configurationName, VDMSProviderProperty[] _m_providerPropList)
    {
        m_providerName = _m_providerName;
        m_providerID = _m_providerID;
        m_configurationName = _m_configurationName;
        m_providerPropList = _m_providerPropList;
    } // ctor

} // class VDMSProvider
