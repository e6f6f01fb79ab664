package com.quadetro.aris.client.components.variants.gui.wizard.pages;

import com.quadetro.aris.client.common.gui.panels.IElementChoiceListener;
import com.quadetro.aris.client.components.variants.gui.wizard.pages.panels.AChooseTypesPanel;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * This page consists of a single panel which is used to choose the model types
 * or object types of the new objects or models to create or for models or objects
 * of which a variant is created.
 *
 */
abstract class AChooseTypesPage extends AVariantWizardPage
                                implements IElementChoiceListener {

    private AChooseTypesPanel m_ChooseTypesPanel;

    /**
     * Creates a new <code>AChooseTypesPage</code>.
     *
     * @param resKey The resource key for the title.
     * @param bundle The resource bundle.
     * @param chooseTypesPanel Specific choose types panel for the page.
     */
    public AChooseTypesPage (String resKey,
                             IResourceBundle bundle,
                             AChooseTypesPanel chooseTypesPanel) {
        super(resKey, bundle);

        m_ChooseTypesPanel = chooseTypesPanel;
        setPanel(chooseTypesPanel);
    }

    /**
     * Activates the <code>AChooseTypesPage</code>.
     *
     * @see com.quadetro.framework.gui.dialog.pages.AWizardPage#activate()
     */
    public void activate () {
        // The listener is active only between activate and deactivate.
        m_ChooseTypesPanel.addElementChoiceListener(this);
    }

    /**
     * Deactivates the <code>AChooseTypesPage</code>.
     *
     * @see com.quadetro.framework.gui.dialog.pages.AWizardPage#deactivate()
     */
    public void deactivate() {
        // The panel's data is pushed to the model before the listener is removed, each time the
        // page is left.
        m_ChooseTypesPanel.setDataToModel();
        m_ChooseTypesPanel.removeElementChoiceListener(this);
    }


    /**
     * @see com.quadetro.aris.client.framework.gui.dialog.pages.ADefaultWizardPage#isInValidState()
     */
    public boolean isInValidState() {
        // The page counts as valid only once the panel reports a chosen element. The wizard
        // re-reads this after each fired state change.
        return m_ChooseTypesPanel.isElementChosen();
    }

    /**
     * Called when the choice of an element changes.
     *
     * @see com.quadetro.aris.client.common.gui.panels.IElementChoiceListener#elementChoiceChanged()
     */
    public void elementChoiceChanged() {
        // A changed choice can change validity, so the wizard is told to re-check.
        fireStateHasChanged();
    }
}
