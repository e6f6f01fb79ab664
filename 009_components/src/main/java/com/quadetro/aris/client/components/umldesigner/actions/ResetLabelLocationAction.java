/*
 * Resets the position of labels that are themselves selected. getMoveableLabels requires every
 * item in the working set to be a UML element item whose element is a moveable label, and
 * otherwise returns an empty array. isActiveImpl uses that result together with a writable
 * diagram. actionPerformed resets each label inside one multiple command.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerUmlElementItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ResetLabelLocationAction extends UmlDesignerComponentAction {

    public ResetLabelLocationAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet) {
        super(designerContainer, "ResetLabelPosition", new ActionConfig(APopupActionConfig.UML_RESETLABEL), workingSet);
    }

    protected boolean isActiveImpl() {
        if (getUmlDesignerComponent().isDiagramReadOnly()) {
            return false;
        }

        return getMoveableLabels().length > 0;
    }

    protected void actionPerformed() {
        ICommandController commandController = getCommandController();
        IUmlMoveableLabel[] moveableLabels = getMoveableLabels();
        // An empty result returns before any multiple command is begun.
        if (moveableLabels.length == 0) {
            return;
        }

        UmlDesignerComponent designerComp = getUmlDesignerComponent();
        // The resets are bracketed so that they are grouped as one multiple command.
        commandController.beginMultipleCommand();
        for (int i = 0; i < moveableLabels.length; i++) {
            UmlUtilities.resetLabelLocation(designerComp, moveableLabels[i], true);
        }
        commandController.finishMultipleCommand();
    }

    private IUmlMoveableLabel[] getMoveableLabels() {
        List result = new ArrayList();
        UmlDesignerWorkingSet workingSet = getWorkingSet();
        // A missing working set yields an empty array, which disables the action.
        if (workingSet == null) {
            return new IUmlMoveableLabel[0];
        }

        // Works all-or-nothing: selecting two labels and a class returns an empty array, because
        // the class yields no label.
        for (Iterator iter = workingSet.items().iterator(); iter.hasNext();) {
            IUmlDesignerItem item = (IUmlDesignerItem) iter.next();
            IUmlMoveableLabel label = getLabel(item);
            if (label != null) {
                result.add(label);
            } else {
                return new IUmlMoveableLabel[0];
            }
        }

        return (IUmlMoveableLabel[]) result.toArray(new IUmlMoveableLabel[result.size()]);
    }

    /**
     * Returns the element only when the item is a UML element item whose element is a moveable
     * label; every other item gives null.
     */
    private IUmlMoveableLabel getLabel(IUmlDesignerItem item) {
        if (item instanceof IUmlDesignerUmlElementItem) {
            IUmlDesignerUmlElementItem umlElementItem = (IUmlDesignerUmlElementItem) item;
            if (umlElementItem.getUmlElement() instanceof IUmlMoveableLabel) {
                return (IUmlMoveableLabel) umlElementItem.getUmlElement();
            }
        }
        return null;
    }
}
