/*
 * Opens the properties dialog for a resident relationship with only the pages
 * UMLModelElementPropertiesHandler.init adds. It then titles the dialog with the caption and type
 * name, with no display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlResidentRelationship;

public class UMLResidentRelationshipPropertiesHandler extends UMLModelElementPropertiesHandler {

    public UMLResidentRelationshipPropertiesHandler(UmlDesignerContext context, UmlResidentRelationship residentRelationship, UmlAdditionalData data) {
        super(context, residentRelationship, data);
    }


    @Override
    protected void init(){
        // No main page is added before this call, so the page flag is left exactly as the
        // superclass finds it.
        super.init();

        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") +
                   " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_RESIDENT_RELATION.STR");
    }
}
