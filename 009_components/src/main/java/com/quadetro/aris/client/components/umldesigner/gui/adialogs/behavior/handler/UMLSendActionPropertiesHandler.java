/*
 * Builds the properties dialog for a send action. init adds the send action properties page when
 * the page flag is clear and marks the flag. It then runs UMLActionPropertiesHandler.init for the
 * action pages and sets the title from the type name and the display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLSendActionPropertiesPP;
import com.quadetro.aris.common.uml.model.behavior.UmlSendAction;

public class UMLSendActionPropertiesHandler extends UMLActionPropertiesHandler {

    public UMLSendActionPropertiesHandler(UmlDesignerContext context, UmlSendAction sendAction, UmlAdditionalData data) {
        super(context, sendAction, data);
    }


    @Override
    protected void init() {
        UmlSendAction sendAction = (UmlSendAction) m_modelElement;

        // Set before super.init, the flag tells any check of it further up that the main page is
        // in place.
        if (!m_bPropertyPageSet) {
            UMLSendActionPropertiesPP propsPage = new UMLSendActionPropertiesPP(m_context, sendAction, false, this);
            addPage(propsPage);
            propsPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_SENDACTION.HLP"));

            m_bPropertyPageSet = true;
        }

        super.init();

        // Assigned last. With caption T, type text S and name a, the title is "T S: a".
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") +
                " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_SENDACTION.STR") +
                ": " + sendAction.getDisplayName();
    }
}
