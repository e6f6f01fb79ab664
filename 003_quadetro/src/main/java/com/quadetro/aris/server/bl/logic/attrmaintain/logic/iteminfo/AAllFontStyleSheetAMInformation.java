/*
 * Font style sheet information built with no OID parameters that reports use case 38010 instead of
 * the inherited 38009.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

class AAllFontStyleSheetAMInformation extends AFontStyleSheetAMInformation
{
	AAllFontStyleSheetAMInformation()
	{ 
		super();
	}
	
	public int getUseCaseID()
	{
		return 38010;
	}
}
