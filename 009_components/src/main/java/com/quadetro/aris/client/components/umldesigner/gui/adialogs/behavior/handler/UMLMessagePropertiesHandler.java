/*
 * Builds the properties dialog for a UML message. init adds the message properties page while the
 * page flag is clear, then runs UMLModelElementPropertiesHandler.init. Last, it sets a title made
 * only of the dialog caption and the message type name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLMessagePropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlMessage;

public class UMLMessagePropertiesHandler extends UMLModelElementPropertiesHandler {

    public UMLMessagePropertiesHandler(UmlDesignerContext context, UmlMessage message, UmlAdditionalData data) {
        super(context, message, data);
    }


    @Override
    protected void init(){
        // Setting the flag before super.init tells any later check of it that the main page is
        // already in place.
        if (!m_bPropertyPageSet){
            UMLMessagePropertiesPP propsPage = new UMLMessagePropertiesPP(m_context, (UmlMessage) m_modelElement, false, this);
            addPage(propsPage);
            propsPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_MESSAGE.HLP"));

            m_bPropertyPageSet = true;
        }

        super.init();

        // Unlike most handlers here, no display name is appended. Caption T and type text M give
        // "T M".
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") +
                   " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_MESSAGE.STR");
    }
}
