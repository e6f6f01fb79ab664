package com.quadetro.aris.common.mt.execution;

import com.quadetro.aris.common.datatypes.IOID;

/**
 * A class to store information about failed instances of items that belong to a certain model: the model name, its ID
 * in the repository and an array of {@link AMTSemCheckItemInfo} instances to provide information about each item
 * that did not meet the requirements of the semantic check.
 * 
 * @see AMTSemCheckItemInfo
 * @see AMTSemCheckResult
 */
public class AMTSemCheckModelInfo
{
    private String m_sModelName;
    private IOID m_ModelOid;
    /**
     * After the no-argument constructor this is an empty array, never null. The other constructor
     * and the setter store whatever array they get, null included.
     */
    private AMTSemCheckItemInfo[] m_aItemInfos;
    
    
    /**
     * Constructor that initializes the members with default values.
     */
    public AMTSemCheckModelInfo()
    {
        m_sModelName = "";
        m_ModelOid = null;
        // A zero-length array means no failed items and lets callers loop without a null check.
        m_aItemInfos = new AMTSemCheckItemInfo[0];
    }
      
    
    /**
     * Creates an instance of {@link AMTSemCheckModelInfo}.
     * 
     * @param sModelName The technical name of the model.
     * @param modelOid The model ID in the repository.
     * @param aItemInfos An array of {@link AMTSemCheckItemInfo} instances, one for each item that does not meet the
     *                   requirements of the semantic check.
     */
    public AMTSemCheckModelInfo( String sModelName, IOID modelOid, AMTSemCheckItemInfo[] aItemInfos )
    {
        m_sModelName = sModelName;
        m_ModelOid = modelOid;
        // Kept by reference, so later writes by the caller to the array show up here.
        m_aItemInfos = aItemInfos;
    }
    
    
    /**
     * Get the technical name of the model.
     * 
     * @return  The model name.
     */
    public String getModelName()
    {
        return m_sModelName;
    }

    
    /**
     * Set the technical name of the model.
     *
     * @param  sModelname The model name.
     */
    public void setModelName( String sModelname )
    {
        m_sModelName = sModelname;
    }

    
    /**
     * Get the model ID in the repository.
     * 
     * @return  The model ID.
     */
    public IOID getModelOid()
    {
        return m_ModelOid;
    }

    
    /**
     * Set the model ID in the repository.
     *
     * @param  ModelOid The model ID.
     */
    public void setModelOid( IOID ModelOid )
    {
        m_ModelOid = ModelOid;
    }

    
    /**
     * Get the information about all items that do not meet the semantic check requirements.
     * 
     * @return  An array of {@link AMTSemCheckItemInfo} instances, one for each item.
     */
    public AMTSemCheckItemInfo[] getItemInfos()
    {
        // Returns the stored array itself. Writing into it changes this object's content.
        return m_aItemInfos;
    }

    
    /**
     * Set the information about all items that do not meet the semantic check requirements.
     *
     * @param  aItemInfos The information about the items in the form of an array of {@link AMTSemCheckItemInfo}
     * instances, one instance for each item.
     */
    public void setItemInfos( AMTSemCheckItemInfo[] aItemInfos )
    {
        m_aItemInfos = aItemInfos;
    }
}
