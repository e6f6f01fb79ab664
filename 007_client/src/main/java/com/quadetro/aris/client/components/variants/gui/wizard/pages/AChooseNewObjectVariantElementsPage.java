package com.quadetro.aris.client.components.variants.gui.wizard.pages;

import com.quadetro.aris.client.components.variants.gui.AVariantInput;
import com.quadetro.aris.client.components.variants.gui.wizard.pages.panels.AChooseNewObjectVariantElementsPanel;

/**
 * This page consists of a single panel which is used to choose the target group for the new object or variant assignment.
 *
 */
public class AChooseNewObjectVariantElementsPage extends AChooseElementsPage {

    /**
     * Creates a new <code>AChooseNewObjectVariantElementsPage</code>.
     *
     * @param input The variant input.
     */
    public AChooseNewObjectVariantElementsPage (AVariantInput input) {
        // The panel is specific to new object variants. Validity and writing the target group to
        // the model come from the base page.
        super("ID_VARIANT_WIZARD.ChooseNewObjectVariantElementsPage.PageTitle.DBT", input.getBundle(), new AChooseNewObjectVariantElementsPanel(input));
    }
    
    /**
     * @see com.quadetro.aris.client.common.gui.dialogs.IHelpSupport#getHelpId()
     */
    public String getHelpId() {
        // The help ID comes from the page's bundle, under a key specific to this page.
        return getBundle().getString("HID_VARIANT_WIZARD.ChooseNewObjectVariantElementsPage.HLP");
    }
}
