/*
 * Deletes from the repository the model elements behind the selected diagram presentations. It can
 * be triggered from the menu, from the popup, or by Delete with the control mask from
 * OperatingSystemHelper. getModelElements maps the selected presentation elements to distinct
 * model elements. isActiveImpl requires a writable diagram and at least one element.
 * actionPerformed checks deletability and then hands the set to the component's
 * deleteModelElements.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.event.KeyEvent;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import javax.swing.KeyStroke;

public class RemovePresentationFromRepository extends UmlDesignerComponentAction {

    public RemovePresentationFromRepository(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet) {
        super(designerContainer, "RemoveFromRepository", new ActionConfig(APopupActionConfig.UML_DELETEFROMREPOSITORY,
                    AMenuActionConfig.EDIT_EXTENDEDDELETE_DELETEFROMUMLREPOSITORY), workingSet);
    }

    public KeyStroke getAccelerator() {
        // The modifier comes from OperatingSystemHelper rather than a fixed control mask.
        return KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, OperatingSystemHelper.getEventCtrlMask());
    }

    protected boolean isActiveImpl() {
        if (getUmlDesignerComponent().isDiagramReadOnly()) {
            return false;
        }

        return getModelElements().size() > 0;
    }

    protected void actionPerformed() {
        UmlDesignerComponent component = getUmlDesignerComponent();
        if (component != null) {
            final Collection modelElements = getModelElements();
            try {
                // If the check fails, the error is shown and nothing is deleted.
                UmlUtilities.checkCanDelete(modelElements, getGuiLocale());
            } catch (UmlDesignerException e) {
                showErrorMessage(e);
                return;
            }

            component.deleteModelElements(modelElements, true);
        }
    }

    /**
     * A missing working set yields an empty set, which disables the action.
     */
    protected final Collection getModelElements() {
        if (getWorkingSet() == null) {
            return Collections.EMPTY_SET;
        }

        HashSet set = new HashSet();
        IUmlPresentationElement[] selectedElements = getPresentationElements();
        // Presentations without a model element are skipped instead of emptying the result. The
        // HashSet turns two presentations of the same element into one entry.
        for (int i = 0; i < selectedElements.length; i++) {
            IUmlModelElement modelElement = selectedElements[i].getModelElement();
            if (modelElement == null) {
                continue;
            }
            set.add(modelElement);
        }
        return set;
    }
}
