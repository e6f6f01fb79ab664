/*
 * Two conditions must both hold for the rename action to be enabled: exactly one presentation is
 * selected, and its direct-edit handler offers an editable item. When the action runs, it starts
 * direct editing on that presentation through its designer pane's direct-edit controller.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;

import java.awt.event.ActionEvent;

public class ARenameAction extends AArisAction
{
    public ARenameAction(final AAbstractTabItem tabItem)
    {
        super(tabItem);
    }


    public ActionState getState()
    {
        // Any selection count other than one disables the action without asking an edit handler.
        // With one selection, the state comes from whether getEditableItem(null) returns an item.
        return getSelectedPresentationCount() != 1 ? ActionState.DISABLED : booleanToState(getSelectedPresentations()[0].getDirectEditHandler()
                .getEditableItem(null) != null);
    }


    /**
     * @see ActionListener#actionPerformed(ActionEvent)
     */
    public void actionPerformed(final ActionEvent e)
    {
        final Presentation[] selected = getSelectedPresentations();
        // The count is checked again here because the action can be fired while the selection
        // differs from the one getState saw.
        if (selected.length == 1)
        {
            selected[0].getDesignerPane().getDirectEditController().startDirectEdit(selected[0],
                                                                                    false,

                                                                                    null);
        }
    }
}
