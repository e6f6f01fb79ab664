package com.quadetro.aris.client.serverproxy.configuration.common;

/**
 * This class is the content of the font information object of
 * the filter configuration.
 */
public class AFontInformationData  implements IFontInformation
{
	/**
	 * Stores NUID, name and font properties of an object pair.
	 */
	private AFontItemWithGUID[] m_Info;


	/**
	 * Constructor
	 * 
	 * @param Information the object pair of NUID, the name and the font properties 
	 */
	public AFontInformationData(AFontItemWithGUID[] Information)
	{
		// The array reference is stored as given, not copied, so later changes by the caller show
		// through here.
		this.setInfo(Information);
	}

	
    /**
     * Return the NUID, name and font properties of an object pair.
     * 
     * @return the object pair of NUID, name and the font properties 
     */
	public AFontItemWithGUID[] getInfo()
	{
		return m_Info;
	}


    /**
     * Set the NUID, name and the font properties of an object pair.
     * 
     * @param Info the object pair of NUID, name and the font properties
     */
	public void setInfo(AFontItemWithGUID[] Info)
	{
		// Accepts null and keeps the caller's array without copying it.
		this.m_Info = Info;
	}

}
