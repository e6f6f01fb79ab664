/*
 * Sets up the properties dialog for a subsystem instance by reusing the generic instance page with
 * a subsystem-instance help id, then deferring to the inherited instance handler's init() and
 * setting its own title.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLInstancePropertiesPP;
import com.quadetro.aris.common.uml.model.behavior.UmlInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlSubsystemInstance;

public class UMLSubsystemInstancePropertiesHandler extends UMLInstancePropertiesHandler {
    public UMLSubsystemInstancePropertiesHandler(UmlDesignerContext context, UmlSubsystemInstance instance, UmlAdditionalData
            additionalData) {
        super(context, instance, additionalData);
    }

    @Override
    protected void init() {
        // The instance page is built here with the subsystem-instance help id; the flag is set
        // before super.init(), so the inherited init() sees it as true.
        if(!m_bPropertyPageSet) {
            UMLInstancePropertiesPP p = new UMLInstancePropertiesPP(m_context, (UmlInstance)m_modelElement, false, this);
            addPage(p);
            p.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_SUBSYSTEMINSTANCE.HLP"));
            m_bPropertyPageSet = true;
        }

        super.init();

        // Replaces any title the inherited init() set.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " "
                + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_SUBSYSTEM_INSTANCE.STR") + ": "
                + m_modelElement.getDisplayName();
    }
}
