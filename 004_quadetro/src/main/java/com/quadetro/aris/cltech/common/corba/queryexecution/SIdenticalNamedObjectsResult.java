/*
 * Carries a list of SExtSearchResult entries as a CORBA IDL struct. The no-argument constructor
 * leaves the array null, and the other stores the given array reference.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

/** 
 * SIdenticalNamedObjectsResult is a Composition of a set of SExtSearchResults. 
 */

public final class SIdenticalNamedObjectsResult implements org.omg.CORBA.portable.IDLEntity
{
    private final static String _ob_id = "IDL:queryexecution/SIdenticalNamedObjectsResult:1.0";
    public SExtSearchResult[] m_IdenticalNamedObjects;

    public SIdenticalNamedObjectsResult() { }
	
    public SIdenticalNamedObjectsResult(SExtSearchResult[] m_IdenticalNamedObjects) {
    	this.m_IdenticalNamedObjects = m_IdenticalNamedObjects;
    }
}
