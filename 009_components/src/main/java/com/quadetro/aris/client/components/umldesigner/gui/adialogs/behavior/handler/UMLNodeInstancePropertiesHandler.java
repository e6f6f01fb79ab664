/*
 * Builds the properties dialog for a node instance. init adds the generic instance properties page
 * with the node-instance help topic and marks the page flag. It then lets
 * UMLInstancePropertiesHandler.init add its pages, and sets the title from the type name and
 * display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLInstancePropertiesPP;
import com.quadetro.aris.common.uml.model.behavior.UmlInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlNodeInstance;

public class UMLNodeInstancePropertiesHandler extends UMLInstancePropertiesHandler {

    public UMLNodeInstancePropertiesHandler(UmlDesignerContext context, UmlNodeInstance modelElement, UmlAdditionalData data) {
        super(context, modelElement, data);
    }


    @Override
    protected void init(){
        // This check runs before super.init, so this page is added ahead of whatever the
        // superclass adds.
        if (!m_bPropertyPageSet){
            UMLInstancePropertiesPP propsPage = new UMLInstancePropertiesPP(m_context, (UmlInstance) m_modelElement, false, this);
            addPage(propsPage);
            propsPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_NODEINSTANCE.HLP"));

            m_bPropertyPageSet = true;
        }
        super.init();

        // Assigned after super.init, so this is the final title of this call.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") +
                   " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_NODE_INSTANCE.STR") + ": " + m_modelElement.getDisplayName();
    }
}
