package com.quadetro.aris.common.mt.common;

import java.util.HashMap;

/**
 * This class represents the base information about a transformation
 * rule; this includes:
 * - name, description
 * - ID
 * - target and context model types
 * - associated profile objects (according to this transformation rule).
 * 
 *
 */

public class AMTTransformationInfo extends AMTLocalizableElement 
{
	private AMTTransformationID m_TransformationID;		// a composite ID
	private String m_sTargetModelTypes;					// comma delimited string, combination of element types
	private String m_sContextModelTypes;					// comma delimited string, combination of element types
	private AMTProfileInfo[] m_Profiles;						// an array of containing profile objects

	/**
	 * Sets only the localized data. The ID, model types and profiles stay null until their setters
	 * run.
	 */
	public AMTTransformationInfo(HashMap<Integer, AMTNameAndDescription> mapLocalizedData) 
	{
		super(mapLocalizedData);		
	}
	
	public AMTTransformationID getTransformationID()
	{
		return m_TransformationID;
	}
	
	public void setTransformationID(AMTTransformationID transformationID)
	{
		m_TransformationID = transformationID;
	}
	
	public String getTargetModelTypes()
	{
		return m_sTargetModelTypes;
	}
	
	public void setTargetModelTypes(String sTargetModelTypes)
	{
		m_sTargetModelTypes = sTargetModelTypes;
	}
	
	public String getContextModelTypes()
	{
		return m_sContextModelTypes;
	}
	
	public void setContextModelTypes(String sContextModelTypes)
	{
		m_sContextModelTypes = sContextModelTypes;
	}
	
	public AMTProfileInfo[] getProfiles()
	{
		return m_Profiles;
	}
	
	/**
	 * The array is stored as given, so the caller and this object share it.
	 */
	public void setProfiles(AMTProfileInfo[] profiles)
	{
		m_Profiles = profiles;
	}
}
