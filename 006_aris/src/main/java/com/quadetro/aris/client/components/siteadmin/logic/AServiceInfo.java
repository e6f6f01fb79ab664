/*
 * Mutable holder for one service's host, ID, name, type, state and value pairs. AHost fills it
 * from each reported service state. AHost then keys services by type, host ID and ID, so these
 * three values decide whether a refresh reuses an existing service object.
 */
package com.quadetro.aris.client.components.siteadmin.logic;

import com.quadetro.aris.cltech.common.core.adminagent.eServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;

public class AServiceInfo {
	private AHostInfo	m_Host;
	private long		m_ID;
	private String		m_Name;
	private eServiceType	m_Type;
	private eServiceState	m_State;
  /**
   * Stored by reference, as is the host AHostInfo.
   */
  private ValuePair[] m_ValuePairs;

	
	
	public AServiceInfo() {
	}
	
	public void setHost(AHostInfo p_Host) {
		m_Host = p_Host;
	}
	
	public void setID(long p_ID) {
		m_ID = p_ID;
	}
	
	public void setName(String p_Name) {
		m_Name= p_Name;
	}

	public void setType(eServiceType p_Type) {
		m_Type = p_Type;
	}

	public void setState(eServiceState p_State) {
		m_State= p_State;
	}
	
  public void setValuePairs(ValuePair[] valuePairs)
  {
    m_ValuePairs = valuePairs;
  }

	public AHostInfo getHost() {
		return m_Host;
	}
	
	public long getID() {
		return m_ID;
	}
	
	public String getName() {
		return m_Name;
	}

	public eServiceType getType() {
		return m_Type;
	}
		
	public eServiceState getState() {
		return m_State;
	}

  public ValuePair[] getValuePairs() {
    return m_ValuePairs;
  }
}
