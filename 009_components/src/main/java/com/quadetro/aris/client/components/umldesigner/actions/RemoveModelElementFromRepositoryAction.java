/*
 * Deletes the UML model elements behind the current selection from the repository, asking the user
 * about each element first. getModelElements turns the selected items into a set of model
 * elements, and isActive uses that set to enable the action. actionPerformed passes the set to
 * deleteElements. deleteElements checks that deletion is allowed and turns consistency checks off
 * while it works. It then prompts through askCanDelete until the user picks "yes to all" or
 * cancels, deletes and collects each accepted element, and saves the collected elements through
 * the designer container. Consistency checks are restored in a finally block.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.DataAccessUtilities;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerUmlElementItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.DialogOption;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.DialogUtilities;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public class RemoveModelElementFromRepositoryAction extends UmlDesignerBaseAction {

    public RemoveModelElementFromRepositoryAction(IUmlDesignerContainer designerContainer, UmlDesignerWorkingSet workingSet) {
        super(designerContainer, "RemoveFromRepository", new ActionConfig(APopupActionConfig.UML_DELETEFROMREPOSITORY,
                    AMenuActionConfig.EDIT_EXTENDEDDELETE_DELETEFROMUMLREPOSITORY), workingSet);
    }

    /**
     * Any UmlDesignerException from the deletability check or the save is shown to the user as an
     * error message, not propagated.
     */
    protected void actionPerformed() {
        Collection modelElements = getModelElements();

        try {
            deleteElements(modelElements, getDesignerContainer());
        } catch (UmlDesignerException e) {
            showErrorMessage(e);
        }
    }

    private void deleteElements(Collection elements, IUmlDesignerContainer designerContainer) throws UmlDesignerException {
        // An empty selection returns before the deletability check and before the settings are
        // touched, so there is nothing to restore and nothing is saved.
        if (elements.isEmpty()) {
            return;
        }

        // If this check throws, consistency checks have not been changed yet, so leaving the
        // method here needs no cleanup.
        UmlUtilities.checkCanDelete(elements, getGuiLocale());
        // Records whether checks were on, so that only then are they switched back on; if they
        // were already off, they stay off afterwards.
        boolean enabled = getDesignerContainer().getUmlGlobalSettings().areConsistencyChecksEnabled();
        if (enabled) {
            getDesignerContainer().getUmlGlobalSettings().enableConsistencyChecksButDoNotSave(false);
        }

        ArrayList deletableElements = new ArrayList();
        // Starting at NO means the first undeleted element always gets a dialog; after a YESTOALL
        // answer, later elements are deleted without asking.
        DialogOption option = DialogOption.NO;
        for (Iterator iter = elements.iterator(); iter.hasNext();) {
            IUmlModelElement elem = (IUmlModelElement) iter.next();
            // Elements that are already deleted are skipped without a prompt and are not added to
            // the save list.
            if (elem.isDeleted()) {
                continue;
            }
            if (option != DialogOption.YESTOALL) {
                option = askCanDelete(elem);
            }

            // Cancel stops the loop, but elements accepted before it stay deleted and are still
            // saved below; for example, answering YES and then CANCEL deletes and saves only the
            // first element.
            if (option == DialogOption.CANCEL) {
                break;
            } else if ((option == DialogOption.YES) || (option == DialogOption.YESTOALL)) {
                elem.delete();
                deletableElements.add(elem);
            }
        }
        try {
            // The save runs even when the list is empty, for example when the user declined every
            // element.
            designerContainer.saveUmlElements(deletableElements);
        } finally {
            // Because this is in finally, consistency checks are switched back on even when saving
            // throws.
            if (enabled) {
                getDesignerContainer().getUmlGlobalSettings().enableConsistencyChecksButDoNotSave(true);
            }
        }
    }

    /**
     * Namespaces get a separate confirmation text. The display name has line breaks removed before
     * it is put into the message, and both cases share one dialog title.
     */
    private DialogOption askCanDelete(IUmlModelElement elem) {
        IUmlDesignerContainer designerContainer = getDesignerContainer();
        IResourceBundle bundle = UmlDesignerResourceBundle.getBundle(designerContainer.getLocale());
        String message;

        if (elem instanceof IUmlNamespace) {
            message = bundle.formatString("CONFIRMREMOVENAMESPACEFROMREPOSITORY.DBI", new String[] {
                        ATextHelper.removeCrLf(elem.getDisplayName())
                    });
        } else {
            message = bundle.formatString("CONFIRMREMOVEFROMREPOSITORY.DBI", new String[] {
                        ATextHelper.removeCrLf(elem.getDisplayName())
                    });
        }

        return DialogUtilities.showYesToAllNoDialog(designerContainer, bundle.getString("CONFIRMREMOVEFROMREPOSITORY.DBT"), message);
    }

    /**
     * The action is active only when every selected item resolves to a model element.
     */
    public boolean isActive() {
        return getModelElements().size() > 0;
    }

    /**
     * Works all-or-nothing: one item that is not a UML element item, or that has no model element,
     * empties the whole result. The HashSet merges items that point to the same element, and its
     * iteration order, which is also the prompt order, is not the selection order.
     */
    private Collection getModelElements() {
        HashSet set = new HashSet();

        for (Iterator iterator = getItems().iterator(); iterator.hasNext();) {
            IUmlDesignerItem elem = (IUmlDesignerItem) iterator.next();
            if (!(elem instanceof IUmlDesignerUmlElementItem)) {
                return Collections.EMPTY_LIST;
            }
            IUmlModelElement modelElement = DataAccessUtilities.getModelElement((IUmlDesignerUmlElementItem) elem);
            if (modelElement == null) {
                return Collections.EMPTY_LIST;
            }

            set.add(modelElement);
        }
        return set;
    }
}
