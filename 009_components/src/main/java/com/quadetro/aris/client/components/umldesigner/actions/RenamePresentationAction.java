/*
 * Starts in-place renaming of a single selected presentation on the diagram. getPresentationToEdit
 * resolves the selected item. A presentation item qualifies when its direct-edit handler yields an
 * editable item; an inline sub-item qualifies through the presentation of its direct-editable
 * item. isActiveImpl adds the requirement of a writable diagram. actionPerformed resolves the
 * presentation again and starts direct editing through the designer pane's controller.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.IUmlDesignerInlineSubItem;
import com.quadetro.aris.client.components.umldesigner.designerx.IUmlDesignerPresentationItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineDirectEditableItem;

public class RenamePresentationAction extends UmlDesignerComponentAction {

    public RenamePresentationAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet) {
        super(designerContainer, AGuiActionType.RENAME, new ActionConfig(APopupActionConfig.RENAME, AMenuActionConfig.EDIT_RENAME), workingSet);
    }

    protected boolean isActiveImpl() {
        if (getUmlDesignerComponent().isDiagramReadOnly()) {
            return false;
        }

        return getPresentationToEdit() != null;
    }

    protected void actionPerformed() {
        // The presentation is resolved at run time rather than cached, and a null result makes the
        // action do nothing.
        Presentation pres = getPresentationToEdit();
        if (pres == null) {
            return;
        }

        UmlDesignerComponent component = getUmlDesignerComponent();
        component.getDesignerComponent().getDesignerPane().getDirectEditController().startDirectEdit(pres, false, null);
    }

    private Presentation getPresentationToEdit() {
        if (getUmlDesignerComponent() == null) {
            return null;
        }

        // Only two item types are handled; any other item, including null, fails both instanceof
        // tests and yields null.
        IUmlDesignerItem item = getSingleItem();
        if (item instanceof IUmlDesignerPresentationItem) {
            Presentation pres = ((IUmlDesignerPresentationItem) item).getPresentation();
            // A presentation item counts as renamable only when its handler returns a non-null
            // editable item for a null argument.
            if (pres.getDirectEditHandler().getEditableItem(null) != null) {
                return pres;
            }
        } else if (item instanceof IUmlDesignerInlineSubItem) {
            UmlInlineDirectEditableItem directEditableItem = ((IUmlDesignerInlineSubItem) item).getUmlInlineSubItem().getDirectEditableItem();
            if (directEditableItem != null) {
                return directEditableItem.getPresentation();
            }
        }

        return null;
    }

}
