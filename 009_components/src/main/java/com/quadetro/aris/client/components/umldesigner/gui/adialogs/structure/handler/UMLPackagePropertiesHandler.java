/*
 * Builds the properties dialog handler for a UML package: after the inherited initialization runs,
 * it replaces the dialog title with one that names the package type and the element's display
 * name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;

public class UMLPackagePropertiesHandler extends UMLModelElementPropertiesHandler {

    public UMLPackagePropertiesHandler(final UmlDesignerContext context, final IUmlPackage element, final UmlAdditionalData additionalData) {
        super(context, element, additionalData);
    }

    @Override
    protected void init() {
        // The base init runs first. The title assigned below then replaces whatever title it left,
        // in the form "<dialog title> <package type>: <display name>".
        super.init();
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " //$NON-NLS-1$ //$NON-NLS-2$
                    + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_PACKAGE.STR") + ": " //$NON-NLS-1$ //$NON-NLS-2$
                    + m_modelElement.getDisplayName();
    }
}
