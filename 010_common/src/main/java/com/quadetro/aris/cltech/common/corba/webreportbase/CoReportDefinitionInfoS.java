/*
 * Plain data carrier for one report definition as sent over CORBA. CoReportDefinitionInfoSHelper
 * reads and writes its public fields directly, and CoReportDefinitionInfoSConvertor copies them.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.portable.IDLEntity;

public final class CoReportDefinitionInfoS 
    implements IDLEntity
{
	// data members    
    public int m_nComponentID;
    public String m_sGUID;
    public String m_sLocalizedName;
    public String m_sDescription;
    public CoContextS m_aContext[];
    public int m_nFileType;
    public String m_sMoreInfo[];
    public int m_aSupportedOutputFormats[];
    public int m_nSoftwareComponent;

    // constructors    
    public CoReportDefinitionInfoS()
    {
    }

    /**
     * Stores every argument as given; arrays are kept by reference, so later changes to the
     * caller's arrays show through this object.
     */
    public CoReportDefinitionInfoS(int _m_nComponentID, String _m_sGUID, String _m_sLocalizedName, String _m_sDescription, CoContextS _m_aContext[], int _m_nFileType, String _m_sMoreInfo[], int _m_aSupportedOutputFormats[], int _m_nSoftwareComponent)
    {
        m_nComponentID = _m_nComponentID;
        m_sGUID = _m_sGUID;
        m_sLocalizedName = _m_sLocalizedName;
        m_sDescription = _m_sDescription;
        m_aContext = _m_aContext;
        m_nFileType = _m_nFileType;
        m_sMoreInfo = _m_sMoreInfo;
        m_aSupportedOutputFormats = _m_aSupportedOutputFormats;
        m_nSoftwareComponent = _m_nSoftwareComponent;
    }

    /**
     * Same repository id as CoReportDefinitionInfoSHelper.id(); the two strings must stay equal.
     */
    private static final String _ob_id = "IDL:webreportbase/CoReportDefinitionInfoS:1.0";
}
