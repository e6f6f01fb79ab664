package com.quadetro.aris.client.container.gui.game;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.dialog.AInputDialog;
import com.quadetro.framework.gui.dialog.handler.IInputDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Container;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Input dialog used by the game.
 * 
 */
class AMyDialog extends AInputDialog {

	/**
	 * @param parent
	 * @param handler
	 */
	public AMyDialog(Container parent, IInputDialogHandler handler) {
		super(parent, handler);
	}

	/**
	 * Makes the inherited button state update callable from outside the dialog.
	 */
	public void setButtonStatesForTextField() {
		super.setButtonStates();
	}

	/**
	 * Opens the ARISGAME webpage to show the highscore
	 * @param resources
	 * @param clientContainer
	 */
	public static void showHighScrore(IResourceBundle resources, final IClientContainer clientContainer) {
		// A malformed highscore URL from the resource bundle is only logged, so no page opens and
		// the caller gets no exception.
		try {
			clientContainer.getEnvironmentController().showDocument(
					new URL(resources.getString("ARISGAME.HIGHSCORE.URL.ZZZ")));
		} catch (MalformedURLException mue) {
			AClientDebug.printStackTrace(mue);
		}
	}
}
