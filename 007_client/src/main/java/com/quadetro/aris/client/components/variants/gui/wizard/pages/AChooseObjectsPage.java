package com.quadetro.aris.client.components.variants.gui.wizard.pages;

import com.quadetro.aris.client.components.variants.gui.AVariantInput;
import com.quadetro.aris.client.components.variants.gui.wizard.pages.panels.AChooseObjectsPanel;

/**
 * This page consists of a single panel which is used to choose the object types
 * of the new object to create or for objects of which a variant is created.
 *
 */
public class AChooseObjectsPage extends AChooseTypesPage {

    /**
     * Creates a new <code>AChooseObjectsPage</code>.
     *
     * @param input The variant input.
     */
    public AChooseObjectsPage (AVariantInput input) {
        // Each page instance builds its own objects panel from the same input whose bundle
        // supplies the title.
        super ("ID_VARIANT_WIZARD.ChooseObjectsPage.PageTitle.DBT", input.getBundle(), new AChooseObjectsPanel (input));
    }
    
    /**
     * @see com.quadetro.aris.client.common.gui.dialogs.IHelpSupport#getHelpId()
     */
    public String getHelpId() {
        // The help ID is looked up in the bundle passed at construction.
        return getBundle().getString("HID_VARIANT_WIZARD.ChooseObjectsPage.HLP");
    }
}
