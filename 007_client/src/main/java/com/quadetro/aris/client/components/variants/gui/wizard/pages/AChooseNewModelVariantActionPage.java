package com.quadetro.aris.client.components.variants.gui.wizard.pages;

import com.quadetro.aris.client.components.variants.gui.AVariantInput;
import com.quadetro.aris.client.components.variants.gui.wizard.pages.panels.AChooseNewModelVariantActionPanel;

/**
 * This page consists of a single panel which is used to choose whether to create a variant
 * or to use existing models.
 *
 */
public class AChooseNewModelVariantActionPage extends AChooseActionPage {

    /**
     * Creates a new <code>AChooseNewModelVariantActionPage</code>.
     */
    public AChooseNewModelVariantActionPage (AVariantInput input) {
        // The action panel is specific to model variants. Listener handling and cache clearing
        // come from the base page.
        super(input, new AChooseNewModelVariantActionPanel(input));
    }
    
    /**
     * @see com.quadetro.aris.client.common.gui.dialogs.IHelpSupport#getHelpId()
     */
    public String getHelpId() {
        // The help ID comes from the page's bundle, under a key specific to this page.
        return getBundle().getString("HID_VARIANT_WIZARD.ChooseNewModelVariantActionPage.HLP");
    }
}
