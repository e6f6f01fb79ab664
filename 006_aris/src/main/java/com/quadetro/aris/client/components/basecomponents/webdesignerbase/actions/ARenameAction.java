/*
 * Starts in-place renaming of a single selected presentation. It is enabled only when exactly one
 * presentation is selected and its direct-edit handler offers an editable item.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;

import java.awt.event.ActionEvent;

public class ARenameAction extends AArisAction {

    public ARenameAction(final AAbstractTabItem tabView) {
        super(tabView);
    }

    public ActionState getState() {
        if (getSelectedPresentationCount() != 1) {
            return ActionState.DISABLED;
        }
        final Presentation[] selection = getSelectedPresentations();
        // A null editable item means the presentation has nothing to edit directly, so the action
        // stays disabled.
        boolean editable = selection[0].getDirectEditHandler().getEditableItem(null) != null;
        return booleanToState(editable);
    }

    public void actionPerformed(ActionEvent e) {
        final Presentation[] selection = getSelectedPresentations();
        // Checked again because the selection may have changed since the state was computed; with
        // none or several selected, nothing happens.
        if (selection.length != 1) {
            return;
        }
        selection[0].getDesignerPane().getDirectEditController()
                .startDirectEdit(selection[0], false, null);
    }

}
