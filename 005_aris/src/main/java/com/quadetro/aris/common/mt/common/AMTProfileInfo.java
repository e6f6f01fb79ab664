package com.quadetro.aris.common.mt.common;

import com.quadetro.aris.common.datatypes.IGUID;

import java.util.HashMap;

/**
 * This class represents the descriptive portion of
 * a profile (name, description, guid).
 * 
 */

public class AMTProfileInfo extends AMTLocalizableElement
{
	private IGUID m_Guid;				// the profile ID
	private IGUID m_ProfileModelGuid;	// the transformation profile model ID
	private boolean m_bIsDefault; 		// defines whether this profile is the default one in its context

	/**
	 * Leaves both GUIDs null and the default flag false.
	 */
	public AMTProfileInfo(HashMap<Integer, AMTNameAndDescription> mapLocalizedData) 
	{
		super(mapLocalizedData);		
	}
	
	public AMTProfileInfo(HashMap<Integer, AMTNameAndDescription> mapLocalizedData, IGUID guid, IGUID profileModelGuid, boolean bIsDefault) 
	{
		super(mapLocalizedData);
		m_Guid = guid;
		m_ProfileModelGuid = profileModelGuid;
		m_bIsDefault = bIsDefault;
	}

	public void setIsDefault(boolean bIsDefault)
	{
		m_bIsDefault = bIsDefault;
	}
	
	public void setGuid(IGUID guid)
	{
		m_Guid = guid;
	}
	
	public void setProfileModelGuid(IGUID profileModelGuid)
	{
		m_ProfileModelGuid = profileModelGuid;
	}
	
	public IGUID getGuid()
	{
		return m_Guid;
	}
	
	public IGUID getProfileModelGuid()
	{
		return m_ProfileModelGuid;
	}
	
	public boolean isDefault()
	{
		return m_bIsDefault;
	}
	
	/**
	 * Equal when the profile GUIDs match and the default flags agree. Localized data and the
	 * profile model GUID are ignored.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if(obj instanceof AMTProfileInfo)
		{
			AMTProfileInfo tobj = (AMTProfileInfo)obj;
			// A profile without a GUID matches only another profile without a GUID.
			if((tobj.getGuid() == null ? getGuid() == null : tobj.getGuid().equals(getGuid())) &&
				tobj.isDefault() == isDefault())
			{
					return true;
			}
		}
		return false;
	}
}
