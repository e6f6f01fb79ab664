/*
 * Gives the property dialog for an interface its own title. All pages come from the classifier
 * handler, which super.init() runs first.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLClassifierPropertiesHandler;
import com.quadetro.aris.common.uml.model.structure.UmlInterface;

public class UMLInterfacePropertiesHandler extends UMLClassifierPropertiesHandler
{

    public UMLInterfacePropertiesHandler(UmlDesignerContext context, UmlInterface model, UmlAdditionalData config)
    {
        super(context, model, config);
    }

    protected void init()
    {
        super.init();
        // Overwrites the title set by the classifier handler. For example, "Properties",
        // "Interface" and "Service" give "Properties Interface: Service".
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_INTERFACE.STR") + ": " + m_modelElement.getDisplayName();
    }
}
