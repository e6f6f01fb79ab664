/*
 * Switches the grid off through the undoable changeGridMode; it is enabled only while the model is
 * writable and uses a grid.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;

import java.awt.event.ActionEvent;

public class AGridOffAction extends AGridOnOffAction {

    public AGridOffAction(final AAbstractTabItem tabView) {
        super(tabView);
    }

    public ActionState getState() {
        final AModel model = getModel();
        ActionState actionState;
        // A writable model with the grid in use yields ENABLED; a read-only model, or one without
        // a grid, yields DISABLED.
        boolean bChk = model.isWritable() && model.getUseGrid();
        actionState = booleanToState(bChk);
        return actionState;
    }

    public void actionPerformed(ActionEvent e) {
        final boolean active = false;
        changeGridMode(active);
    }
}
