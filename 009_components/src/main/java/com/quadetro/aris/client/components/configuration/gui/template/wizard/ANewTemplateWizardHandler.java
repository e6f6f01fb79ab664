package com.quadetro.aris.client.components.configuration.gui.template.wizard;

import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.awt.Dimension;

/**
 * New-Template Wizard implementation
 */
public class ANewTemplateWizardHandler
        extends ATemplateWizardHandler
{
	/**
	 * Minimum size returned by getMinimalDialogSize; the edit-template wizard uses the same
	 * values.
	 */
	private static final int MIN_DLG_WIDTH = 900, MIN_DLG_HEIGHT = 567; 
	
	/**
	 * Constructor.
	 * @param input The template wizard input.
	 * @param allNodeIDs The node IDs of all involved method elements.
	 */
	public ANewTemplateWizardHandler(ATemplateInput input, INodeId[] allNodeIDs)
	{
		// The title comes from the input's resource bundle, and the help file name is left empty.
		// The base constructor builds no pages.
		super(input, input.getBundle().getString("ID_TEMPLATE_WIZARD.NewWizardTitle.DBT"), "NewTemplateWizardID", "", allNodeIDs);
		// Must run after super() has stored the input and node IDs, because every page is built
		// from them. Without this call the wizard has no pages.
		createPages();
	}

	/**
	 * Get the ID for the 'Templatename' page.
	 * @return The ID for the 'Templatename' page.
	 */
	protected String getStartPageTitleID()
	{
		return "ID_TEMPLATE_WIZARD.NewTemplateNamePage.PageTitle.DBI";
	}

    /**
     * Get the Help ID for the 'Templatename' page.
     * @return The Help ID for the 'Templatename' page.
     */
    protected String getStartPageHelpID()
    {
        return "HID_NEWTEMPLATE_WIZARD.TemplateNamePage.HLP";
    }

	/**
	 * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler#getMinimalDialogSize()
	 */
	public Dimension getMinimalDialogSize()
	{
		return new Dimension(MIN_DLG_WIDTH, MIN_DLG_HEIGHT);
	}
}
