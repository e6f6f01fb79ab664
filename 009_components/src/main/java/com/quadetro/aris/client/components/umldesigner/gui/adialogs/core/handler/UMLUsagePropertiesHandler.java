/*
 * Builds the properties dialog for a UML usage. It runs the dependency handler's init unchanged,
 * then sets the title to the dialog title text followed by the usage type text, without any
 * element name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.common.uml.model.core.UmlUsage;

public class UMLUsagePropertiesHandler extends UMLDependencyPropertiesHandler
{
    public UMLUsagePropertiesHandler(UmlDesignerContext context, UmlUsage u, UmlAdditionalData addData)
    {
        super(context, u, addData);
    }

    protected void init()
    {
        super.init();

        //set Title
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " "
                        + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_USAGE.STR");
    }
}
