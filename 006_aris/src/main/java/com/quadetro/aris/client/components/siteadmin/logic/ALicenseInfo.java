/*
 * Service info that also carries host-style fields: IP address, OS name and version, and a service
 * list. It overrides getID, getName, setID, setName and the value-pair accessors with its own
 * fields, so calls through an AServiceInfo reference read and write these fields. Host, type and
 * state still come from AServiceInfo.
 */
package com.quadetro.aris.client.components.siteadmin.logic;

import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;

import java.util.ArrayList;

public class ALicenseInfo extends AServiceInfo {
	/**
	 * This field is separate from AServiceInfo's private m_ID. Only the overriding accessors here
	 * reach it.
	 */
	private long		m_ID;
	private String		m_Name;
	private String		m_IPAddress;
	private String		m_OSName;
	private String		m_OSVersion;
	private ArrayList	m_Services;
	private ValuePair[] m_ValuePairs;
	
	
	public ALicenseInfo() {
	}
	
	public long getID() {
		return m_ID;
	}
	
	public void setID(long ID) {
		m_ID = ID;
	}
	
	public String getName() {
		return m_Name;
	}
	
	public void setName(String name) {
		this.m_Name = name;
	}
	
	public String getIPAddress() {
		return m_IPAddress;
	}
	
	public void setIPAddress(String ipAddress) {
		this.m_IPAddress = ipAddress;
	}
	
	public String getOSName() {
		return m_OSName;
	}
	
	public void setOSName(String osName) {
		this.m_OSName = osName;
	}
	
	public String getOSVersion() {
		return m_OSVersion;
	}
	
	public void setOSVersion(String osVersion) {
		this.m_OSVersion = osVersion;
	}
	
	public void setServiceList(ArrayList p_Services) {
		this.m_Services = p_Services;
	}
	
	public ArrayList getServiceList() {
		return m_Services;
	}

	// from AServiceInfo
	public void setValuePairs(ValuePair[] valuePairs) {
		this.m_ValuePairs = valuePairs;
	}
	
	// from AServiceInfo
	public ValuePair[] getValuePairs() {
		return m_ValuePairs;
	}
	
}
