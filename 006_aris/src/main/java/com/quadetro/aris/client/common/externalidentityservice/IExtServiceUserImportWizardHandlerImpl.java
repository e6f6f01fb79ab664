/*
 * Import wizard handler whose name and tool tip are both null and whose startWizard does nothing.
 */
package com.quadetro.aris.client.common.externalidentityservice;

import com.quadetro.aris.client.framework.identification.INodeId;

public class IExtServiceUserImportWizardHandlerImpl
	implements IExtServiceUserImportWizardHandler
{

	public IExtServiceUserImportWizardHandlerImpl()
	{}

	@Override
	public String getImportName()
	{
		return null;
	}

	@Override
	public String getImportToolTip()
	{
		return null;
	}

	@Override
	public void startWizard(INodeId selectedNodeId)
	{
		// nothing to do

	}

}
