/*
 * Built with the superclass's no-argument constructor and reports use case 38019 in place of the
 * inherited one.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.iteminfo;

class AAllUserAMInformation extends AUserAMInformation
{
	AAllUserAMInformation()
	{
		super();
	}
	
	public int getUseCaseID()
	{
		return 38019;
	}
}
