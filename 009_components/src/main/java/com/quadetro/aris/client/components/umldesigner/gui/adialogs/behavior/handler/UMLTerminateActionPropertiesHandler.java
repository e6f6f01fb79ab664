/*
 * Sets up the properties dialog for a terminate action by running the inherited action handler's
 * init() unchanged and then setting a terminate-action title.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.common.uml.model.behavior.UmlTerminateAction;

public class UMLTerminateActionPropertiesHandler extends UMLActionPropertiesHandler {
    public UMLTerminateActionPropertiesHandler(UmlDesignerContext context, UmlTerminateAction terminateAction, UmlAdditionalData
            additionalData) {
        super(context, terminateAction, additionalData);
    }

    protected void init() {
        super.init();

        // Runs after super.init(), so this title replaces whatever the action handler set; it adds
        // the display name after a colon.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " "
                + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_TERMINATEACTION.STR") + ": "
                + m_modelElement.getDisplayName();
    }
}
