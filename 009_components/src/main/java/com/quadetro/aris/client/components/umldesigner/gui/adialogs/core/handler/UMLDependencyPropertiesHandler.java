/*
 * Gives dependency relationships a generic properties page with a dependency help topic and a
 * dependency title, on top of the common model-element pages. The abstraction and binding handlers
 * reuse this init. The abstraction handler supplies its own first page, and the binding handler
 * adds a page after these.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.common.uml.model.core.UmlDependency;

public class UMLDependencyPropertiesHandler extends UMLModelElementPropertiesHandler {
    public UMLDependencyPropertiesHandler(UmlDesignerContext context, UmlDependency dependency, UmlAdditionalData additionalData) { super(context, dependency, additionalData); }

    protected String getHelpId() { return "HID_UMLDES_TAB_PROP_DEPEND_RELATIONS.HLP"; }

    protected void init() {
        if (!m_bPropertyPageSet) {
            UMLModelElementPropertiesPP propertiesPP = new UMLModelElementPropertiesPP(m_context, m_modelElement, false, this);
            addPage(propertiesPP);
            // The key from getHelpId() is resolved through the resource bundle before it reaches
            // the page, whereas the base class passes its key to setHelpId directly.
            propertiesPP.setHelpId(m_context.getResourceBundle().getString(getHelpId()));
            m_bPropertyPageSet = true;
        }
        super.init();
        // No display name is added here; subclasses that call this init overwrite the title
        // afterwards.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_DEPENDENCY.STR");
    }
}
