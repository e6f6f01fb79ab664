/*
 * Shows an element ownership with only the common model-element pages and a title built from the
 * nesting type string.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.common.uml.model.core.UmlElementOwnership;

public class UMLElementOwnershipPropertiesHandler extends UMLModelElementPropertiesHandler {
    public UMLElementOwnershipPropertiesHandler(UmlDesignerContext context, UmlElementOwnership ownership, UmlAdditionalData additionalData) { super(context, ownership, additionalData); }

    protected void init() {
        // All pages come from the base init; this class only replaces the title afterwards.
        super.init();
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_NESTING.STR");
    }
}
