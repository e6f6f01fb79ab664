/*
 * Page of the edit-attribute-type dialog, giving the base page its help key and installing an edit
 * panel built from the input and method.
 */
package com.quadetro.aris.client.components.configuration.gui.attrtype.pages;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtype.panels.AEditAttrTypePanel;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

/**
 * Die Seite des Dialoges "Merkmaltyp bearbeiten".<br>
 */
public class AEditAttrTypePage extends AAttrTypePage {

    public AEditAttrTypePage(AUserTypeInput attrTypeInput, IConfigMethod configMethod) {
        super(attrTypeInput, "HID_DIALOG_EDIT_ATTRIBUTE_TYPE.HLP");
        // Must follow super, because addPanel initialises the panel and attaches the name listener
        // that drives the page's valid state.
        addPanel(new AEditAttrTypePanel(attrTypeInput, configMethod));
    }

}
