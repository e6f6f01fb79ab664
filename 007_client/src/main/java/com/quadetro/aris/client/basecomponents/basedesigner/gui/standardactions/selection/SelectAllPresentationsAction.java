/*
 * Selects every presentation of the designer document by delegating to SelectionHelper, as an
 * action that is always enabled. The short constructor takes its texts from the key base
 * SYMBOL.SELECTALL_PRESENTATIONS. The long one takes explicit name, mnemonic, tooltip, icon and
 * keystroke arguments.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.selection;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.SelectionHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class SelectAllPresentationsAction extends StandardActionBase implements IBaseDesignerStandardAction {

    public SelectAllPresentationsAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle resourceBundle) {
        super(designerComponentAccess, resourceBundle,
                "SYMBOL.SELECTALL_PRESENTATIONS");
    }

    public SelectAllPresentationsAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle m_resourceBundle, String name, String mnemonic, String tooltiptext, String icon, KeyStroke acceleratorKeyStroke) {
        super(designerComponentAccess, m_resourceBundle, name, mnemonic, tooltiptext, icon, acceleratorKeyStroke);
    }

    /**
     * getState performs no check, so the action stays enabled even when the document holds no
     * presentations.
     */
    @Override
    public ActionState getState() {
        return ActionState.ENABLED;
    }

    /**
     * Passes the document and the flag true to SelectionHelper.selectAllPresentations, which does
     * all of the selection work.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        SelectionHelper.selectAllPresentations(getDesignerDocument(), true);
    }
}
