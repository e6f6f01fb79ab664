/*
 * Holds one system role as a pair of type and description strings, both set once by the
 * constructor and only read afterwards.
 */
package com.quadetro.aris.client.components.connectivity.logic;

public class ASystemRole {	
	/**
	 * Stored exactly as passed, with no null check or trimming.
	 */
	private String m_sType;

	private String m_sDescription;
	
		
	/**
	 * Constructor,
	 */
	public ASystemRole(String _sType,
			          String _sDescription
			          ) 
	{
		super();
		m_sType = _sType;
		m_sDescription = _sDescription;
	}
	
	/**
	 *	Get system-role type
	 */ 
	public String getType() {return m_sType;}

	/**
	 *	Get system-role description
	 */ 
	public String getDescription() {return m_sDescription;}
	
	
}
