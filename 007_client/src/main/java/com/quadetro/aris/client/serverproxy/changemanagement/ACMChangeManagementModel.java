/*
 * Holds the editable change management attributes of one node and maps the typed getters and
 * setters onto numeric attribute keys in the inherited m_Data store. Status is stored as an int
 * and translated to and from display strings through the shared ACMInformation, which also
 * supplies user names and the permission flag. The done flag is kept only in this object;
 * ACMComponentProxy sends it separately when the attributes are written back.
 */
package com.quadetro.aris.client.serverproxy.changemanagement;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.datatypes.ADate;

public class ACMChangeManagementModel extends ACMBaseModel implements ICMModel
{
	private INodeId m_nodeId;
	private boolean m_bDone;
	private ACMInformation m_CMInformation;

	public ACMChangeManagementModel(ACMAttr[] attributes, ALanguageInformation languageInformation, INodeId nodeId, AID modelLanguageIndependantId, ACMInformation cmInformation)
	{
		// The parent id wraps a VNodeId created from nodeId, and ACMComponentProxy sends
		// getParentId().getId() to the server. getNodeId returns the original INodeId, which is
		// used for the session lookup.
		super(attributes, languageInformation, new AID(ANodeIdFactory.createVNodeId(nodeId)), modelLanguageIndependantId);
		m_bDone = false;
		m_nodeId = nodeId;
		m_CMInformation = cmInformation;
	}

	@Override
	public INodeId getNodeId()
	{
		return m_nodeId;
	}

	public String getProposal()
	{
		return m_Data.getAttrText(1427);
	}

	public String getMeasure()
	{
		return m_Data.getAttrText(1425);
	}

	public String getNotes()
	{
		return m_Data.getAttrText(1429);
	}

	// an unset priority (-1) is reported as 0
	public int getPriority()
	{
		// Example: a stored 5 returns 5 and a stored -1 returns 0, so callers cannot tell an unset
		// priority from a real 0.
		return m_Data.getAttrInt(1423) == -1 ? 0 : m_Data.getAttrInt(1423);
	}

	public String getStatus()
	{
		return m_CMInformation.getStatusString(m_Data.getAttrInt(1422));
	}

	/**
	 * Reads key 1426, the same key that setUserName writes.
	 */
	public String getResponsable()
	{
		return m_Data.getAttrText(1426);
	}

	public ADate getDeadline()
	{
		return m_Data.getAttrDate(1424);
	}

	public void removeDeadLine()
	{
		m_Data.removeAttr(1424);
	}

	public void setProposal(String s)
	{
		m_Data.setAttrText(1427, s);
	}

	public void setMeasure(String s)
	{
		m_Data.setAttrText(1425, s);
	}

	public void setNotes(String s)
	{
		m_Data.setAttrText(1429, s);
	}

	public void setCurrentLanguage(ACMLanguage acmlanguage)
	{
		m_Data.setCurrentLanguage(acmlanguage);
	}

	public void setStatus(String status)
	{
		// The string is converted to the int code by m_CMInformation before it is stored, so only
		// its numeric form is kept in m_Data.
		int statusint = m_CMInformation.getStatusInt(status);
		m_Data.setAttrInt(1422, statusint);
	}

	public void setPriority(int p)
	{
		m_Data.setAttrInt(1423, p);
	}

	public void setUserName(String s)
	{
		m_Data.setAttrText(1426, s);
	}

	public void setDeadline(ADate adate)
	{
		m_Data.setAttrDate(1424, adate);
	}

	@Override
	public ACMLanguage getCurrentLanguage()
	{
		return m_Data.getCurrentLanguage();
	}

	@Override
	public String[] getStatusStrings()
	{
		return m_CMInformation.getStatusStrings();
	}

	public String[] getUserNames()
	{
		return m_CMInformation.getUserNames();
	}

	@Override
	public boolean hasChangeManagementPermission()
	{
		return m_CMInformation.hasChangeManagementPermission();
	}

	public void setDone(boolean bDone)
	{
		m_bDone = bDone;
	}

	public boolean getDone()
	{
		return m_bDone;
	}

	/**
	 * Package-private: ACMComponentProxy converts these with
	 * AServerToClientAdapter.transformServer before sending them to the server.
	 */
	ACMAttr[] getAttributes()
	{
		return m_Data.getAttributes();
	}
}
