/*
 * Base of all test IDs: holds one string and returns it from toString.
 */
package com.quadetro.framework.testframework;

/**
 * Klasse fuer alle IDs
 */
abstract class TestID
{
	private String m_identifier;
	
	@Override
	public String toString() 
	{
		return m_identifier;
	}
	
	
	
	protected TestID(String pObjId) 
	{
		m_identifier = pObjId;
	}
}
