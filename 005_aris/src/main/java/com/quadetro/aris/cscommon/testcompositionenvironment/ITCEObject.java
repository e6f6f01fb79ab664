/*
 * Read-only view of a test-composition object; ATCEObject implements it and compares instances by
 * getOid alone.
 */
package com.quadetro.aris.cscommon.testcompositionenvironment;

import com.quadetro.aris.common.datatypes.IOID;

public interface ITCEObject
{
	public String getName();


	public IOID getOid();
	
	
	public IOID getSourceOid();
	
	
	public IOID getParentOid();
	
	
	public int getLevel();


	public int getPosition();
	
	
	public int getSymbolNum();
}
