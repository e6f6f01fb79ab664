package com.quadetro.aris.client.components.solar.gui;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.io.File;

import javax.swing.JOptionPane;

/**
 * The closing message of a SAP synchronisation that has a log file: the message ends with the
 * question whether to show the log file; yes opens it in the system's viewer.
 */
final class ASAPOptionPane
{
	private ASAPOptionPane()
	{
	}

	/**
	 * @param messageType JOptionPane's ERROR_MESSAGE, INFORMATION_MESSAGE or WARNING_MESSAGE
	 */
	static void showSAPOptionDialogForLogFile(IClientComponent component, Frame frame, IResourceBundle bundle,
		String message, int messageType, String logFileName)
	{
		int rc = AOptionPane.showConfirmDialogComponent(frame, message,
			bundle.getString("SOLAR.PROGRESSDLG.TITLE.DBT"), JOptionPane.YES_NO_OPTION, messageType);
		if (rc == JOptionPane.YES_OPTION)
		{
			try
			{
				component.getContainer().getEnvironmentController().showDocument(new File(logFileName).toURI().toURL());
			}
			catch (Exception e)
			{
				// As ALogfileOpenDialog: a log that cannot be opened leaves the dialog without further message.
			}
		}
	}
}
