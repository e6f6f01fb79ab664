/*
 * Sets up the properties dialog for an uninterpreted action by running the inherited action
 * handler's init() and then setting its own title.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.common.uml.model.behavior.UmlUninterpretedAction;

public class UMLUninterpretedActionPropertiesHandler extends UMLActionPropertiesHandler {
    public UMLUninterpretedActionPropertiesHandler(UmlDesignerContext context, UmlUninterpretedAction uninterpretedAction, UmlAdditionalData additionalData) {
        super(context, uninterpretedAction,additionalData);
    }

    protected void init() {
        super.init();

        // Set after super.init(), so it replaces the action handler's title; it reads "T S: N" for
        // strings T and S and display name N.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " "
                + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_UNINTERPRETEDACTION.STR") + ": "
                + m_modelElement.getDisplayName();
    }
}
