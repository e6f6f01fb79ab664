/*
 * Builds and switches the page sequence of the consolidation wizard. The four pages share one
 * wizard data object and are created once. They are arranged into two paths: one of three pages
 * that skips variant selection, and one of all four. The object selection page receives both paths
 * and is the only page this handler listens to. When it signals a change, pageStateHasChanged
 * copies its current path into m_Pages and notifies the wizard.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog;

import com.quadetro.aris.client.components.consolidation.gui.dialog.consolidationmaster.AConsolidationMasterSelectionPage;
import com.quadetro.aris.client.components.consolidation.gui.dialog.object.AConsolidationObjectSelectionPage;
import com.quadetro.aris.client.components.consolidation.gui.dialog.option.AConsolidationOptionPage;
import com.quadetro.aris.client.components.consolidation.gui.dialog.variant.AConsolidationVariantPage;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Dimension;

/**
 * Class that represents a wizard handler for the Consolidation wizard.
 *
 * Four pages are available for consolidation wizard:
 * 1. object selection
 * 2. variant selection
 * 3. master object selection
 * 4. options for consolidation
 *
 */
public class AConsolidationWizardHandler extends ADefaultWizardHandler
{
	private static final int MIN_DLG_WIDTH = 450;
	private static final int MIN_DLG_HEIGHT = 250;

	protected AConsolidationWizardData m_Input;

	protected ADefaultPage[] m_allPages;

	public static final int OBJECT_SELECTION_PAGE_INDEX = 0;

	public static final int VARIANT_SELECTION_PAGE_INDEX = 1;

	public static final int MASTER_SELECTION_PAGE_INDEX = 2;

    public static final int OPTION_SELECTION_PAGE_INDEX = 3;

	private APagePath m_PathWithVariants;

	private APagePath m_PathWithoutVariants;

	/**
	 * Constructor for AConsolidationWizardHandler.
	 *
	 * @param input Input
	 * @param title Title of the wizard
	 * @param description Description text
	 * @param helpId String to identify the wizard
	 */
	public AConsolidationWizardHandler(
		AConsolidationWizardData input,
		String title,
		String description,
		String helpId)
	{
		// Order matters: the paths are built from pages that already exist, and the last step
		// replaces the page list that initPagePath's notification had set.
		super(title, description, helpId);
		m_Input = input;
		createPages();
		initPagePath();
		m_Pages = getInitialPages();
	}

	public Dimension getMinimalDialogSize()
	{
		return new Dimension(MIN_DLG_WIDTH,MIN_DLG_HEIGHT);
	}

	/**
	 * This method creates all pages.
	 */
	private void createPages()
	{
		// Four slots, one per index constant, so every index constant must stay below this size.
		m_allPages = new ADefaultPage[4];

		m_allPages[OBJECT_SELECTION_PAGE_INDEX] = new AConsolidationObjectSelectionPage(m_Input);

		m_allPages[VARIANT_SELECTION_PAGE_INDEX] = new AConsolidationVariantPage(m_Input);

		m_allPages[MASTER_SELECTION_PAGE_INDEX] = new AConsolidationMasterSelectionPage(m_Input);

		m_allPages[OPTION_SELECTION_PAGE_INDEX] = new AConsolidationOptionPage(m_Input);

		m_allPages[OBJECT_SELECTION_PAGE_INDEX].addPageListener(this);

	}

	private IPage[] getInitialPages()
	{

        // When master variants are among the elements, the sequence is object, variant, master,
        // options; otherwise the variant page is skipped and three pages remain.
        if (((AConsolidationObjectSelectionPage) m_allPages[OBJECT_SELECTION_PAGE_INDEX]).areMasterVariantsInElements())
            return m_PathWithVariants.getPagePath();

        return m_PathWithoutVariants.getPagePath();
	}

	/**
	 * This method constructs the chain of pages.
	 */
	private void initPagePath()
	{
		m_PathWithoutVariants = new APagePath();
		m_PathWithoutVariants.add(m_allPages[OBJECT_SELECTION_PAGE_INDEX]);
		m_PathWithoutVariants.add(m_allPages[MASTER_SELECTION_PAGE_INDEX]);
		m_PathWithoutVariants.add(m_allPages[OPTION_SELECTION_PAGE_INDEX]);

		m_PathWithVariants = new APagePath();
		m_PathWithVariants.add(m_allPages[OBJECT_SELECTION_PAGE_INDEX]);
		m_PathWithVariants.add(m_allPages[VARIANT_SELECTION_PAGE_INDEX]);
		m_PathWithVariants.add(m_allPages[MASTER_SELECTION_PAGE_INDEX]);
		m_PathWithVariants.add(m_allPages[OPTION_SELECTION_PAGE_INDEX]);

		// Passed to the object selection page in this order: index 0 is the path without variants,
		// index 1 the path with them.
		APagePath[] paths = new APagePath[2];
		paths[0] = m_PathWithoutVariants;
		paths[1] = m_PathWithVariants;
		((AConsolidationObjectSelectionPage) m_allPages[OBJECT_SELECTION_PAGE_INDEX]).initPathListener(paths);
		// send the newly initialized pages to the viewer
		pageStateHasChanged();
	}

	/**
	 * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler#pageStateHasChanged()
	 */
	@Override
	public void pageStateHasChanged()
	{
		// A change on the object selection page can swap in the other path, so the page list is
		// re-read here instead of being kept from construction.
		m_Pages = ((AConsolidationObjectSelectionPage) m_allPages[OBJECT_SELECTION_PAGE_INDEX]).getCurrentPagePath().getPagePath();
		m_sSteps = null;
		fireStateHasChanged();
	}

	public boolean isResizeable()
	{
		return true;
	}

	public String getHelpId(int pageIndex)
	{
		// Every page index gets the same empty help ID.
		return "";
	}

}
