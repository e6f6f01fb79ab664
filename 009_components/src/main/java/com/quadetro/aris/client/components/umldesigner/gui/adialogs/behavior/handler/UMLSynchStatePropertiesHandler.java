/*
 * Sets up the properties dialog for a synch state: init() adds one synch-state page with its own
 * help id, runs the inherited init(), then builds the title from resource strings and the display
 * name.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages.UMLSynchStatePropertiesPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.model.behavior.UmlSynchState;

public class UMLSynchStatePropertiesHandler extends UMLModelElementPropertiesHandler {
    public UMLSynchStatePropertiesHandler(UmlDesignerContext context, UmlSynchState synchState, UmlAdditionalData additionalData) {
        super(context, synchState, additionalData);
    }

    @Override
    protected void init() {

        UmlSynchState synchState = (UmlSynchState)m_modelElement;

        // The page is built only while the flag is false; since the flag is set before
        // super.init(), the inherited init() sees it as true.
        if(!m_bPropertyPageSet) {
            UMLSynchStatePropertiesPP propertyPage = new UMLSynchStatePropertiesPP(m_context, synchState, false, this);
            addPage(propertyPage);
            propertyPage.setHelpId(m_context.getResourceBundle().getString("HID_UMLDES_TAB_PROP_SYNCHSTATE.HLP"));
            m_bPropertyPageSet = true;
        }

        super.init();

        // Set after super.init(), so it replaces any title set there; for strings T and S and
        // display name N it reads "T S: N".
        m_sTitle = m_context.getResourceBundle().getString("UMLMODELELEMENTPROPERTIESDIALOG.Title.DBT") + " "
                + m_context.getResourceBundle().getString("ID_UML_OBJTYPE_SYNCHSTATE.STR") + ": "
                + m_modelElement.getDisplayName();
    }
}
