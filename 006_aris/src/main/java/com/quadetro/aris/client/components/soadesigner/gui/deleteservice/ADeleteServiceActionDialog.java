package com.quadetro.aris.client.components.soadesigner.gui.deleteservice;

import com.quadetro.aris.client.components.soadesigner.logic.deleteservice.ADeleteServiceOptions;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;

/**
 * ActionDialog that holds the data from the pages.
 */
public class ADeleteServiceActionDialog extends AActionDialog
{
	/**
	 * Holds the same options object that the handler and page share.
	 */
	ADeleteServiceOptions m_pageData;

	/**
	 * Constructor.
	 * 
	 * @param clientComponent {@link IClientComponent}
	 * @param dialogHandler {@link IActionDialogHandler}
	 * @param pageData {@link ADeleteServiceOptions}
	 */
	public ADeleteServiceActionDialog(IClientComponent clientComponent, IActionDialogHandler dialogHandler,
			ADeleteServiceOptions pageData)
	{
		// The dialog is parented to the frame of the component's container.
		super(clientComponent.getContainer().getParentFrame(), dialogHandler);
		m_pageData = pageData;
	}

}
