package com.quadetro.aris.client.serverproxy.configuration.common;

/**
 * This class is the content of the filter information object of
 * the filter configuration.
 */
public class AFilterInformationData implements IFilterInformation
{
	/**
	 * Stores NUID and name of an object combined with a boolean flag.
	 */
	private AGUIDInformation[] m_Info;


	/**
	 * Constructor
	 * 
	 * @param Information the object pair of NUID and the name 
	 */
	public AFilterInformationData(AGUIDInformation[] Information)
	{
		// The array reference is stored as given, not copied, so later changes by the caller show
		// through here.
		this.setInfo(Information);
	}

	
    /**
     * Return the NUID and name of an object combined with a boolean flag for 
     * the allocation state.
     * 
     * @return the object pair of NUID, name and the allocation state flag 
     */
	public AGUIDInformation[] getInfo()
	{
		// Returns the stored array itself; callers that change its elements change this object.
		return m_Info;
	}


    /**
     * Set the NUID and name of an object combined with a boolean flag for 
     * the allocation state.
     * 
     * @param Info the object pair of NUID and the name 
     */
	public void setInfo(AGUIDInformation[] Info)
	{
		// Accepts null and keeps the caller's array without copying it.
		this.m_Info = Info;
	}

}
