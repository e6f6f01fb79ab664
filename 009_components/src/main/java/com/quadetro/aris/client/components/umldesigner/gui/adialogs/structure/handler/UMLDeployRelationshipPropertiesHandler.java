/*
 * Sets the property dialog title for a deploy relationship. All pages come from the generic
 * model-element handler, and init only renames the dialog afterwards.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.model.structure.UmlDeployRelationship;

public class UMLDeployRelationshipPropertiesHandler extends UMLModelElementPropertiesHandler
{

    public UMLDeployRelationshipPropertiesHandler(UmlDesignerContext context, UmlDeployRelationship model, UmlAdditionalData config)
    {
        super(context, model, config);
    }

    protected void init()
    {
        super.init();
        // Unlike element handlers, this title has no display name. It is just the dialog title and
        // the type name joined by a space, for example "Properties Deploy Relationship".
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_DEPLOY_RELATION.STR");
    }
}
