/*
 * Sets up the properties dialog for a stub state: init() adds one stub-state page with its own
 * help id, runs the inherited init(), then builds the title from resource strings and the display
 * name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLStubStatePropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlStubState;

public class UMLStubStatePropertiesHandler extends UMLModelElementPropertiesHandler {
    public UMLStubStatePropertiesHandler(UmlDesignerContext context, UmlStubState stubState, UmlAdditionalData additionalData) {
        super(context, stubState, additionalData);
    }


    @Override
    protected void init() {
        UmlStubState stubState = (UmlStubState)m_modelElement;

        // The page is added only while the flag is false; setting the flag before super.init()
        // lets the inherited init() see it as true.
        if(!m_bPropertyPageSet) {
            UMLStubStatePropertiesPP propertyPage = new UMLStubStatePropertiesPP(m_context, stubState, false, this);
            addPage(propertyPage);
            propertyPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_STUBSTATE.HLP"));
            m_bPropertyPageSet = true;
        }

        super.init();

        // Assigned after super.init(), so it replaces any title set there; for strings T and S and
        // display name N it reads "T S: N".
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " "
                + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_STUBSTATE.STR") + ": "
                + m_modelElement.getDisplayName();
    }
}
