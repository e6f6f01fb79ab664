/*
 * Sets up the constraint dialog with a constraint properties page, the common model-element pages
 * and a title carrying the constraint's display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLConstraintPropertiesPP;
import com.quadetro.aris.common.uml.model.core.UmlConstraint;

public class UMLConstraintPropertiesHandler extends UMLModelElementPropertiesHandler {
    public UMLConstraintPropertiesHandler(UmlDesignerContext context, UmlConstraint constraint, UmlAdditionalData additionalData) { super(context, constraint, additionalData); }

    protected void init() {
        UmlConstraint modelElement = (UmlConstraint)m_modelElement;
        if (!m_bPropertyPageSet) {
            UMLConstraintPropertiesPP propertiesPP = new UMLConstraintPropertiesPP(m_context, modelElement, false, this);
            addPage(propertiesPP);
            // The help key is looked up in the resource bundle, and the resolved string is passed
            // to the page.
            propertiesPP.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_CONTRAINTS.HLP"));
            m_bPropertyPageSet = true;
        }
        super.init();
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_CONSTRAINT.STR") + ": " + modelElement.getDisplayName();
    }

    /**
     * A constraint dialog gets no constraints table of its own, because the base init checks this
     * method before adding UMLConstraintsPP.
     */
    protected boolean hasConstraints() { return false; }
}
