package com.quadetro.aris.client.components.configuration.gui.attrtype;

import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtype.pages.ANewAttrTypePage;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

/**
 * Der Dialog-Handler für den "Neuen Merkmaltyp"-Dialog.<br>
 */
public class ANewAttrTypeDialogHandler extends AAttrTypeDialogHandler {

    /**
     * ANewAttrTypeDialogHandler constructor comment.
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
    public ANewAttrTypeDialogHandler(AUserTypeInput attrTypeInput, String title, String helpID,
            IConfigMethod configMethod) {
        // This is the same wiring as the edit handler, but with the create page. The helpID given
        // here goes only to the handler, while the page uses its own fixed help key.
        super(title, helpID, new ANewAttrTypePage(attrTypeInput, configMethod));
    }

}
