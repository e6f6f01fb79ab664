/*
 * Test-composition profiles, each carrying a fixed int id; the conversions use the constant names.
 */
package com.quadetro.aris.cscommon.testcompositionenvironment;

public enum TCE_PROFILEID
{
	DEFAULT(1),
	SOLAR(2);
	
	private final int m_id;
	
	private TCE_PROFILEID(int id)
	{
		m_id= id;
	}
}
