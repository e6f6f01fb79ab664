/*
 * An action dialog that hosts one AOnlineGuideDialogPage under a localized title, with the
 * connectivity component's parent frame as its owner. A nested handler makes the dialog resizable,
 * and the button row holds OK, Cancel and Help.
 */
package com.quadetro.aris.client.components.connectivity.onlineGuide.gui.dialog;

import com.quadetro.aris.client.components.connectivity.gui.tcodes.exception.ADialogCreationException;
import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.aris.client.components.connectivity.onlineGuide.gui.AOnlineGuideDialogPage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class AOnlineGuideDialog extends AActionDialog
{

	private INodeId m_nodeId;
	private AConnectivityComponent m_connectivityComponent;

	/**
	 * A <code>IActionDialogHandler</code> that returns <code>true</code> for
	 * resizing methods to activate the "resizable" feature of the dialog.
	 */
	static class AResizableActionDialogHandler extends ADefaultActionDialogHandler
	{
		public AResizableActionDialogHandler(String p_sTitle, String p_sName, IPage p_page)
		{
			super(p_sTitle, p_sName, p_page, false);
		}
		
        public boolean isResizeable()
        {
            return true;
        }
	}

	/**
	 * The title comes from the component's bundle, and ARISOnlineGuidenDialog is passed as the
	 * dialog name. The component and node id can only be stored after the super call, because Java
	 * requires that call to come first.
	 */
	public AOnlineGuideDialog(AConnectivityComponent p_connectivityComponent, INodeId p_nodeId, AOnlineGuideDialogPage p_page) throws ADialogCreationException
	{
		super(p_connectivityComponent.getContainer().getParentFrame(),
				new AResizableActionDialogHandler(p_connectivityComponent.getBundle().getString("CONNECTIVITY.ONLINEGUIDE.GENERATE.INI.FILE.TITLE.DBT"), "ARISOnlineGuidenDialog", p_page));
		m_connectivityComponent = p_connectivityComponent;
		m_nodeId = p_nodeId;
	}

	/**
	 * Only these three buttons are shown, in this order.
	 */
	protected IActionButton[] getActionButtonsForButtonsPanel()
	{
		return new IActionButton[] {getButtonOK(), getButtonCancel(), getButtonHelp()};
	}

}
