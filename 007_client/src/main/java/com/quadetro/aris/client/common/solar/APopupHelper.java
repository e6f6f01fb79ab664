/*
 * Decides whether a NetWeaver action is shown in a popup, based on the client's runtime mode and
 * which modules are selected.
 */
package com.quadetro.aris.client.common.solar;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.IClientContainer;

public abstract class APopupHelper
{
	
	public static boolean isNetWeaverActionVisible(IClientContainer container)
	{
		// Embedded runtime mode shows the action regardless of modules. Otherwise it is visible
		// only when the EXPLORER, DESIGNER or MATRIXMODELLER module is selected.
		if(container.getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED)
			return true;
		
		IModuleController moduleController = container.getModuleController();
		return moduleController.isModuleSelected(AModuleType.EXPLORER) || moduleController.isModuleSelected(AModuleType.DESIGNER) || moduleController.isModuleSelected(AModuleType.MATRIXMODELLER);
	}
}
