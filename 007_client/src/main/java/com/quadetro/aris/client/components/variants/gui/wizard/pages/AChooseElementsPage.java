package com.quadetro.aris.client.components.variants.gui.wizard.pages;

import com.quadetro.aris.client.common.gui.IDocumentChanged;
import com.quadetro.aris.client.common.gui.panels.IElementChoiceListener;
import com.quadetro.aris.client.components.variants.gui.wizard.pages.panels.AChooseElementsPanel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This page consists of a single panel which is used to choose target group for the new variant or variant assignment.
 *
 */
abstract class AChooseElementsPage extends AVariantWizardPage
                                   implements IElementChoiceListener,
                                              IDocumentChanged {

    private AChooseElementsPanel m_ChooseElementsPanel;

    /**
     * Creates a new <code>AChooseElementsPage</code>.
     *
     * @param resKey The resource key for the title.
     * @param bundle The resource bundle.
     * @param chooseElementsPanel Specific choose elements panel for the page.
     */
    public AChooseElementsPage (String resKey,
                                IResourceBundle bundle,
                                AChooseElementsPanel chooseElementsPanel) {
        super(resKey, bundle);

        m_ChooseElementsPanel = chooseElementsPanel;
        setPanel(chooseElementsPanel);
    }

    /**
     * Activates the <code>AChooseElementsPage</code>.
     *
     * @see com.quadetro.framework.gui.dialog.pages.AWizardPage#activate()
     */
    public void activate () {
        // Registered on activation and removed on deactivation, so choice events reach the page
        // only while it is shown.
        m_ChooseElementsPanel.addElementChoiceListener(this);
    }

    /**
     * Deactivates the <code>AChooseElementsPage</code>.
     */
    public void deactivate() {
        // The chosen target group is written to the variant model before the listener is removed,
        // each time the page is left. If no group was chosen, the model receives null.
        m_ChooseElementsPanel.setDataToModel();
        m_ChooseElementsPanel.removeElementChoiceListener(this);
    }


    /**
     * @see com.quadetro.aris.client.framework.gui.dialog.pages.ADefaultWizardPage#isInValidState()
     */
    public boolean isInValidState() {
        // The page is valid only while the panel's group text field is non-empty.
        return m_ChooseElementsPanel.isElementChosen();
    }

    /**
     * Called when the choice of an element changes.
     *
     * @see com.quadetro.aris.client.common.gui.panels.IElementChoiceListener#elementChoiceChanged()
     */
    public void elementChoiceChanged() {
        // A new group choice can change validity, so the wizard is told to re-check.
        fireStateHasChanged();
    }

    /**
     * Called when the document of the component creating the variant changes
     * (e.g. a new model is part of that document).
     *
     * @see com.quadetro.aris.client.common.gui.IDocumentChanged#documentChanged()
     */
    public void documentChanged() {
        // Document changes also trigger a re-check of the page state, even when the chosen group
        // did not change.
        fireStateHasChanged();
    }

    /**
     * @return The choose elements panel of the page.
     */
    public APanel getGuiPanel() {
        return m_ChooseElementsPanel;
    }
}
