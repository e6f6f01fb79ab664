/*
 * Builds the dialog for a UML argument. It adds an argument properties page with its own help id
 * if no page has been set yet, runs the inherited model-element init, and then sets a title from
 * the dialog name and the argument type name, with no display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLArgumentPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlArgument;

public class UMLArgumentPropertiesHandler extends UMLModelElementPropertiesHandler {

    public UMLArgumentPropertiesHandler(UmlDesignerContext context, UmlArgument argument,
            UmlAdditionalData additionalData) {
        super(context, argument, additionalData);
    }

    @Override
    protected void init() {
        UmlArgument umlArgument = (UmlArgument) m_modelElement;
        // A subclass that has already added its own page and set the flag causes this page to be
        // skipped.
        if (!m_bPropertyPageSet) {
            UMLArgumentPropertiesPP propertiesPage = new UMLArgumentPropertiesPP(m_context, umlArgument, false, this);
            addPage(propertiesPage);
            propertiesPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_ARGUMENT.HLP"));
            m_bPropertyPageSet = true;
        }

        // This runs after the flag is set, so the inherited init sees the first page as already
        // present.
        super.init();
        // Unlike most handlers here, this title has no display name, so every argument dialog gets
        // the same title.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT")
            + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_ARGUMENT.STR");
    }
}
