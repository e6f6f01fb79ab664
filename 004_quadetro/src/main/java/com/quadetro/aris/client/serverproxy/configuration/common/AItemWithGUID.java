package com.quadetro.aris.client.serverproxy.configuration.common;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * This class is a database key with name.
 */
public class AItemWithGUID implements Cloneable, Comparable
{
	private IGUID m_guid;
	private String m_sName;
	
	
	/**
	 * Constructor
	 *  
	 * @param guid the Database key as NUID.
	 * @param sName the name of the object.
	 */
	public AItemWithGUID(IGUID guid, String sName)
	{
		// Neither value is checked. equals needs a non-null key and compareTo needs a non-null
		// name.
		m_guid = guid;
		m_sName = sName;
	}

	
    /**
     * Returns the NUID for this object.
     * 
     * @return Database NUID.
     */
	public IGUID getGuid()
    {
        return m_guid;
    }


    /**
     * Returns the name of this object.
     * 
     * @return name of this object.
     */
    public String getName()
    {
        return m_sName;
    }
	

	public String toString()
	{
		// Shows the name alone, which may be null.
		return m_sName;
	}

	
	/**
	 * Returns a clone of this object.
	 * 
	 * @return Clone of this Object.
	 */
	public Object clone()
	{
		return new AItemWithGUID(getGuid(), getName());
	}


    /**
     * Compares this object for order by name, ignoring case.
     * Returns a negative integer, zero,
     * or a positive integer as this object is
     * less than, equal to, or greater than the specified object.
     * 
     * @param o another AItemWithGUID
     * @return negative integer, zero or positive integer.
     */
    public int compareTo(Object o)
    {
        // Only AItemWithGUID instances can be compared; anything else, including null, throws
        // IllegalArgumentException.
        if(!(o instanceof AItemWithGUID))
            throw new IllegalArgumentException();
    	AItemWithGUID obj = (AItemWithGUID)o;
		// Case is ignored, so "abc" and "ABC" compare as 0 even when their keys differ.
		return getName().compareToIgnoreCase(obj.getName());
    }

    
    public boolean equals(Object o)
    {
        // Equality rests on the key alone; names are not compared.
        if (o instanceof AItemWithGUID)
            return getGuid().equals(((AItemWithGUID) o).getGuid()); 
        return false;
    }

    
    public int hashCode()
    {
        // Built from the key alone, as equals is.
        return (getGuid() == null) ? 0 : getGuid().hashCode();
    }
}
