package com.quadetro.aris.client.components.configuration.gui.attrtype.pages;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtype.panels.ANewAttrTypePanel;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

/**
 * Die Klasse stellt die Seite des Dialoges "Neuen Merkmaltyp erstellen" dar.<br>
 */
public class ANewAttrTypePage extends AAttrTypePage {

    /**
     * ANewAttrTypePage constructor comment.
     * 
     * @param attrTypeInput
     *            com.quadetro.aris.client.components.configuration.gui.AUserTypeInput
     * @param configMethod
     *            com.quadetro.aris.client.serverproxy.configuration.IConfigMethod
     */
    public ANewAttrTypePage(AUserTypeInput attrTypeInput, IConfigMethod configMethod) {
        // This is the help key for the create dialog; it is resolved through the input's resource
        // bundle when getHelpId is called.
        super(attrTypeInput, "HID_DIALOG_CREATE_ATTRIBUTE_TYPE.HLP");
        // addPanel must follow super, since it stores the panel and registers this page for name
        // changes.
        addPanel(new ANewAttrTypePanel(attrTypeInput, configMethod));
    }
}
