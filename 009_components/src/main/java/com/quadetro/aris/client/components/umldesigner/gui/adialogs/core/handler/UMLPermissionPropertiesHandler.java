/*
 * Builds the properties dialog for a UML permission. It runs the dependency handler's init
 * unchanged and then overwrites the title with the dialog title text and the permission type text.
 * No display name is appended.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.common.uml.model.core.UmlPermission;

public class UMLPermissionPropertiesHandler extends UMLDependencyPropertiesHandler
{
    public UMLPermissionPropertiesHandler(UmlDesignerContext context, UmlPermission p, UmlAdditionalData addData)
    {
        super(context, p, addData);
    }

    protected void init()
    {
        super.init();

            //set Title
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " "
                        + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_PERMISSION.STR");
    }
}
