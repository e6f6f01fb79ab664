/*
 * Reuses the package properties handler for a UML profile and changes only the dialog title, so
 * that it names the profile type.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.common.uml.model.structure.UmlProfile;

public class UMLProfilePropertiesHandler extends UMLPackagePropertiesHandler {

    public UMLProfilePropertiesHandler(final UmlDesignerContext context, final UmlProfile element, final UmlAdditionalData additionalData) {
        super(context, element, additionalData);
    }

     @Override
    protected void init() {
        // This runs the package init, which already sets a package title. The assignment below
        // overwrites it, so the profile wording is the one shown.
        super.init();
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " //$NON-NLS-1$ //$NON-NLS-2$
                    + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_PROFILE.STR") + ": " //$NON-NLS-1$ //$NON-NLS-2$
                    + m_modelElement.getDisplayName();
    }
}
