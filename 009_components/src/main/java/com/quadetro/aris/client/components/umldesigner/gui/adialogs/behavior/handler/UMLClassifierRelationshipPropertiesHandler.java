/*
 * Gives instance-of relationships a dialog with no page of its own. All pages come from the
 * model-element handler's init, and only the title is changed, to the classifier-relationship type
 * name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlInstanceOfRelationship;

public class UMLClassifierRelationshipPropertiesHandler extends UMLModelElementPropertiesHandler {

    public UMLClassifierRelationshipPropertiesHandler(UmlDesignerContext context,
            UmlInstanceOfRelationship instanceOfRelationship, UmlAdditionalData additionalData) {
        super(context, instanceOfRelationship, additionalData);
    }

    @Override
    protected void init() {
        // No page is added and the flag is left untouched, so whatever the inherited init does
        // with m_bPropertyPageSet applies unchanged.
        super.init();
        // The title has no display name.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT")
            + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_CLASSIFIER_RELATIONSHIP.STR");
    }
}
