/*
 * Resets the position of every moveable label belonging to the selected presentation elements.
 * getAllMoveableLabels gathers the labels, and isActiveImpl requires a writable diagram and at
 * least one label. actionPerformed resets each label between beginMultipleCommand and
 * finishMultipleCommand, so the resets are grouped in one multiple command.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.util.ArrayList;
import java.util.List;

public class ResetAllLabelLocationsAction extends UmlDesignerComponentAction {

    public ResetAllLabelLocationsAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet) {
        super(designerContainer, "ResetAllLabelPostions", new ActionConfig(APopupActionConfig.ARRANGE_REARRANGETEXTS, AMenuActionConfig.ARRANGE_REARRANGETEXTS), workingSet);
    }

    protected boolean isActiveImpl() {
        if (getUmlDesignerComponent().isDiagramReadOnly()) {
            return false;
        }

        return getAllMoveableLabels().length > 0;
    }

    protected void actionPerformed() {
        ICommandController commandController = getCommandController();
        // Without a command controller nothing is reset.
        if (commandController == null) {
            return;
        }

        IUmlMoveableLabel[] moveableLabels = getAllMoveableLabels();
        // With no labels the method returns before any multiple command is begun.
        if (moveableLabels.length == 0) {
            return;
        }

        UmlDesignerComponent designerComp = getUmlDesignerComponent();
        // All resets happen between begin and finish so that they form one command rather than one
        // command per label.
        commandController.beginMultipleCommand();
        for (int i = 0; i < moveableLabels.length; i++) {
            UmlUtilities.resetLabelLocation(designerComp, moveableLabels[i], true);
        }
        commandController.finishMultipleCommand();
    }

    /**
     * Labels are concatenated in presentation order; for example, two selected elements with 2 and
     * 1 labels give an array of 3.
     */
    private IUmlMoveableLabel[] getAllMoveableLabels() {
        List result = new ArrayList();
        IUmlPresentationElement[] presEls = getPresentationElements();
        for (int i = 0; i < presEls.length; i++) {
            result.addAll(presEls[i].getMoveableLabels());
        }
        return (IUmlMoveableLabel[]) result.toArray(new IUmlMoveableLabel[result.size()]);
    }
}
