/*
 * Chooses the symbol a newly placed node gets in a designer document and shows a general error
 * dialog when no symbol fits. It extends the mouse-cursor restricter, passing null as that class's
 * first argument, and keeps a resource bundle for the dialog texts. Subclasses can suppress the
 * dialog through isErrorMessageShowingAllowed or replace it through showErrorMessage.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.restrictions;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABpmnNode;
import com.quadetro.aris.common.designerbase.bpmn.helper.ASymbol;
import com.quadetro.aris.common.designerbase.bpmn.symbols.ABPMNSymbolFinder;
import com.quadetro.utils.resource.IResourceBundle;

public class ABPMNClientSemanticRestricter extends ABPMNMouseCursorRestricter {

    protected final IResourceBundle m_bundle;

    /**
     * The bundle check runs after the super constructor, so a null bundle throws
     * IllegalArgumentException only once the parent is built.
     */
    public ABPMNClientSemanticRestricter(ABpmnNode bpmnNode, IResourceBundle bundle, DesignerDocument designerDoc) {
        super(null, bpmnNode, designerDoc);
        if (bundle == null)
            throw new IllegalArgumentException();
        m_bundle = bundle;
    }

    /**
     * Non-BPMN 2 models keep the node's own symbol unchecked; for BPMN 2 models the inherited
     * canPlaceAt must pass, then the strict finder's active symbol is used, and null means placing
     * is refused.
     */
    public ASymbol getSymbolsForPlacingNewNodeOrShowError() {
        if (!isBPMN2Model(getModel()))
            return ASymbol.createSymbol(getSymbolNum());
        if (!super.canPlaceAt())
            return null;
        // The finder receives the designer component's bundle from the model, not the bundle
        // passed to the constructor.
        ASymbol activeSymbol = ABPMNSymbolFinder.createABPMNSymbolFinderForAllAllowedStrict(m_bpmnNode).getActiveSymbolForPlacing(getBundle());
        if (activeSymbol != null)
            return activeSymbol;
        if (isErrorMessageShowingAllowed()) {
            showErrorMessage();
        }
        return null;
    }

    private IResourceBundle getBundle() {
        return getModel().getDesignerComponent().getBundle();
    }

    protected void showErrorMessage() {
        // Both the message and the title come from the constructor's bundle.
        AMessageDialog.showError(m_bpmnNode.getParentFrame(), getString("BPMN_RESTRICTIONS_DIALOG_GENERAL.ERR"),
                m_bundle.getString("BPMN_RESTRICTIONS_DIALOG_GENERAL_TITLE.DBT"));
    }

    protected String getString(String key) {
        return m_bundle.getString(key);
    }

    protected boolean isErrorMessageShowingAllowed() {
        return true;
    }
}
