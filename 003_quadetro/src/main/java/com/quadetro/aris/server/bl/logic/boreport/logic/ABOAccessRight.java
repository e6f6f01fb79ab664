/*
 * Holds a short access-right value together with the report object it applies to.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic;

public class ABOAccessRight {
	public short m_SpecificRight;
	public ABOReportObject m_Object;
	
	public ABOAccessRight(short accessRight, ABOReportObject aboReportObject) {
		m_SpecificRight = accessRight;
		m_Object = aboReportObject;
	}
}
