package com.quadetro.aris.client.serverproxy.configuration.common;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Class containing a view of combined and static object informations.
 */
public class AGUIDInformation extends AItemWithGUID implements Cloneable
{
	private boolean m_isChecked;


	/**
	 * Constructor. Checked is set to false by default.
	 *  
	 * @param guid the Database key as NUID.
	 * @param sName the name of the object.
	 */
	public AGUIDInformation(IGUID guid, String sName)
	{
		// New entries always start unchecked; only clone can create an entry that is already
		// checked.
		this(guid, sName, false);
	}
    

	/**
	 * Constructor
	 *  
	 * @param guid the Database key as NUID.
	 * @param sName the name of the object.
	 * @param isChecked the checked state of the extended Information class.
	 */
	private AGUIDInformation(IGUID guid,String sName,boolean isChecked)
	{
		super(guid, sName);
		m_isChecked = isChecked;
	}

	
    /**
     * Returns the state checked if true or not if false
     * for the extended Information class.
     * 
     * @return Checked state
     */
	public boolean isChecked()
    {
        return m_isChecked;
    }

	
    /**
     * Sets the state of checked for the extended Information class.
     * 
     * @param isChecked true if selected.
     */
    public void setChecked(boolean isChecked)
    {
    	m_isChecked = isChecked;
    }

    
    /**
     * Deep copy of an array. A null array gives an empty array rather than null, and a null
     * element throws NullPointerException.
     */
    static public AGUIDInformation[] clone(AGUIDInformation[] infos)
    {
    	if(null == infos)
    		return new AGUIDInformation[0];
    	AGUIDInformation[] clone = new AGUIDInformation[infos.length];
    	for(int nerg = 0; nerg < infos.length; nerg++)
    		clone[nerg] = (AGUIDInformation)infos[nerg].clone();
    	return clone;
    }

    
	/**
	 * Returns a clone of this object.
	 * 
	 * @return Clone of this Object.
	 */
	public Object clone()
	{
		// Uses the private constructor so that the checked state is carried over; the public one
		// would reset it to false.
		return new AGUIDInformation(getGuid(), getName(), m_isChecked);
	}

}
