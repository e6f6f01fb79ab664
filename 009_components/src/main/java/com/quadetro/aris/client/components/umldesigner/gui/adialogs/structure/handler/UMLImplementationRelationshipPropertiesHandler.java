/*
 * Sets the property dialog title for an implementation relationship. It relies entirely on the
 * model-element handler for its pages and only renames the dialog after that handler has run.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.model.structure.UmlImplementationRelationship;

public class UMLImplementationRelationshipPropertiesHandler extends UMLModelElementPropertiesHandler
{

    public UMLImplementationRelationshipPropertiesHandler(UmlDesignerContext context, UmlImplementationRelationship model, UmlAdditionalData config)
    {
        super(context, model, config);
    }

    protected void init()
    {
        super.init();
        // The title has no element display name, for example "Properties Implementation
        // Relationship". Because it is set after super.init(), it wins over the base title.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_IMPLEMENTATION_RELATION.STR");
    }
}
