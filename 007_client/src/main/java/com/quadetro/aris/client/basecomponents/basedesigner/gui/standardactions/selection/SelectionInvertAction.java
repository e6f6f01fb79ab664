/*
 * Inverts the selection over all presentations of the designer document through its selection
 * controller. getState scans getAllPresentations and enables the action as soon as any
 * presentation is selected. actionPerformed hands the same full list to toggleSelection. The short
 * constructor uses the key base SYMBOL.SELECTIONINVERT.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.selection;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class SelectionInvertAction extends StandardActionBase implements IBaseDesignerStandardAction {
    public SelectionInvertAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle resourceBundle) {
        super(designerComponentAccess, resourceBundle, "SYMBOL.SELECTIONINVERT");
    }

    public SelectionInvertAction(IDesignerComponentAccess designerComponentAccess, IResourceBundle m_resourceBundle, String name, String mnemonic, String tooltiptext, String icon, KeyStroke acceleratorKeyStroke) {
        super(designerComponentAccess, m_resourceBundle, name, mnemonic, tooltiptext, icon, acceleratorKeyStroke);
    }

    /**
     * The scan stops at the first selected presentation it finds. An empty list, or a list with
     * nothing selected, yields DISABLED. For example, with three presentations where the second is
     * selected, the method returns ENABLED after two checks.
     */
    @Override
    public ActionState getState() {
        for (Presentation presentation : getAllPresentations()) {
            if (getDesignerDocument().getSelectionController().isPresentationSelected(presentation)) return ActionState.ENABLED;
        }
        return ActionState.DISABLED;
    }

    /**
     * Every presentation is passed, not only the selected ones, so toggleSelection receives the
     * whole document in one call.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        getDesignerDocument().getSelectionController().toggleSelection(getAllPresentations());
    }
}
