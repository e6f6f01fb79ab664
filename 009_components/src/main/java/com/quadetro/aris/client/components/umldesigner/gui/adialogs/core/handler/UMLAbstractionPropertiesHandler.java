/*
 * Builds the property dialog pages for an abstraction dependency by putting an
 * abstraction-specific first page on top of the dependency handler's setup. init adds
 * UMLAbstractionPropertiesPP and sets m_bPropertyPageSet. The flag makes
 * UMLDependencyPropertiesHandler and UMLModelElementPropertiesHandler skip their generic first
 * page. init then hands over to the parent and finally replaces the title.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLAbstractionPropertiesPP;
import com.quadetro.aris.common.uml.model.core.UmlAbstraction;

public class UMLAbstractionPropertiesHandler extends UMLDependencyPropertiesHandler {
    public UMLAbstractionPropertiesHandler(UmlDesignerContext context, UmlAbstraction abstraction, UmlAdditionalData additionalData) { super(context, abstraction, additionalData); }

    protected String getHelpId() { return "HID_UMLDES_TAB_PROP_ABSTRACTION.HLP"; }

    protected void init() {
        UmlAbstraction modelElement = (UmlAbstraction)m_modelElement;
        if (!m_bPropertyPageSet) {
            addPage(new UMLAbstractionPropertiesPP(m_context, modelElement, false, this));
            m_bPropertyPageSet = true;
        }
        super.init();
        // Assigned after super.init() so this abstraction title replaces the dependency title the
        // parent has just written.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_ABSTRACTION.STR");
    }
}
