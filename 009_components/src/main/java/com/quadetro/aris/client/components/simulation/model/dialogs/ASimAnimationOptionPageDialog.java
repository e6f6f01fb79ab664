package com.quadetro.aris.client.components.simulation.model.dialogs;

import com.quadetro.aris.client.components.simulation.model.ISimModelComponent;
import com.quadetro.aris.client.components.simulation.model.logic.animation.ASimAnimOptionsInfo;
import com.quadetro.framework.gui.dialog.ATabOptionsDialog;

/**
 * The animation options page as the sheet/dialog wrapper.
 * 
 */
public class ASimAnimationOptionPageDialog extends ATabOptionsDialog
{

	/**
	 * Kept so getResults can read the choices from the handler's pages.
	 */
	private ASimAnimationOptionPageDialogHadler handler;

	/**
	 * Constructor of the animation options page dialog.
	 * 
	 * @param component
	 *            The parent component.
	 * @param handler
	 *            The DialogHandler.
	 */
	public ASimAnimationOptionPageDialog(ISimModelComponent component, ASimAnimationOptionPageDialogHadler handler)
	{
		super(component.getParentFrame(), handler);
		this.handler = handler;

	}

	/**
	 * shortcut to startDialog()
	 */
	public void startAnimationOptionPageDialog()
	{
		startDialog();
	}

	/**
	 * shortcut to destroyDialog()
	 */
	public void destroyAnimationOptionPageDialog()
	{
		destroyDialog();
	}

	/**
	 * @return The options chosen in the dialog, as delivered by the handler.
	 */
	public ASimAnimOptionsInfo getResults()
	{
		// Each call builds a new options object from the pages' current state.
		return handler.getResults();
	}
}
