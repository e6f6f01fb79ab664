/*
 * Sets up the properties dialog for a use case instance by reusing the generic instance page with
 * a use-case-instance help id, then running the inherited instance handler's init() and setting
 * its own title.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLInstancePropertiesPP;
import com.quadetro.aris.common.uml.model.behavior.UmlInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlUseCaseInstance;

public class UMLUseCaseInstancePropertiesHandler extends UMLInstancePropertiesHandler {
    public UMLUseCaseInstancePropertiesHandler(UmlDesignerContext context, UmlUseCaseInstance instance, UmlAdditionalData additionalData) {
        super(context, instance, additionalData);
    }

    @Override
    protected void init() {
        // The page is added only while the flag is false; the flag is set before super.init(), so
        // the inherited init() sees it as true.
        if(!m_bPropertyPageSet) {
            UMLInstancePropertiesPP p = new UMLInstancePropertiesPP(m_context, (UmlInstance)m_modelElement, false, this);
            addPage(p);
            p.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_USE_CASE_INSTANCE.HLP"));
            m_bPropertyPageSet = true;
        }

        super.init();

        // Replaces any title set during super.init(); it reads "T S: N" for strings T and S and
        // display name N.
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " "
                + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_USECASE_INSTANCE.STR") + ": "
                + m_modelElement.getDisplayName();
    }
}
