package com.quadetro.aris.client.serverproxy.semanticcheck.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.utils.text.ATextHelper;

/**
 * This class represents the minimal profile.
 *
 */
public class AMinimalProfile implements Comparable
{
	/**
	 * The internal data storing object
	 */
	private CoMinimalProfile m_profile;
	
	/**
	 * Creates a profile presentation object
	 * @param profile the serialized profile
	 */
	AMinimalProfile(CoMinimalProfile profile)
	{
		m_profile = profile;
	}
	
	/**
	 * Creates an AMinimalProfile array from a CoMinimalProfile array 
	 * @param profileCO the CO-Array of CoMinimalProfile
	 * @return a AMinimalProfile-Array
	 */
	static AMinimalProfile[] fromCO(CoMinimalProfile[] profileCO)
	{
		// The result has the same length and order as the input. An empty input gives an empty
		// array.
		AMinimalProfile[] profileAA = new AMinimalProfile[profileCO.length];
		
		for (int i=0;i<profileCO.length;i++)
		{
			profileAA[i] = new AMinimalProfile(profileCO[i]);
		}
		
		return profileAA;
	}
		
	/**
	 * Returns the GUID of the profile.
	 * @return  the GUID
	 */
	public IGUID getGUID()
	{
		// Each call builds a new GUID object from the stored string through the client's GUID
		// factory.
		return AClientRuntime.theInstance().getGUIDFactory().createGUID(m_profile.sGUID);
	}
	
	/**
	 * Returns the item kinds this profile applies to.
	 * @return An array of item kinds.
	 */
	public int[] getItemKinds()
	{
		return m_profile.aItemKinds;
	}
	
	/**
	 * Returns the name of the profile.
	 * @return The name of the profile.
	 */
	public String getName()
	{
		return m_profile.sName;	
	}
	
	/**
	 * Returns the description of the profile.
	 * @return The description of the profile.
	 */
	public String getDescription()
	{
		return m_profile.sDescription;
	}

	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object o)
	{
		AMinimalProfile other = (AMinimalProfile)o;
		// Profiles are ordered by name only, using the shared string comparator. Passing an object
		// that is not an AMinimalProfile throws ClassCastException.
		return ATextHelper.getStringComparator().compare(getName(), other.getName());
	}	
}
