/*
 * Plain IDL struct that pairs a 32-bit line number with a CoSourceInfo; its public fields are set
 * directly or through the two-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Java class for : CoFunctionPosition
 */
public final class CoFunctionPosition implements IDLEntity
{
	private final static String _ob_id = "IDL:webreport/CoFunctionPosition:1.0";
	
	public int lineNumber;
	public CoSourceInfo si;
	
	public CoFunctionPosition()
	{
	}
	
	public CoFunctionPosition(int lineNumber,
				CoSourceInfo si)
	{
		this.lineNumber = lineNumber;
		this.si = si;
	}
}
