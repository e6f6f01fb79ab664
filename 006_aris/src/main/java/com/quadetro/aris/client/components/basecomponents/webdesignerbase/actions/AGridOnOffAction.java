/*
 * Shared base for the grid on and off actions. changeGridMode turns the grid layer of the designer
 * pane on or off inside a command passed to the document's command controller, so the switch can
 * be undone.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IGridLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.LayerAdministrationHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

/** 
 * Basisklasse für die Actions zum Grid Ein- und Ausschalten im Webdesigner
 */
public abstract class AGridOnOffAction extends AArisAction {

    public AGridOnOffAction(AAbstractTabItem tabView) {
        super(tabView);
    }

    protected void changeGridMode(final boolean active) {
        final ICommandController cc = getTabItem().getDesignerComponent().getDesignerDocument()
                .getCommandController();
        final IGridLayerController glc = LayerAdministrationHelper
                .getGridLayerController(getDesignerPane());
        // Undo sets the opposite of the requested value rather than a recorded earlier state. The
        // layer controller and the flag are captured when the command is built.
        SingleCommand setGridModeCmd = new SingleCommand() {
            public boolean execute() throws Exception {
                glc.setActive(active);
                return true;
            }

            public void undo() throws Exception {
                glc.setActive(!active);
            }
        };

        cc.executeCommand(setGridModeCmd);
    }

}
