/*
 * Saves the active UML designer component by passing it to its own container's doSave; nothing
 * happens when no component is active.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;

public class SaveUmlDiagramAction extends UmlDesignerComponentAction {

    public SaveUmlDiagramAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet) {
        super(designerContainer, AGuiActionType.SAVE, new ActionConfig(APopupActionConfig.SAVE, AMenuActionConfig.FILE_SAVE, 0), workingSet);
    }

    protected void actionPerformed() {
        UmlDesignerComponent activeComponent = getUmlDesignerComponent();
        // The container, not this action, performs the save, and it is told which component to
        // save.
        if (activeComponent != null) {
            activeComponent.getContainer().doSave(activeComponent);
        }
    }
}
