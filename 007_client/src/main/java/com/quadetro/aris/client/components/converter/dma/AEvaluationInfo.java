package com.quadetro.aris.client.components.converter.dma;

/**
 * Implementation for IEvaluationInfo.
 */
public class AEvaluationInfo
		implements	IEvaluationInfo
{
	/* Member */
	private final String m_strID;
	private final String m_strName;
	private final String	m_guid;
	private final int	m_evalKind;
	
	/**
	 * Constructor
	 * @param strName Name of the evaluation info
	 * @param strID unique ID
	 */
	public	AEvaluationInfo(String strName, String strID, int evalKind)
	{
		m_strName = strName;
		m_strID = strID;
		m_evalKind	= evalKind;
		// The GUID is derived once here. Equality and hashing use only the GUID, so the name, the
		// kind and the part before the first '/' do not matter: "A/X" and "b/x" are equal.
		m_guid = AEvaluationCommonHelper.extractGUID(
				strID);
	}
	
	/**
	 * Returns the ID for this evaluation.
	 * @return ID for the evaluation referenced by this object
	 */
	@Override
	public String getID()
	{
		return m_strID;
	}

	/**
	 * implements the function <code>getName</code> in <code>IEvaluationInfo</code>
	 */
	@Override
	public	String getName()
	{
		return m_strName;
	}

	@Override
	public int getKind()
	{
		return m_evalKind;
	}

	/**
	 * function for hashing the object, consistent with the GUID based equals
	 */
	@Override
	public	int	hashCode()
	{
		int hash = 0;
		for(int i = 0; i < m_guid.length(); i++)
		{
			hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(m_guid.charAt(i)));
		}
		return hash;
	}

	/**
	 * Compares the given Object to this.
	 */
	@Override
	public	boolean	equals(Object compareWith)
	{
		// Only AEvaluationInfo and its subclasses can be equal, so an AProfileEvaluationInfo
		// equals a plain info with the same GUID.
		if(!(compareWith instanceof AEvaluationInfo))
		{
			return false;
		}
		AEvaluationInfo compareToEI = (AEvaluationInfo)compareWith;
		return m_guid.equalsIgnoreCase(compareToEI.m_guid);
	}
}
