package com.quadetro.aris.client.components.simulation.model.dialogs;

import com.quadetro.aris.client.components.simulation.dialogs.ASimAttributesAnimationDialogOptionPage;
import com.quadetro.aris.client.components.simulation.dialogs.ASimObjectsAnimationDialogOptionPage;
import com.quadetro.aris.client.components.simulation.model.ISimModelComponent;
import com.quadetro.aris.client.components.simulation.model.logic.animation.ASimAnimOptionsInfo;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ASimAnimOption;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ALeftBlockType;

/**
 * The animation options page as the dialog handler.
 * 
 */
public class ASimAnimationOptionPageDialogHadler extends ADefaultOptionsDialogHandler
{

	private ISimModelComponent component;
	private ASimObjectsAnimationDialogOptionPage objectPage;
	private ASimAttributesAnimationDialogOptionPage attrPage;
	private ASimAnimOptionsInfo info;
	private boolean isStarted = false;

	/**
	 * Constructor of the animation options page dialog handler.
	 * 
	 * @param component
	 *            The parent component.
	 * @param info
	 *            The current animation options shown on the pages.
	 */
	public ASimAnimationOptionPageDialogHadler(ISimModelComponent component, ASimAnimOptionsInfo info)
	{
		// The title is read from the component's bundle; the second argument is the dialog's id
		// string.
		super(component.getBundle().getString("OPTION_DIALOG.ANIMATION_SETTINGS.Title.DBT"),
				"ID_OPTION_DIALOG.ANIMATION_SETTINGS");

		// create and insert the new pages
		objectPage = new ASimObjectsAnimationDialogOptionPage(component.getBundle(), info);
		// Both pages are built from the same info, so each starts out showing the current
		// settings.
		attrPage = new ASimAttributesAnimationDialogOptionPage(component.getBundle(), info);

		// take over variables
		this.info = info;
		// getResults reads the pages only while this flag is true; it is set here, after both
		// pages exist.
		this.isStarted = true;
		this.component = component;

		// Pages are added in this order, so the objects page comes before the attributes page in
		// the tree.
		getRootNodeEntry().addChildNode(objectPage.getTitle(), objectPage);
		getRootNodeEntry().addChildNode(attrPage.getTitle(), attrPage);
	}

	/**
	 * Returns the chosen options.
	 * 
	 * @return The chosen options, or null if the handler was not started.
	 */
	public ASimAnimOptionsInfo getResults()
	{
		if (this.isStarted)
		{
			ASimAnimOption[] results = objectPage.getResults();
			ASimAnimOption[] attrAnimResults = attrPage.getAttrAnimResults();
			ASimAnimOption[] attrPlacementResults = attrPage.getAttrPlacementResults();
			// The OIDs always come from the info given to the constructor; only the three option
			// arrays are taken from the pages.
			return new ASimAnimOptionsInfo(info.getOIDs(), results, attrAnimResults, attrPlacementResults);
		}
		else
		{
			return null;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isTreeExpandedAtStart()
	{
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isSingleAction()
	{
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isModal()
	{
		// set the dialog to modal
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ALeftBlockType getLeftBlockType()
	{
		// only show the left side of the dialog when help button is pressed
		return ALeftBlockType.EMBEDDED_HELP_ONLY;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean handleFinish()
	{
		// apply the options to the selected objects
		component.updateOptionsForSelectedObjects();
		// The options are pushed to the component's selected objects before the dialog is allowed
		// to finish.
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean handleCancel()
	{
		// nothing happens
		return true;
	}
}
