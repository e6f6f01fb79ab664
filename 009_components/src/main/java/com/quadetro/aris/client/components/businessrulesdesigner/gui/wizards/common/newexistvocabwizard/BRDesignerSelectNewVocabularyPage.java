/*
 * Second wizard page that hosts one swappable panel and passes help-id and validity questions on
 * to it. The handler calls setPagePanel each time the user advances from the choice page. That
 * method takes the earlier panel out of m_Panel before adding the new one, so going back and forth
 * never stacks panels. The help ids come as an array: index 0 belongs to
 * BRDesignerNewVocabularyPanel and index 1 to any other panel.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.common.newexistvocabwizard;

import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardPagePanel;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.inserttovocabulary.BRDesignerNewVocabularyPanel;

public class BRDesignerSelectNewVocabularyPage extends ABRDesignerWizardPage {

    private ABRDesignerWizardPagePanel mSelectionPane;

    private String[] mHelpIds;

    /**
     * Constructor.
     *
     * @param pIdentifier the identifier.
     */
    public BRDesignerSelectNewVocabularyPage(final String pIdentifier, final String[] pHelpIds) {
        super(pIdentifier);
        mHelpIds = pHelpIds;
    }

    public String getHelpId() {

        // For example, with an existing-vocabulary panel installed, or with no panel yet (null
        // fails instanceof), this returns mHelpIds[1]; the array therefore needs at least two
        // entries.
        return mSelectionPane instanceof BRDesignerNewVocabularyPanel ? mHelpIds[0] : mHelpIds[1];
    }

    /**
     * Set the panel.
     *
     * @param pSelectionPane the selection panel.
     */
    public void setPagePanel(final ABRDesignerWizardPagePanel pSelectionPane) {
        // The earlier panel must be removed before the field is overwritten, because afterwards
        // nothing refers to it.
        removePreviousPanel();
        mSelectionPane = pSelectionPane;
        m_Panel.add(mSelectionPane);
    }

    /**
     * Is in a valid state.
     *
     * @return true if in valid state.
     */
    public boolean isInValidState() {
        return isValidState();
    }

    private boolean isValidState() {
        // With no panel installed yet the page counts as invalid.
        if (null != mSelectionPane) {
            return mSelectionPane.isValidState();
        }
        return false;
    }

    /**
     * Removes the panel.
     */
    private void removePreviousPanel() {
        if (null != mSelectionPane) {
            m_Panel.remove(mSelectionPane);
        }
    }
}
