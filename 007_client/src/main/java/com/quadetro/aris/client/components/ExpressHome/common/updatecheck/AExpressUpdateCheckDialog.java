/*
 * Shows the result of the setup update check in an always-on-top action dialog whose content comes
 * from the handler, which in turn builds the page with the update details. The constructor passes
 * the same bundle, data and container to the handler and also keeps them for getButtonsPanel.
 * getButtonsPanel offers a download button only when the data carries a download URI, always next
 * to a close button. Clicking download asks the container's environment controller to show that
 * URI as a URL.
 */
package com.quadetro.aris.client.components.ExpressHome.common.updatecheck;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.implementation.AButtonsPanel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * The result dialog for the setup update check.
 *
 */
public class AExpressUpdateCheckDialog extends AActionDialog
{
	/**
	 * Read when the buttons panel is built, so it must be set before getButtonsPanel is called.
	 */
	private AUpdateCheckDataFromCommunity m_data;
	
	private IClientContainer m_container;
	
    private IResourceBundle m_bundleThisDialog;
    
    public AExpressUpdateCheckDialog(IClientContainer p_container, IResourceBundle p_bundle, AUpdateCheckDataFromCommunity p_data)
    {
        super(p_container.getParentFrame(), new AExpressUpdateCheckDialogHandler(p_bundle, p_data, p_container));

        m_bundleThisDialog = p_bundle;
        m_data = p_data;
        m_container = p_container;
    }
    
    public boolean isAlwaysOnTop()
    {
        return true;
    }
    
	protected AButtonsPanel getButtonsPanel()
	{
		IActionButton[] buttons;
		
		// The close button is built before the branch because both arrays below end with it.
		ADefaultActionButton button2 = new ADefaultActionButton(m_bundleThisDialog.getString("UPDATE_CHECK_FOR_EXPRESS_AVAILABLE.CloseButton.BTN"), m_bundleThisDialog.getMnemonic("UPDATE_CHECK_FOR_EXPRESS_AVAILABLE.CloseButton.BTN"), true, true, null, true);
		
		// A null or empty URI, for example "", leaves an array holding only the close button.
		if ((m_data.m_strDownloadURI != null) && (m_data.m_strDownloadURI.length() > 0))
		{
			ADefaultActionButton button1 = new ADefaultActionButton(m_bundleThisDialog.getString("UPDATE_CHECK_FOR_EXPRESS_AVAILABLE.ProceedDownload.BTN"), m_bundleThisDialog.getMnemonic("UPDATE_CHECK_FOR_EXPRESS_AVAILABLE.ProceedDownload.BTN"), false, true, new ActionListener()
			{
				public void actionPerformed(ActionEvent event)
				{
					try
					{
						// The URI text is turned into a URL only at click time; if it cannot be
						// parsed, the stack trace is printed and nothing is shown.
						m_container.getEnvironmentController().showDocument(new URL(m_data.m_strDownloadURI));
					}
					catch (MalformedURLException exception)
					{
						AClientDebug.printStackTrace(exception);
					}
				}
			}, true);
			buttons = new IActionButton[] {button1, button2};
		}
		else  // no download button to be shown here...
		{
			buttons = new IActionButton[] {button2};
		}
		
		AButtonsPanel panel = new AButtonsPanel(this, buttons, null);
		
		return panel;
	}

}
