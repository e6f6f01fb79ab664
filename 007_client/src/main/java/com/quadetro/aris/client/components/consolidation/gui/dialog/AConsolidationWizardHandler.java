/*
 * Drives the consolidation wizard's page sequence. The constructor creates the four pages over the
 * shared wizard data, builds two page paths and installs one of them as the visible page list
 * m_Pages. The object selection page decides which path applies: it receives both paths, and the
 * handler listens to it. On each state change the handler copies that page's current path into
 * m_Pages and notifies its own listeners.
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

public class AConsolidationWizardHandler extends ADefaultWizardHandler {

    /**
     * Minimum dialog size in pixels, returned by getMinimalDialogSize as 450 by 250.
     */
    private static final int                MIN_DLG_WIDTH = 450;

    private static final int                MIN_DLG_HEIGHT = 250;

    /** Input data */
    protected AConsolidationWizardData      m_Input;

    /** all pages, indexed by the page index constants below */
    protected ADefaultPage[]                m_allPages;

    // page indexes by names. Used to determine page to show next according to
    // some conditions.
    public static final int                 OBJECT_SELECTION_PAGE_INDEX = 0;

    public static final int                 VARIANT_SELECTION_PAGE_INDEX = 1;

    public static final int                 MASTER_SELECTION_PAGE_INDEX = 2;

    public static final int                 OPTION_SELECTION_PAGE_INDEX = 3;


    private APagePath                       m_PathWithVariants;

    private APagePath                       m_PathWithoutVariants;


    public AConsolidationWizardHandler( AConsolidationWizardData p_input, String p_sWizTitle, String p_sHelpFile, String p_sHelpTopic ) {
        super( p_sWizTitle, p_sHelpFile, p_sHelpTopic );
        m_Input = p_input;
        // Pages must exist before initPagePath, which adds them to the paths; the m_Pages value
        // set inside initPagePath is then replaced by getInitialPages.
        createPages();
        initPagePath();
        m_Pages = getInitialPages();
    }

    public Dimension getMinimalDialogSize() {
        return new Dimension( MIN_DLG_WIDTH, MIN_DLG_HEIGHT );
    }

    // page creation
    private void createPages() {
        // create pages
        m_allPages = new ADefaultPage[4];
        // The index constants 0 to 3 double as slots in this four-element array, so adding a page
        // means growing the array and adding a constant.
        m_allPages[OBJECT_SELECTION_PAGE_INDEX] = new AConsolidationObjectSelectionPage( m_Input );
        m_allPages[VARIANT_SELECTION_PAGE_INDEX] = new AConsolidationVariantPage( m_Input );
        m_allPages[MASTER_SELECTION_PAGE_INDEX] = new AConsolidationMasterSelectionPage( m_Input );
        m_allPages[OPTION_SELECTION_PAGE_INDEX] = new AConsolidationOptionPage( m_Input );

        // Only the object selection page is listened to, so only its state changes can switch the
        // path.
        m_allPages[OBJECT_SELECTION_PAGE_INDEX].addPageListener( this );
    }

    // initializes what should be shown initially in the dialog.
    private IPage[] getInitialPages() {
        // If the object page reports master variants, the four-page path with the variant page is
        // used. Otherwise the three-page path of object, master and options is used.
        if ((( AConsolidationObjectSelectionPage ) m_allPages[OBJECT_SELECTION_PAGE_INDEX] ).areMasterVariantsInElements()) {
            return m_PathWithVariants.getPagePath();
        }
        return m_PathWithoutVariants.getPagePath();
    }

    // initializes the paths which are needed.
    private void initPagePath() {

        m_PathWithoutVariants = new APagePath();
        m_PathWithoutVariants.add( m_allPages[OBJECT_SELECTION_PAGE_INDEX] );
        m_PathWithoutVariants.add( m_allPages[MASTER_SELECTION_PAGE_INDEX] );
        m_PathWithoutVariants.add( m_allPages[OPTION_SELECTION_PAGE_INDEX] );

        m_PathWithVariants = new APagePath();
        m_PathWithVariants.add( m_allPages[OBJECT_SELECTION_PAGE_INDEX] );
        m_PathWithVariants.add( m_allPages[VARIANT_SELECTION_PAGE_INDEX] );
        m_PathWithVariants.add( m_allPages[MASTER_SELECTION_PAGE_INDEX] );
        m_PathWithVariants.add( m_allPages[OPTION_SELECTION_PAGE_INDEX] );

        ((AConsolidationObjectSelectionPage) m_allPages[OBJECT_SELECTION_PAGE_INDEX] ).initPathListener(new APagePath[]{m_PathWithoutVariants, m_PathWithVariants});

        // Asks the object page for its current path right away, which needs both paths to have
        // been handed to it on the line before.
        pageStateHasChanged();
    }

    @Override
    public void pageStateHasChanged() {
        m_Pages = ((AConsolidationObjectSelectionPage)m_allPages[OBJECT_SELECTION_PAGE_INDEX] ).getCurrentPagePath().getPagePath();
        // m_sSteps is reset to null each time the page list is replaced, before listeners are
        // told.
        m_sSteps = null;
        fireStateHasChanged();
    }

    public String getHelpId( int p_nCurrentPage ) {

        // Every page gets an empty help ID.
        return "";

    }
    
    public boolean isResizeable() {
        return true;
    }

}
