/*
 * Flips the place-edge mode of the designer frame's current toolbar and is enabled whenever the
 * model is changeable.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBar;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;

import java.awt.event.ActionEvent;

public class AToggleCxnModeAction extends AArisAction {

    public AToggleCxnModeAction(final AAbstractTabItem tabView) {
        super(tabView);
    }

    public ActionState getState() {
        final AModel model = getModel();
        // Unlike the grid actions, this checks isChangeable, not isWritable.
        return booleanToState(model.isChangeable());
    }

    public void actionPerformed(ActionEvent e) {
        // The current mode is read from the designer document through EdgeHelper and its negation
        // is set on the toolbar. Without a current toolbar the click does nothing.
        ToolBar tb = getDesignerPane().getDesignerFrame().getCurrentToolBar();
        if (tb != null) {
            tb.setPlaceEdgeMode(!isPlaceEdgeModeEnabled());
        }
    }

    private boolean isPlaceEdgeModeEnabled() {
        return EdgeHelper.isPlaceEdgeModeEnabled(getDesignerDocument());
    }


}
