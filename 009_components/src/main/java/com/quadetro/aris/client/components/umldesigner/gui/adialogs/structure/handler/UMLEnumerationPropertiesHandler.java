/*
 * Extends the data type dialog for enumerations. init first runs the full data type setup, then
 * appends a page for the enumeration's literals, and finally renames the dialog.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.Tables.UMLEnumerationLiteralsPP;
import com.quadetro.aris.common.uml.model.structure.UmlEnumeration;

public class UMLEnumerationPropertiesHandler extends UMLDataTypePropertiesHandler
{

    public UMLEnumerationPropertiesHandler(UmlDesignerContext context, UmlEnumeration model, UmlAdditionalData config)
    {
        super(context, model, config);
    }

    protected void init()
    {
        super.init();
        // This page is added after every page from the data type and classifier chain, so it
        // follows them in the order of addPage calls.
        addPage(new UMLEnumerationLiteralsPP(m_context, (UmlEnumeration) m_modelElement, this));
        // Replaces the data type title set by super.init() with an enumeration-specific one.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_ENUMERATION_DATATYPE.STR") + ": " + m_modelElement.getDisplayName();
    }
}
