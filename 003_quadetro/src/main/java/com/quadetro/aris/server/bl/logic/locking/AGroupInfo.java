/*
 * Value object describing a group by its OID, parent OID and name. The constructor rejects a null
 * group OID or name and stores the runtime's NULL OID for a null parent, and no setters exist, so
 * all three fields stay non-null and equals and hashCode compare all of them.
 */
package com.quadetro.aris.server.bl.logic.locking;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.locking.logic.AParameterChecker;
import com.quadetro.aris.server.common.AServerRuntime;

public final class AGroupInfo
{
	private IOID m_groupOID;
	private IOID m_parentOID;
	private String m_name;

	/**
	 * 
	 * @param aGroupOID
	 * @param aParentOID
	 *            if this parameter is passed a <code>null</code> value the field is automatically filled with the NULL OID
	 * @param aName
	 */
	public AGroupInfo(IOID aGroupOID, IOID aParentOID, String aName)
	{
		AParameterChecker.checkNull(aGroupOID, "p_groupOID");
		AParameterChecker.checkNull(aName, "p_name");
		m_groupOID = aGroupOID;
		// Passing null or the NULL OID yields equal parents, so two such entries compare equal
		// when group and name also match.
		m_parentOID = aParentOID == null ? AServerRuntime.theInstance().getOIDFactory().getNULLOID() : aParentOID;
		m_name = aName;
	}

	public IOID getGroupOID()
	{
		return m_groupOID;
	}

	public IOID getParentOID()
	{
		return m_parentOID;
	}

	public String getName()
	{
		return m_name;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		AGroupInfo aGroupInfo = (AGroupInfo) o;

		if (m_groupOID != null ? !m_groupOID.equals(aGroupInfo.m_groupOID) : aGroupInfo.m_groupOID != null)
			return false;
		if (m_name != null ? !m_name.equals(aGroupInfo.m_name) : aGroupInfo.m_name != null)
			return false;
		if (m_parentOID != null ? !m_parentOID.equals(aGroupInfo.m_parentOID) : aGroupInfo.m_parentOID != null)
			return false;

		return true;
	}

	@Override
	public int hashCode()
	{
		int result;
		result = (m_groupOID != null ? m_groupOID.hashCode() : 0);
		// Example: hashes 1, 2 and 3 for group, parent and name give (1*29+2)*29+3 = 902.
		result = 29 * result + (m_parentOID != null ? m_parentOID.hashCode() : 0);
		result = 29 * result + (m_name != null ? m_name.hashCode() : 0);
		return result;
	}
}
