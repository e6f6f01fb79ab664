package com.quadetro.aris.common.mt.execution;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * A class to store all information about the results of a semantic check, i.e. its name, GUID, description, an
 * error indicator and an array of {@link AMTSemCheckModelInfo} instances.
 * 
 * @see AMTSemCheckModelInfo
 * @see AMTSemCheckItemInfo
 */
public class AMTSemCheckResult
{
    /**
     * Stays null after the no-argument constructor. Only the name, description and detail array
     * get defaults there.
     */
    private IGUID m_SemCheckGuid;
    /**
     * The flag is true when the check failed, so the default false reads as a passed check.
     */
    private boolean m_bSemCheckFailed;
    private String m_sSemCheckName;
    private String m_sSemCheckDescription;
    private AMTSemCheckModelInfo[] m_aDetailInfos;
    
    
    /**
     * Constructor that initializes the members with default values.
     */
    public AMTSemCheckResult()
    {
        m_sSemCheckName = "";
        m_sSemCheckDescription = "";
        // An empty array lets callers iterate the detail infos of a default-built result without a
        // null check.
        m_aDetailInfos = new AMTSemCheckModelInfo[0];
    }
    
    
    /**
     * Creates an instance of {@link AMTSemCheckResult}.
     * 
     * @param semCheckGuid The semantic check GUID.
     * @param bSemCheckFailed Indicator if the semantic check was successful or not.
     * @param sSemCheckName The semantic check name.
     * @param sSemCheckDescription The description of the semantic check.
     * @param aDetailInfos An array of {@link AMTSemCheckModelInfo} instances with detailed results that provide
     *                     information about each model and item which do not meet the requirement of the semantic
     *                     check.
     */
    public AMTSemCheckResult( IGUID semCheckGuid, boolean bSemCheckFailed, String sSemCheckName,
            String sSemCheckDescription, AMTSemCheckModelInfo[] aDetailInfos )
    {
        // The flag is true when the check failed, which is what isSemCheckFailed reports.
        m_SemCheckGuid = semCheckGuid;
        m_bSemCheckFailed = bSemCheckFailed;
        m_sSemCheckName = sSemCheckName;
        m_sSemCheckDescription = sSemCheckDescription;
        // Kept by reference, so later writes by the caller to the array show up in this result.
        m_aDetailInfos = aDetailInfos;
    }
    
    
    /**
     * Get the name of the semantic check.
     * 
     * @return  The semantic check name.
     */
    public String getSemCheckName()
    {
        return m_sSemCheckName;
    }


    /**
     * Set the name of the semantic check.
     *
     * @param  sSemCheckName The semantic check name.
     */
    public void setSemCheckName( String sSemCheckName )
    {
        m_sSemCheckName = sSemCheckName;
    }


    /**
     * Get the description of the semantic check.
     * 
     * @return  The semantic check description.
     */
    public String getSemCheckDescription()
    {
        return m_sSemCheckDescription;
    }


    /**
     * Set the description of the semantic check.
     *
     * @param  sSemCheckDescription The semantic check description.
     */
    public void setSemCheckDescription( String sSemCheckDescription )
    {
        m_sSemCheckDescription = sSemCheckDescription;
    }


    /**
     * Get the detailed information about all models and items which do not meet the requirements of the semantic check.
     * 
     * @return  An array of {@link AMTSemCheckModelInfo} instances, one instance for each model where items do not meet
     * the requirements
     */
    public AMTSemCheckModelInfo[] getDetailInfos()
    {
        // Returns the stored array itself. Changing its elements changes this result.
        return m_aDetailInfos;
    }


    /**
     * Set the detailed information about all models and items which do not meet the requirements of the semantic check.
     *
     * @param  aDetailInfos An array of {@link AMTSemCheckModelInfo} instances, one instance for each model where items
     * do not meet the requirements.
     */
    public void setDetailInfos( AMTSemCheckModelInfo[] aDetailInfos )
    {
        m_aDetailInfos = aDetailInfos;
    }


    /**
     * Get the indicator saying whether the semantic check failed or was successful.
     * 
     * @return  The indicator, <code>true</code> if the semantic check failed.
     */
    public boolean isSemCheckFailed()
    {
        return m_bSemCheckFailed;
    }


    /**
     * Set the indicator saying whether the semantic check failed or was successful.
     *
     * @param  bSemCheckFailed The indicator, should be set to <code>true</code> if the semantic check failed.
     */
    public void setSemCheckFailed( boolean bSemCheckFailed )
    {
        m_bSemCheckFailed = bSemCheckFailed;
    }


    /**
     * Get the semantic check GUID.
     * 
     * @return  The semantic check GUID.
     */
    public IGUID getSemCheckGuid()
    {
        return m_SemCheckGuid;
    }


    /**
     * Set the semantic check GUID.
     *
     * @param  SemCheckGuid The semantic check GUID.
     */
    public void setSemCheckGuid( IGUID SemCheckGuid )
    {
        m_SemCheckGuid = SemCheckGuid;
    }
}
