/*
 * Deletes the selected items from the UML diagram and uses the standard DELETE GUI action type,
 * with popup and Edit-menu placements in its config. It is active only when a component is found,
 * the diagram is writable and at least one selected item can be deleted. Running it hands the
 * whole selection to the component's deleteItems.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;

public class UmlDesignerDeletePresentationsAction extends UmlDesignerComponentAction {

    public UmlDesignerDeletePresentationsAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet) {
        super(designerContainer, AGuiActionType.DELETE, new ActionConfig(APopupActionConfig.DELETE,
                AMenuActionConfig.EDIT_DELETE, 3), workingSet);
    }
    
    @Override
    protected boolean isActiveImpl() {
        final UmlDesignerComponent umlDesignerComponent = getUmlDesignerComponent();
        if (umlDesignerComponent == null) {
            return false;
        }
        if (umlDesignerComponent.isDiagramReadOnly()) {
            return false;
        }
        for (IUmlDesignerItem item : getItems()) {
            if (umlDesignerComponent.canDeleteItem(item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void actionPerformed() {
        UmlDesignerComponent umlDesignerComponent = getUmlDesignerComponent();
        if (umlDesignerComponent == null) {
            return;
        }
        umlDesignerComponent.deleteItems(getItems(), true);
    }

}
