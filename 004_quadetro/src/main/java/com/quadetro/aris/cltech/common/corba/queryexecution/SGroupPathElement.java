package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

/** 
 * Object SGroupPathElement is a Composition of VSOID and GroupName of a ModelGroup. 
 */
public final class SGroupPathElement implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Must equal SGroupPathElementHelper.id().
     */
    private final static String _ob_id = "IDL:queryexecution/SGroupPathElement:1.0";
    public VSOID m_GroupID;
    public String m_GroupName;

    public SGroupPathElement() { }
	
    /**
     * Keeps the given references as they are; no copies are made.
     */
    public SGroupPathElement(VSOID m_GroupID, String m_GroupName) {
    	this.m_GroupID = m_GroupID;
    	this.m_GroupName = m_GroupName;
    }
}
