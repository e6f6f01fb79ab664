/*
 * Base handler that fills a property dialog with pages for any UML model element and serves as the
 * pattern for the element-specific handlers. The constructor calls init. Each subclass override
 * adds its own pages, sets m_bPropertyPageSet if it supplied the first page, and calls
 * super.init() to append these common pages. Which common pages appear depends on marker
 * interfaces of the element and on hasConstraints.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables.UMLBindingPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables.UMLConstraintsPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables.UMLStateMachinesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.Tables.UMLTemplateParametersPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.stereotypes.UMLAssignStereotypesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.stereotypes.UMLTaggedValuesPP;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingActivityGraphs;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingStateMachines;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElementFeaturingTemplateParameters;
import com.quadetro.aris.common.uml.metamodel.foundation.core.NotFeaturingStereotypes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.PseudoModelElement;

public class UMLModelElementPropertiesHandler extends UMLBasePropertyDialogHandler {
    /**
     * Tells init whether a subclass has already added the main properties page. Its initializer
     * runs after the superclass constructor but before the init() call in this constructor's body,
     * so it reads false on the first call.
     */
    protected boolean m_bPropertyPageSet = false;

    /**
     * Help key for the generic properties page; the base init hands it to setHelpId as it stands,
     * without a resource bundle lookup.
     */
    protected String getHelpId() { return "HID_UMLDES_TAB_PROP_NAMEDMODELELEMENT.HLP"; }

    /**
     * init() goes to the most derived override while construction is still under way. Any field a
     * subclass declares with an initializer is therefore not yet set when that subclass's init
     * runs.
     */
    public UMLModelElementPropertiesHandler(UmlDesignerContext context, IUmlModelElement modelElement, UmlAdditionalData additionalData) { super(context, modelElement, additionalData); init(); }

    protected void init() {
        if (!m_bPropertyPageSet) {
            UMLModelElementPropertiesPP modelElementPP = new UMLModelElementPropertiesPP(m_context, m_modelElement, false, this);
            addPage(modelElementPP);
            modelElementPP.setHelpId(getHelpId());
            m_bPropertyPageSet = true;
        }
        if (m_modelElement instanceof IUmlModelElementFeaturingActivityGraphs) {
            // The third argument is true only when the element also supports state machines.
            addPage(new UMLStateMachinesPP(m_context, ((IUmlModelElementFeaturingActivityGraphs)m_modelElement), m_modelElement instanceof IUmlModelElementFeaturingStateMachines ? true : false, this));
        }
        // Pseudo elements and elements marked NotFeaturingStereotypes get neither the stereotype
        // page nor the tagged values page. All other elements get both, stereotypes first.
        if (m_modelElement instanceof PseudoModelElement) {
            // no stereotypes module for pseudo elements
        } else if (m_modelElement instanceof NotFeaturingStereotypes) {
            // no stereotypes module
        } else {
            addPage(new UMLAssignStereotypesPP(m_context, m_modelElement, this));
            addPage(new UMLTaggedValuesPP(m_context, m_modelElement, this));
        }
        // Pseudo elements never get a constraints page, whatever hasConstraints returns.
        if (m_modelElement instanceof PseudoModelElement || !hasConstraints()) {
            // no constraint module
        } else {
            addPage(new UMLConstraintsPP(m_context, m_modelElement, this));
        }

        // Template-capable elements get a binding page followed by a template parameters page;
        // these are the last pages added here.
        if (m_modelElement instanceof IUmlModelElementFeaturingTemplateParameters) {
            addPage(new UMLBindingPP(m_context, m_modelElement, this));
            addPage(new UMLTemplateParametersPP(m_context, (IUmlModelElementFeaturingTemplateParameters)m_modelElement, this));
        }
    }

    /**
     * Hook for subclasses: returning false suppresses the constraints page, as the comment and
     * constraint handlers do.
     */
    protected boolean hasConstraints() { return true; }
}
