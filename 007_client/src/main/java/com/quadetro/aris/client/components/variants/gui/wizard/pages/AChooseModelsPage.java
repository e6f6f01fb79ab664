package com.quadetro.aris.client.components.variants.gui.wizard.pages;

import com.quadetro.aris.client.components.variants.gui.AVariantInput;
import com.quadetro.aris.client.components.variants.gui.wizard.pages.panels.AChooseModelsPanel;

/**
 * This page consists of a single panel which is used to choose the model types
 * of the new models to create or for models of which a variant is created.
 *
 */
public class AChooseModelsPage extends AChooseTypesPage {

    /**
     * Creates a new <code>AChooseModelsPage</code>.
     *
     * @param input The variant input.
     */
    public AChooseModelsPage (AVariantInput input) {
        // Each page instance builds its own models panel from the same input whose bundle supplies
        // the title.
        super ("ID_VARIANT_WIZARD.ChooseModelsPage.PageTitle.DBT", input.getBundle(), new AChooseModelsPanel (input));
    }
    
    /**
     * @see com.quadetro.aris.client.common.gui.dialogs.IHelpSupport#getHelpId()
     */
    public String getHelpId() {
        // The help ID is looked up in the bundle passed at construction.
        return getBundle().getString("HID_VARIANT_WIZARD.ChooseModelsPage.HLP");
    }
}
