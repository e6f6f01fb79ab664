package com.quadetro.aris.client.components.simulation.model.dialogs;

import com.quadetro.aris.client.components.simulation.model.ASimModelController;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.dialog.AInputDialog;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This dialog is used while a simulation model will be selected and loaded. User
 * can cancel the current loading process. 
 *
 */
public class ASimModelSelectionDialog extends AInputDialog {

	ASimModelController modelController;
	ASimModelSelectionDialogHandler handler;
	@SuppressWarnings("unused")
	IClientComponent parentComponent;
	
	
	/**
	 * This is the only way to build the dialog because the constructor is private; each call gets
	 * a fresh handler and page.
	 */
	public static ASimModelSelectionDialog createDialog(IClientComponent component, IResourceBundle bundle, ASimModelController controller) {
		ASimModelSelectionDialogHandler handler = new 
				ASimModelSelectionDialogHandler(bundle.getString("MODELS_LOADING_DIALOG.Title.DBT"), 
												"ID_SIMULATION_MODELS_LOADING_DIALOG", 
												new ASimModelSelectionDialogPage());
																		
		return new ASimModelSelectionDialog(component, handler, controller);
	}

	/**
	 * Constructor. Standard constructor for this class. 
	 * 
	 * @param parentComponent will be needed for parent call of start/close dialog.
	 * @param handler Handler with the content of the dialog.
	 * @param modelController controller for starting and stopping a model loading process.
	 */
	private ASimModelSelectionDialog(IClientComponent parentComponent, ASimModelSelectionDialogHandler handler, ASimModelController modelController) {
		super (parentComponent.getParentFrame(), handler);
		this.modelController = modelController;
		this.handler = handler;
		this.parentComponent = parentComponent;		
	}

	/**
	 * {@inheritDoc}
	 * Adds a cancel button to ADefaultActionDialog-Buttons.
	 */
	@Override
	protected IActionButton[] getActionButtonsForButtonsPanel() {
		// The array from super is discarded, so Cancel is the dialog's only button.
		super.getActionButtonsForButtonsPanel();
		ADefaultActionButton buttonCancel = getButtonCancel();
		gic.put(buttonCancel, "GUITESTID_BUTTON_CANCEL");
		return new IActionButton[]{buttonCancel};
	}
	
	/**
	 * {@inheritDoc}
	 * Signals the cancellation to the controller so that the 
	 * model modelController stops working.
	 */
	@Override
	protected void cancelPressed() {
		super.cancelPressed();
		// Cancel is forwarded only while the loading controller is still alive. super runs first,
		// so the dialog's own cancel handling happens either way.
		if (modelController.isAlive()) {
			modelController.cancel(true);
		}
	}
	
	/**
	 * Updates the status message.
	 * 
	 * @param message New message.
	 */
	public void updateStatusMessage(String message) {
		handler.getPage().updateStatusMessage(message);
	}
	
	/**
	 * Updates the progress of the progress bar.
	 * 
	 * @param progress The new progress.
	 */
	public void updateProgressBar(int progress) {
		// Values outside the page's progress range are ignored by the page.
		handler.getPage().updateProgressBar(progress);
	}
	
	/**
	 * Starts dialog. Dialog is started thru the parent function. 
	 */
	public void startMyDialog() {
		// The handler marks this dialog as modal.
		startDialog();
	}

}
