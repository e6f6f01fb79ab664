package com.quadetro.aris.client.components.variants.gui.wizard.pages;

import com.quadetro.aris.client.components.variants.gui.AVariantInput;
import com.quadetro.aris.client.components.variants.gui.wizard.pages.panels.AChooseNewModelVariantElementsPanel;

/**
 * This page consists of a single panel which is used to choose the target group for the new model or variant assignment.
 *
 */
public class AChooseNewModelVariantElementsPage extends AChooseElementsPage {

    /**
     * Creates a new <code>AChooseNewModelVariantElementsPage</code>.
     *
     * @param input The variant input.
     */
    public AChooseNewModelVariantElementsPage (AVariantInput input) {
        // The panel is specific to new model variants. Validity and writing the target group to
        // the model come from the base page.
        super("ID_VARIANT_WIZARD.ChooseNewModelVariantElementsPage.PageTitle.DBT", input.getBundle(), new AChooseNewModelVariantElementsPanel(input));
    }
    
    /**
     * @see com.quadetro.aris.client.common.gui.dialogs.IHelpSupport#getHelpId()
     */
    public String getHelpId() {
        // The help ID comes from the page's bundle, under a key specific to this page.
        return getBundle().getString("HID_VARIANT_WIZARD.ChooseNewModelVariantElementsPage.HLP");
    }
}
