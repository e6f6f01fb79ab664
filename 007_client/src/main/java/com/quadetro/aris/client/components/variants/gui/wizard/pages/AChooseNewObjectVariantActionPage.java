package com.quadetro.aris.client.components.variants.gui.wizard.pages;

import com.quadetro.aris.client.components.variants.gui.AVariantInput;
import com.quadetro.aris.client.components.variants.gui.wizard.pages.panels.AChooseNewObjectVariantActionPanel;

/**
 * This page consists of a single panel which is used to choose whether to create a variant
 * or to use existing objects.
 *
 */
public class AChooseNewObjectVariantActionPage extends AChooseActionPage {

    /**
     * Creates a new <code>AChooseNewObjectVariantActionPage</code>.
     */
    public AChooseNewObjectVariantActionPage (AVariantInput input) {
        // The action panel is specific to object variants. Listener handling and cache clearing
        // come from the base page.
        super(input, new AChooseNewObjectVariantActionPanel(input));
    }
    
    /**
     * @see com.quadetro.aris.client.common.gui.dialogs.IHelpSupport#getHelpId()
     */
    public String getHelpId() {
        // The help ID comes from the page's bundle, under a key specific to this page.
        return getBundle().getString("HID_VARIANT_WIZARD.ChooseNewObjectVariantActionPage.HLP");
    }
}
