package com.quadetro.aris.client.components.configuration.gui.attrtype;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtype.pages.AEditAttrTypePage;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

/**
 * Der Dialog-Handler für den "Merkmaltyp bearbeiten"-Dialog.<br>
 */
public class AEditAttrTypeDialogHandler extends AAttrTypeDialogHandler {

    /**
     * AEditAttrTypeDialogHandler constructor comment.
     * 
     * @param attrTypeInput
     *            com.quadetro.aris.client.components.configuration.gui.AUserTypeInput
     * @param title
     *            java.lang.String
     * @param helpID
     *            java.lang.String
     * @param configMethod
     *            com.quadetro.aris.client.serverproxy.configuration.IConfigMethod
     */
    public AEditAttrTypeDialogHandler(AUserTypeInput attrTypeInput, String title, String helpID,
            IConfigMethod configMethod) {
        // The edit page and its panel are built before the handler exists. The page resolves its
        // own fixed help key, and the helpID given here goes only to the handler.
        super(title, helpID, new AEditAttrTypePage(attrTypeInput, configMethod));
    }

}
