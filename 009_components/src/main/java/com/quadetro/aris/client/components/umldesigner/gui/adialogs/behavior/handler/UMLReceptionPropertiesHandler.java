/*
 * Builds the properties dialog for a reception. init adds the reception properties page when the
 * page flag is clear. It then lets UMLBehavioralFeaturePropertiesHandler.init add its pages and
 * sets the title from the reception type name and display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLReceptionPropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLBehavioralFeaturePropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlReception;

public class UMLReceptionPropertiesHandler extends UMLBehavioralFeaturePropertiesHandler {

    public UMLReceptionPropertiesHandler(UmlDesignerContext context, UmlReception reception, UmlAdditionalData data) {
        super(context, reception, data);
    }


    @Override
    protected void init() {
        UmlReception reception = (UmlReception) m_modelElement;

        // Adding the page before super.init places it ahead of the superclass pages. Setting the
        // flag marks the main page as taken.
        if (!m_bPropertyPageSet) {
            UMLReceptionPropertiesPP propsPage = new UMLReceptionPropertiesPP(m_context, reception, false, this);
            addPage(propsPage);
            propsPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_RECEPTION.HLP"));

            m_bPropertyPageSet = true;
        }

        super.init();

        // This is set last. Caption T, type text R and display name a give "T R: a".
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") +
                   " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_RECEPTION.STR") +
                   ": " + reception.getDisplayName();
    }
}
