/*
 * Builds the properties dialog for a UML realization. It runs the abstraction handler's init
 * unchanged and then replaces the title with the dialog title text and the realization type text.
 * The element's display name is not added.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.common.uml.model.core.UmlRealization;

public class UMLRealizationPropertiesHandler extends UMLAbstractionPropertiesHandler
{
    public UMLRealizationPropertiesHandler(UmlDesignerContext context, UmlRealization r, UmlAdditionalData addData)
    {
        super(context, r, addData);
    }

    protected void init()
    {
        super.init();

        //set Title
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " "
                        + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_REALIZATION.STR");
    }
}
