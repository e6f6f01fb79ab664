/*
 * Handles the property dialog for a data type. It adds no page of its own, takes every page from
 * the classifier handler, and only replaces the title with one naming the data type.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLClassifierPropertiesHandler;
import com.quadetro.aris.common.uml.model.structure.UmlDataType;

public class UMLDataTypePropertiesHandler extends UMLClassifierPropertiesHandler
{

    public UMLDataTypePropertiesHandler(UmlDesignerContext context, UmlDataType model, UmlAdditionalData config)
    {
        super(context, model, config);
    }

    protected void init()
    {
        super.init();
        // Overwrites the title set by super.init(). The enumeration handler, in turn, overwrites
        // this title after calling this method.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_DATATYPE.STR") + ": " + m_modelElement.getDisplayName();
    }
}
