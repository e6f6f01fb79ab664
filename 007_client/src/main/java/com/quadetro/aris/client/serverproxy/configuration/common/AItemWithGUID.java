package com.quadetro.aris.client.serverproxy.configuration.common;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Class to manage objects together with major information like name and GUID.
 * The objects are cloneable and comparable.
 *
 */
public class AItemWithGUID 
	implements Cloneable, Comparable
{
	private IGUID m_guid;
	private String m_sName;
	
	
	/**
	 * Instantiate the object.
	 * 
	 * @param guid GUID of the object.
	 * @param sName name of the object.
	 */
	public AItemWithGUID(IGUID guid,
						 String sName
						)
	{
		m_guid=guid;
		m_sName=sName;
	}//(IGUID, String)
	
	
	/**
	 * Get the GUID of the object.
	 * 
	 * @return GUID of the object.
	 */
	public IGUID getGuid()
	{
		return m_guid;
	}//getGuid()
	
	
	/**
	 * Get the name of the object.
	 * 
	 * @return the name.
	 */
	public String getName()
	{
		return m_sName;
	}//getName()
	
	
	/*
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		return m_sName;
	}//toString()
	
	
	/*
	 * @see java.lang.Object#clone()
	 */
	public Object clone()
	{
		// The copy is a new item holding the same GUID and name references as this one; it is not
		// created through super.clone().
		return new AItemWithGUID(getGuid(), getName());
	}//clone()

	
	/**
	 * Compare to an object. The objects are sorted by name ignoring upper/lower case.
	 * 
	 * @param o object to compare to.
	 * @return negative, 0, positive according to this object < equal > o.
	 */
	public int compareTo(Object o)
	{
		// Any argument that is not an AItemWithGUID, null included, falls through to the
		// IllegalArgumentException below.
		if (o instanceof AItemWithGUID)
		{
			AItemWithGUID itemToCompare = (AItemWithGUID)o;
			// Ordering uses the name only, ignoring case, so items with different GUIDs compare as
			// 0 when their names match. A null name throws NullPointerException here.
			return getName().compareToIgnoreCase(itemToCompare.getName());
		}//if
		
		// Illegal argument!!
		throw new IllegalArgumentException();
	}//compareTo(Object)

	/**
	 * Validates whether the object is equal to an other. The object
	 * is supposed to be equal if they have the same GUID.
	 * 
	 * @param o the object to check equality for.
	 */
	public boolean equals(Object o)
	{
		if (o instanceof AItemWithGUID)
		{
			AItemWithGUID otherItem = (AItemWithGUID)o;
			// Equality depends on the GUID alone. A null GUID on this item throws
			// NullPointerException.
			return getGuid().equals(otherItem.getGuid());
		}//if
		
		return false;
	}//equals(Object)

	/*
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		return (getGuid() == null) ? 0 : getGuid().hashCode();
	}//hashCode()

	
}
