/*
 * Shows the print preview of the designer document through its print controller, as an action that
 * is always enabled. The short constructor derives its texts from the key base SYMBOL.PRINTVIEW
 * and uses the print-preview icon type. The long one passes every text, icon and keystroke through
 * to StandardActionBase unchanged.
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

public class PrintPreviewAction extends StandardActionBase implements IBaseDesignerStandardAction {



    public PrintPreviewAction(final IDesignerComponentAccess designerComponentAccess, IResourceBundle m_resourceBundle) {
        super(designerComponentAccess, m_resourceBundle, "SYMBOL.PRINTVIEW", AIconType.PRINT_PREVIEW);
    }

    public PrintPreviewAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle m_resourceBundle, String name, String mnemonic, String tooltiptext, String icon, KeyStroke acceleratorKeyStroke) {
        super(designerComponentAccess, m_resourceBundle, name, mnemonic, tooltiptext, icon, acceleratorKeyStroke);
    }

    /**
     * The preview has no precondition here, so the state is fixed to ENABLED.
     */
    @Override
    public ActionState getState() {
        return ActionState.ENABLED;
    }

    /**
     * This method is final, so subclasses cannot replace the preview step. It fetches the print
     * controller on each call instead of caching it.
     */
    public final void actionPerformed(ActionEvent actionEvent) {
        getDesignerDocument().getPrintController().showPrintPreview();
    }
}
