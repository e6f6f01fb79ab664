/*
 * Wraps a single string key that callers can set at construction or later.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.manager;

public class AKey
{
	/**
	 * Starts as an empty string; a null argument to either setter is stored as given.
	 */
	String m_sKey = "";

	public AKey() {
		
	}
	
	public AKey(String sKey){
		m_sKey = sKey;
	}

	public String getKey() {
		return m_sKey;
	}

	public void setKey(String sKey) {
		this.m_sKey = sKey;
	}
}
