/*
 * Starts printing of the designer document through its print controller, as an action that is
 * never disabled. The short constructor uses the key base SYMBOL.PRINT and the print icon type.
 * The long one passes name, mnemonic, tooltip, icon and keystroke straight to StandardActionBase.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.printing;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class PrintAction extends StandardActionBase implements IBaseDesignerStandardAction {



    public PrintAction(final IDesignerComponentAccess designerComponentAccess, IResourceBundle resourceBundle) {
        super(designerComponentAccess, resourceBundle, "SYMBOL.PRINT", AIconType.PRINT);
    }

    public PrintAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle resourceBundle, String name, String mnemonic, String tooltiptext, String icon, KeyStroke acceleratorKeyStroke) {
        super(designerComponentAccess, resourceBundle, name, mnemonic, tooltiptext, icon, acceleratorKeyStroke);
    }

    /**
     * getState makes no check on the document, so it returns ENABLED unconditionally.
     */
    @Override
    public ActionState getState() {
        return ActionState.ENABLED;
    }

    /**
     * The controller is looked up through getDesignerDocument on each call, so the document
     * returned at that moment is the one printed.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        getDesignerDocument().getPrintController().print(true);
    }
}
