/*
 * Drives the two-page vocabulary wizard. When the user leaves the choice page, canGotoNextPage
 * reads the radio choice and installs either the new-vocabulary or the existing-vocabulary panel
 * into the page that follows. It also remembers that panel, and getWizardPanel returns it. As a
 * result, getWizardPanel returns null until one call to canGotoNextPage has succeeded.
 * BRDesignerInsertToVocabularyWizard.execute calls finish on whatever panel was installed last.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.common.newexistvocabwizard;

import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardPagePanel;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class BRDesignerInsertVocabularyWizardHandler extends ADefaultWizardHandler {

    /**
     * Written only by setPagePanel and stays null until the first successful advance from the
     * choice page.
     */
    private ABRDesignerWizardPagePanel mWizardPanel;
    private ABRDesignerWizardPagePanel mNewVocabularyPanel;
    private ABRDesignerWizardPagePanel mExistingVocabularyPanel;

    /**
     * Constructor.
     *
     * @param pIdentifier the identifier of wizard.
     * @param pPages the wizard pages.
     * @param pNewVocabularyPanel The new vocabulary panel.
     * @param pExistingVocabularyPanel The select existing vocabulary panel.
     */
    public BRDesignerInsertVocabularyWizardHandler(String pIdentifier, IPage[] pPages,
                                                   final ABRDesignerWizardPagePanel pNewVocabularyPanel,
                                                   final ABRDesignerWizardPagePanel pExistingVocabularyPanel) {

        super(pIdentifier, pPages, "");

        this.mNewVocabularyPanel = pNewVocabularyPanel;
        this.mExistingVocabularyPanel = pExistingVocabularyPanel;
    }

    /**
     * Returns the current selected wizard panel.
     *
     * @return the current ABRDesignerWizardPagePanel.
     */
    public ABRDesignerWizardPagePanel getWizardPanel() {
        return mWizardPanel;
    }

    /**
     * @see ADefaultWizardHandler#canGotoNextPage(IPage)
     */
    @Override
    public boolean canGotoNextPage(IPage pCurrentPage) {

        // Only the choice page can advance; for any other page, including the selection page
        // itself, the method falls through to false.
        if (pCurrentPage instanceof BRDesignerCreateExistingVocabularyPage) {
            final BRDesignerCreateExistingVocabularyPage wzDesignerCheckOutDocPage = (BRDesignerCreateExistingVocabularyPage) pCurrentPage;

            // The cast expects the page after the choice page to be a
            // BRDesignerSelectNewVocabularyPage, which holds for the page order the insert wizard
            // builds.
            final BRDesignerSelectNewVocabularyPage vocabNewPage = (BRDesignerSelectNewVocabularyPage) getNextPage(pCurrentPage);
            // Each accepted call replaces the installed panel, so going back and changing the
            // radio choice swaps the second page's content; for example, choosing
            // EXISTING_VOCABULARY installs mExistingVocabularyPanel.
            switch (wzDesignerCheckOutDocPage.getSelected()) {
                case BRDesignerCreateExistingVocabularyPage.NEW_VOCABULARY:
                    setPagePanel(mNewVocabularyPanel, vocabNewPage);
                    return true;
                case BRDesignerCreateExistingVocabularyPage.EXISTING_VOCABULARY:
                    setPagePanel(mExistingVocabularyPanel, vocabNewPage);
                    return true;
                default:
                    // invalid selection
                    return false;
            }
        }
        return false;
    }

    private void setPagePanel(final ABRDesignerWizardPagePanel pPagePanel,
                              final BRDesignerSelectNewVocabularyPage pVocabDesignerNewPage) {
        // The field is set before the page receives the panel, so getWizardPanel and the page
        // always refer to the same panel.
        mWizardPanel = pPagePanel;
        pVocabDesignerNewPage.setPagePanel(mWizardPanel);
    }
}
