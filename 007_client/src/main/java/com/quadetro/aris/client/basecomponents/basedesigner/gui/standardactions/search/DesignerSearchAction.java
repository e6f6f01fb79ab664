/*
 * Runs a forward or backward search in the designer document through its search controller. The
 * direction is chosen once, by the boolean passed to the constructor. That flag picks both the
 * resource key base, SYMBOL.SEARCH_NEXT or SYMBOL.SEARCH_PREVIOUS, and which controller method
 * actionPerformed calls. The action itself is always enabled.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.search;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISearchController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

public final class DesignerSearchAction extends StandardActionBase implements IBaseDesignerStandardAction {
    /**
     * This field is final and set only in the constructor, so one instance never switches
     * direction: true means next and false means previous.
     */
    private final boolean m_isNextSearcher;

    public DesignerSearchAction(IDesignerComponentAccess designerComponentAccess, boolean isNextSearcher, IResourceBundle resourceBundle) {
        super(designerComponentAccess, resourceBundle, isNextSearcher ? "SYMBOL.SEARCH_NEXT" : "SYMBOL.SEARCH_PREVIOUS", true);
        m_isNextSearcher = isNextSearcher;
    }

    @Override
    public ActionState getState() {
        return ActionState.ENABLED;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        if (m_isNextSearcher) {
            searchNext();
        } else {
            searchPrevious();
        }
    }

    private void searchNext() {
        getSearchController().searchNext();
    }

    private void searchPrevious() {
        getSearchController().searchPrevious();
    }

    /**
     * Fetches the controller from the document on every search instead of holding a reference, so
     * it follows whatever getDesignerDocument returns.
     */
    private ISearchController getSearchController() {
        return getDesignerDocument().getSearchController();
    }

}
