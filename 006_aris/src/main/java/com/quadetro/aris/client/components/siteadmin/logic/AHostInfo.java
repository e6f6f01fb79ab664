/*
 * Mutable holder for one host's ID, name, IP address, OS data and service list. AHost overwrites
 * its fields from the system state on each service refresh. Each AServiceInfo references the same
 * instance as its host, so changes show through all of them.
 */
package com.quadetro.aris.client.components.siteadmin.logic;

import java.util.ArrayList;

public class AHostInfo {
	private long		m_ID;
	private String		m_Name;
	private String		m_IPAddress;
	private String		m_OSName;
	private String		m_OSVersion;
	/**
	 * Stored by reference. AHost.getServiceStates iterates this list directly.
	 */
	private ArrayList	m_Services;
	
	
	public AHostInfo() {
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
	
}
