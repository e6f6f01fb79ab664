/*
 * Shows the properties dialog for a return action with the pages UMLActionPropertiesHandler.init
 * adds. This handler adds no page of its own; it only sets the title from the return action type
 * name and the display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.common.uml.model.behavior.UmlReturnAction;

public class UMLReturnActionPropertiesHandler extends UMLActionPropertiesHandler {

    public UMLReturnActionPropertiesHandler(UmlDesignerContext context, UmlReturnAction action, UmlAdditionalData data) {
        super(context, action, data);
    }


    @Override
    protected void init() {
        super.init();

        // Assigned after super.init, so this is the last title set in this call.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") +
                " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_RETURNACTION.STR") +
                ": " + m_modelElement.getDisplayName();
    }
}
