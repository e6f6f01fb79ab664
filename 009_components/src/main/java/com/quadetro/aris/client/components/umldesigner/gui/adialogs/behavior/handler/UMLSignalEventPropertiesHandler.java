/*
 * Builds the properties dialog for a signal event. init adds the signal event properties page when
 * no main page is set, then runs UMLEventPropertiesHandler.init. It sets the title from the signal
 * event type name and display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLSignalEventPropertiesPP;
import com.quadetro.aris.common.uml.model.behavior.UmlSignalEvent;

public class UMLSignalEventPropertiesHandler extends UMLEventPropertiesHandler {

    public UMLSignalEventPropertiesHandler(UmlDesignerContext context, UmlSignalEvent modelElement, UmlAdditionalData data) {
        super(context, modelElement, data);
    }


    @Override
    protected void init(){
        // actionState holds the element cast to UmlSignalEvent and is used for both the page and
        // the title.
        UmlSignalEvent actionState = (UmlSignalEvent) m_modelElement;

        // The flag is set here, before super.init, so this page is the one added as the main page
        // in this call chain.
        if (!m_bPropertyPageSet){
            UMLSignalEventPropertiesPP propsPage = new UMLSignalEventPropertiesPP(m_context, actionState, false, this);
            addPage(propsPage);
            propsPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_SIGNALEVENT.HLP"));

            m_bPropertyPageSet = true;
        }

        super.init();

        // Set after super.init, so this is the final title of this call. Caption T, type text E
        // and name a give "T E: a".
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") +
                   " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_SIGNALEVENT.STR") +
                   ": " + actionState.getDisplayName();

    }
}
