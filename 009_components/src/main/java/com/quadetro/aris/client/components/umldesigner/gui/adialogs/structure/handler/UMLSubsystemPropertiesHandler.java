/*
 * Sets up the properties dialog handler for a UML subsystem. Init adds one subsystem property
 * page, then runs the classifier handler's initialization, and finally sets a subsystem title from
 * the element's display name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLClassifierPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.PropertyPages.UMLSubsystemPropertiesPP;
import com.quadetro.aris.common.uml.model.structure.UmlSubsystem;

public class UMLSubsystemPropertiesHandler extends UMLClassifierPropertiesHandler {

    public UMLSubsystemPropertiesHandler(final UmlDesignerContext context, final UmlSubsystem umlSubsystem, final UmlAdditionalData additionalData) {
        super(context, umlSubsystem, additionalData);
    }

    @Override
    protected void init() {
        // The cast relies on the constructor having received a UmlSubsystem.
        final UmlSubsystem subsystem = (UmlSubsystem) m_modelElement;

        // The inherited flag keeps the page from being added a second time if init is called
        // again.
        if (!m_bPropertyPageSet) {
            UMLSubsystemPropertiesPP subsystemPP = new UMLSubsystemPropertiesPP(m_context, subsystem, false, this);
            addPage(subsystemPP);
            subsystemPP.setHelpId("HID_UMLDES_TAB_PROP_SUBSYSTEM.HLP");
            m_bPropertyPageSet = true;
        }

        // The subsystem page is already added when this runs. The title below replaces any title
        // the superclass set.
        super.init();
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " " //$NON-NLS-1$ //$NON-NLS-2$
                + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_SUBSYSTEM.STR") + ": " //$NON-NLS-1$ //$NON-NLS-2$
                + m_modelElement.getDisplayName();
    }
}
